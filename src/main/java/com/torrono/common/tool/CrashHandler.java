package com.torrono.common.tool;

import android.util.Log;

import com.torrono.common.base.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception's stack trace to files/crash/ before the default handler ends the
 * process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File dir = new File(BaseApplication.getContext().getFilesDir(), "crash");
            if (dir.isDirectory() || dir.mkdirs()) {
                String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log";
                try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, name)))) {
                    out.println("thread: " + thread.getName());
                    throwable.printStackTrace(out);
                }
            }
        } catch (Exception e) {
            Log.e("CrashHandler", "could not write the crash log", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
