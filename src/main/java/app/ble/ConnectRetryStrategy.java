/*
 * Throttles connection attempts: when enabled, each allowed attempt lengthens the wait before the
 * next by 10 s, up to 60 s.
 */
package app.ble;

public class ConnectRetryStrategy {

    private static final long MAX_INTERVAL_TIME = 60 * 1000;
    private long lastTryTime = 0;
    private long intervalTime = 10 * 1000;
    /**
     * While false, canStartConnect always returns true and neither the interval nor the last try
     * time changes.
     */
    private boolean isOpenStrategy = false;

    private void setLastTryTime(long last) {
        this.lastTryTime = last;
        // Trace: the first check passes because lastTryTime is 0, and each later pass raises the
        // wait to 20, 30, 40, 50 and then 60 s, where it stays.
        intervalTime += 10 * 1000;
        if (intervalTime >= MAX_INTERVAL_TIME) {
            intervalTime = MAX_INTERVAL_TIME;
        }
    }

    public boolean canStartConnect() {
        if (!isOpenStrategy) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (now - lastTryTime >= intervalTime) {
            setLastTryTime(now);
            return true;
        }
        return false;
    }

    public void setOpenStrategy(boolean openStrategy) {
        isOpenStrategy = openStrategy;
    }
}
