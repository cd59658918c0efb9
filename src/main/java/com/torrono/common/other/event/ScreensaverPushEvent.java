package com.torrono.common.other.event;

/**
 * State of a custom screensaver push: status 1 start, 2 progress, 3 failed, 4 done; progress in percent.
 */
public class ScreensaverPushEvent {
    private final int status;
    private final int progress;

    public ScreensaverPushEvent(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }
}
