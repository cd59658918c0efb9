/*
 * Keeps one process-wide partial wake lock, which holds the CPU awake with the screen off. Each
 * synchronized call releases and drops the previous lock, then creates, acquires and returns a new
 * one tagged with the SportService2 class name.
 */
package pedometer;

import android.content.Context;
import android.os.PowerManager;

/**
 * 每次获取时先释放已有的WakeLock，再重新创建并获取一个新的WakeLock。
 */
class WakeLockHelper {
    private static PowerManager.WakeLock mWakeLock;

    static synchronized PowerManager.WakeLock getLock(Context context) {
        if (mWakeLock != null) {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            mWakeLock = null;
        }

        if (mWakeLock == null) {
            PowerManager mgr = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr
                    .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                            SportService2.class.getName());
            // Counted with a single acquire, so one release frees it.
            mWakeLock.setReferenceCounted(true);
            mWakeLock.acquire();
        }
        return (mWakeLock);
    }
}
