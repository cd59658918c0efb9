/*
 * Runs a self-rescheduling poll on a Handler that, every 6000 ms, tries to reconnect the stored
 * current device through the device service. Each run first needs a stored device. It then posts a
 * WeatherEvent when the weather send time is at least an hour old. Next it checks the pause flag,
 * BleManager's auto state, BLE permissions, hardware support, adapter state and the retry strategy
 * before calling autoConnect. Every path through a run ends by scheduling the next one, so once
 * started the loop keeps going. BleConnectionService starts it and sets the strategy and pause
 * flag.
 */
package app.ble;

import android.os.Handler;

import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.WeatherEvent;
import com.torrono.common.permissions.PermissionGroup;
import com.torrono.common.permissions.PermissionsManager;
import com.torrono.common.utils.BleUtils;
import com.torrono.commponent.ServiceManager;
import com.torrono.module_device.lib.BleManager;
import com.torrono.module_device.work.weather.WeatherManager;

import org.greenrobot.eventbus.EventBus;

public class AutoConnectManager {
    private static final String TAG = "HP";
    private static final int INTERVAL = 6000;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile AutoConnectManager instance;
    private final ConnectRetryStrategy mStrategy = new ConnectRetryStrategy();
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that first
     * calls getInstance.
     */
    private final Handler handler = new Handler();
    private Boolean isPause = false;

    private AutoConnectManager() {
    }

    public static AutoConnectManager getInstance() {
        if (instance == null) {
            synchronized (AutoConnectManager.class) {
                if (instance == null) {
                    instance = new AutoConnectManager();
                }
            }
        }
        return instance;
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            DeviceModel model = DeviceDao.getCurrentDevice();
            if (model == null) {
                LogUtils.i(TAG, "autoConnect return cause device is empty");
                // Reschedules even with no device, so the loop keeps polling until one is stored.
                startAutoConnect(getIntervalTime());
                return;
            }

            long now = System.currentTimeMillis();
            // 60 * 60 * 1000 = 3,600,000 ms. This runs before the connect checks, so the weather
            // event can fire even when no connection is attempted.
            if (now - WeatherManager.INSTANCE.getSendTime() >= 60 * 60 * 1000) {
                EventBus.getDefault().post(new WeatherEvent());
            }

            String mac = model.getMac();
            if (!canConnect() || !mStrategy.canStartConnect()) {
                startAutoConnect(getIntervalTime());
                return;
            }
            LogUtils.i(TAG, "autoConnect start mac: " + mac);
            ServiceManager.getDeviceService().autoConnect(mac);
            startAutoConnect(getIntervalTime());
        }
    };

    private boolean canConnect() {
        if (isPause) {
            LogUtils.i(TAG, "autoConnect return cause pause");
            return false;
        }

        int state = BleManager.getInstance().getAutoConnectSate();
        // Scanning, connecting or connected means an attempt is already under way or not needed,
        // so this tick is skipped.
        if (state == BleManager.AUTO_STATE_SCANNING || state == BleManager.AUTO_STATE_CONNECTING || state == BleManager.AUTO_STATE_CONNECTED) {
            LogUtils.i(TAG, "autoConnect return cause state: " + BleManager.analysisAutoState(state));
            return false;
        }

        boolean permissionGranted = PermissionsManager.checkPermission(PermissionGroup.BLE_PERMISSIONS);
        if (!permissionGranted) {
            LogUtils.i(TAG, "autoConnect return cause is not permissions");
            return false;
        }
        if (!BleUtils.isSupportBle()) {
            LogUtils.i(TAG, "autoConnect return cause not supported ble");
            return false;
        }
        if (!BleUtils.isBlueEnable()) {
            LogUtils.i(TAG, "autoConnect return cause no open ble");
            return false;
        }
        return true;
    }

    public void startAutoConnect() {
        startAutoConnect(3000);
    }

    private void startAutoConnect(long time) {
        // Removing first keeps at most one pending run, so repeated calls reset the delay instead
        // of stacking loops.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, time);
    }

    public void setOpenStrategy(boolean open) {
        mStrategy.setOpenStrategy(open);
    }

    public void setPauseAutoConnect(boolean pause) {
        isPause = pause;
    }

    private long getIntervalTime() {
        return INTERVAL;
    }
}
