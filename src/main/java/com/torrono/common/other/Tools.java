package com.torrono.common.other;

import android.content.Context;
import android.net.Uri;

import com.torrono.common.utils.AppPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Tools {

    /**
     * Copies the picked document into the OTA folder and returns the copy's path, or null when it
     * can't be read.
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        File file = new File(AppPath.getAppOTACache(), name == null ? "picked" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
