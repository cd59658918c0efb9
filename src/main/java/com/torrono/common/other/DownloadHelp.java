/*
 * Streams one URL into dir/fileName over a shared OkHttp client and reports to the listener
 * through a main-thread Handler. download builds the request and enqueues it. On a response, it
 * copies the body in 8 KB chunks while counting bytes. Every listener call is posted rather than
 * made directly, so progress, success and failure arrive on the main thread in the order they were
 * posted.
 */
package com.torrono.common.other;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into a folder, reporting progress in percent; the listener is called on the
 * main thread.
 */
public class DownloadHelp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OnDownloadListener mListener;

    public DownloadHelp(OnDownloadListener listener) {
        mListener = listener;
    }

    public void download(String url, String fileName, String dir) {
        Request request;
        try {
            // A malformed URL makes the builder throw. Failure is then posted rather than called
            // directly, so it reaches the listener on the main thread like the asynchronous cases.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mHandler.post(mListener::onDownloadFail);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mHandler.post(mListener::onDownloadFail);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-success status or a missing body goes through the same catch as a
                    // broken stream, so the partial file is deleted and failure is reported.
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength();
                    long done = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // Percent of contentLength. An unknown length (-1) keeps progress at
                            // 0. Example: 4096 of 16384 bytes gives 25. Only a value that differs
                            // from the last one is posted, so the main thread is not flooded once
                            // per chunk.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                mHandler.post(() -> mListener.onDownloading(progress));
                            }
                        }
                    }
                    mHandler.post(mListener::onDownloadSuccess);
                } catch (IOException e) {
                    file.delete();
                    mHandler.post(mListener::onDownloadFail);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFail();
    }
}
