package com.torrono.commponent.module.device.work;

/**
 * Installs dial files on the watch, one at a time. So far only the question whether an install is
 * running is asked (firmware update refuses to start while one is).
 */
public class DialUtil {
    private static final DialUtil INSTANCE = new DialUtil();

    /** True while a dial file is being sent to the watch. */
    private volatile boolean start = false;

    public static DialUtil getInstance() {
        return INSTANCE;
    }

    public boolean isStart() {
        return start;
    }
}
