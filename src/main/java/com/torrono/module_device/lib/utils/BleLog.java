package com.torrono.module_device.lib.utils;

import android.util.Log;

/**
 * Wrapper class for the {@link Log}.
 */
public final class BleLog {
    /**
     * All output goes under this one tag, and setting isPrint to false silences every level.
     */
    private static String defaultTag = "FastBle";
    public static boolean isPrint = true;

    /**
     * The debug.
     *
     * @param msg the msg
     */
    public static void d(String msg) {
        // Null messages are dropped rather than passed to Log.
        if (isPrint && msg != null) {
            Log.d(defaultTag, msg);
        }
    }

    /**
     * The info.
     *
     * @param msg the msg
     */
    public static void i(String msg) {
        if (isPrint && msg != null) {
            Log.i(defaultTag, msg);
        }
    }

    /**
     * The warn.
     *
     * @param msg the msg
     */
    public static void w(String msg) {
        if (isPrint && msg != null) {
            Log.w(defaultTag, msg);
        }
    }

    /**
     * The error.
     *
     * @param msg the msg
     */
    public static void e(String msg) {
        if (isPrint && msg != null) {
            Log.e(defaultTag, msg);
        }
    }

}
