/*
 * Hides a bound BleConnectionService behind a process-wide singleton. Each operation checks
 * mBinder. When it is null, the operation is wrapped in a Runnable and handed to binderService,
 * which runs it once onServiceConnected has stored the binder; otherwise the binder is called
 * directly. On binding, the manager hooks its own state and setting listeners into the binder.
 * These keep deviceState and a cached connected device current and pass each event on to listeners
 * registered here.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.torrono.common.base.BaseApplication;
import com.torrono.common.log.LogUtils;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.ble.BleOrderModel;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.DeviceScanCallback;
import com.torrono.commponent.module.device.DeviceSettingUpListener;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;

import java.util.ArrayList;
import java.util.List;

public class BleDeviceManager {

    private static final String TAG = "HS";

    private BleDeviceManager() {
    }

    /**
     * Holder idiom: the nested class is initialised on the first getInstance call, and JVM class
     * initialisation ensures the instance is created once.
     */
    private static final class Holder {
        private static final BleDeviceManager INSTANCE = new BleDeviceManager();
    }

    public static BleDeviceManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Null means not bound; set in onServiceConnected and cleared in onServiceDisconnected, and
     * every operation branches on it.
     */
    private BleServiceBinder mBinder;


    /**
     * Written by mStateListener and on service disconnect; starts as not connected.
     */
    private int deviceState = DeviceState.STATE_NO_CONNECTION;

    /**
     * Cache for getConnectedDevice; mStateListener fills or clears it on each state change.
     */
    private BleDevice currentDevice;

    /**
     * register methods refuse entries already present by equals, so a listener is not called twice
     * for one event.
     */
    private final List<DeviceStateListener> stateListenerList = new ArrayList<>();

    private final List<DeviceSettingUpListener> deviceSettingListenerList = new ArrayList<>();

    /**
     * Binds only when no binder is held; the runnable just logs, so init has no other effect once
     * bound.
     */
    public void init() {
        if (mBinder == null) {
            binderService(() -> LogUtils.i(TAG, "init binderService success"));
        }
    }

    public int getDeviceState() {
        return deviceState;
    }

    /**
     * Relies on getConnectedDevice, so a cached device counts as connected without asking the
     * service.
     */
    public boolean isConnected() {
        if (mBinder == null) {
            return false;
        }
        BleDevice device = getConnectedDevice();
        return device != null;
    }

    public boolean isConnected(String mac) {
        if (mBinder == null) {
            return false;
        }
        BleDevice device = getConnectedDevice();
        // The MAC match uses String.equals, so it is case-sensitive: "AA:BB" does not match
        // "aa:bb".
        return device != null && device.getMac().equals(mac);
    }

    /**
     * Returns an empty string, not null, both when unbound and when no device is found.
     */
    public String getCurrentDeviceMac() {
        if (mBinder == null) {
            return "";
        }
        BleDevice device = getConnectedDevice();
        if (device == null) {
            return "";
        }
        return device.getMac();
    }

    /**
     * 连接设备的mac
     */
    public String getConnectingMac() {
        if (mBinder == null) {
            return "";
        }
        return mBinder.getConnectingMac();
    }

    /**
     * 获取已连接的设备
     */
    public BleDevice getConnectedDevice() {
        if (mBinder == null) {
            LogUtils.e(TAG,"getConnectedDevice service unbind return null");
            // Starts binding with an empty runnable, so this caller gets null now and a later call
            // can see the device once bound.
            binderService(()->{});
            return null;
        }
        // The cached device is returned without asking the binder. The cache is cleared by a
        // non-connected state change or a service disconnect.
        if (currentDevice != null) {
            return currentDevice;
        }
        // A null result is cached too, but the null check above makes the next call ask the binder
        // again.
        currentDevice = mBinder.getConnectedDevice();
        return currentDevice;
    }

    /**
     * 断开设备
     */
    public void disconnectDevice() {
        disconnectDevice(null);
    }

    public void disconnectDevice(String mac) {
        if (mBinder == null) {
            // The lambda reads mBinder when it runs, which is after onServiceConnected has
            // assigned it; the same applies to every deferred call below.
            binderService(() -> mBinder.disconnectDevice(mac));
            return;
        }
        mBinder.disconnectDevice(mac);
    }

    /**
     * 扫描
     */
    public void scanDevice(List<String> scanNameList, DeviceScanCallback deviceScanCallback) {
        if (mBinder == null) {
            binderService(() -> mBinder.scanDevice(scanNameList, deviceScanCallback));
            return;
        }
        mBinder.scanDevice(scanNameList, deviceScanCallback);
    }

    /**
     * 停止扫描
     */
    public void stopScanDevice() {
        if (mBinder == null) {
            binderService(() -> mBinder.stopScan());
            return;
        }
        mBinder.stopScan();
    }

    public void connectDevice(String mac) {
        connectDevice(mac, false, false);
    }

    public void scanAndConnectDevice(String mac) {
        connectDevice(mac, false, true);
    }

    public void autoConnect(String mac) {
        connectDevice(mac, true, false);
    }

    /**
     * The public entry points map to the flags: connectDevice passes (false, false),
     * scanAndConnectDevice (false, true) and autoConnect (true, false).
     */
    private void connectDevice(String mac, boolean isAuto, boolean needScan) {
        if (mBinder == null) {
            binderService(() -> {
                mBinder.connectDevice(mac, isAuto, needScan);
            });
            return;
        }
        mBinder.connectDevice(mac, isAuto, needScan);
    }


    /**
     * 发送消息
     */
    public void sendData(BleOrderModel model) {
        boolean isFragment = model.isSplit();
        sendData(model, isFragment);
    }

    /**
     * 发送消息
     */
    public void sendData(BleOrderModel... orderModel) {
        // Each model is sent in array order, each using its own split flag through sendData(model,
        // isSplit).
        for (BleOrderModel model : orderModel) {
            boolean isFragment = model.isSplit();
            sendData(model, isFragment);
        }
    }

    /**
     * 发送消息
     */
    public void sendData(BleOrderModel model, boolean isSplit) {
        if (mBinder == null) {
            // Type, bytes and split count come from the model, while isSplit is whatever the
            // caller passed, so it may differ from model.isSplit().
            binderService(() -> mBinder.writeData(model.getType(), model.getBytes(), isSplit, model.getSplitNum(), null));
            return;
        }
        mBinder.writeData(model.getType(), model.getBytes(), isSplit, model.getSplitNum(), null);
    }


    public void registerStateChangeListener(DeviceStateListener listener) {
        if (!stateListenerList.contains(listener)) {
            stateListenerList.add(listener);
        }
    }

    public void unregisterStateChangeListener(DeviceStateListener listener) {
        stateListenerList.remove(listener);
    }

    public void registerSettingChangeListener(DeviceSettingUpListener listener) {
        if (!deviceSettingListenerList.contains(listener)) {
            deviceSettingListenerList.add(listener);
        }
    }

    public void unregisterSettingChangeListener(DeviceSettingUpListener listener) {
        deviceSettingListenerList.remove(listener);
    }

    /**
     * Registered with the binder in onServiceConnected; it records the new state before refreshing
     * the cache and notifying, so listeners calling getDeviceState see the new value.
     */
    private final DeviceStateListener mStateListener = new DeviceStateListener() {
        @Override
        public void onStateChange(DeviceState deviceState) {
            LogUtils.i(TAG, "device state change: " + DeviceState.analysis(deviceState.getState()));
            BleDeviceManager.this.deviceState = deviceState.getState();
            if (deviceState.getState() == DeviceState.STATE_CONNECTED) {
                // On STATE_CONNECTED this returns any existing cache or else asks the binder;
                // every other state drops the cache.
                currentDevice = getConnectedDevice();
            } else {
                currentDevice = null;
            }
            // A copy is iterated, so a listener may unregister itself inside onStateChange without
            // a ConcurrentModificationException.
            for (DeviceStateListener m : new ArrayList<>(stateListenerList)) {
                m.onStateChange(deviceState);
            }
        }
    };

    /**
     * Forwards the binder's setting-change event; unlike the state listener it walks the live
     * list, not a copy.
     */
    private final DeviceSettingUpListener mDeviceSettingUpListener = () -> {
        for (DeviceSettingUpListener m : deviceSettingListenerList) {
            m.onChange();
        }
    };

    /**
     * set split write length
     */
    public void setSplitWriteNum(int num) {
        if (mBinder == null) {
            binderService(() -> mBinder.setSplitWriteNum(num));
            return;
        }
        mBinder.setSplitWriteNum(num);
    }


    public void refreshBle(BluetoothDevice device) {
        if (mBinder == null) {
            binderService(() -> mBinder.refreshBle(device));
            return;
        }
        mBinder.refreshBle(device);
    }


    public void setPauseAutoConnect(boolean isPause) {
        if (mBinder == null) {
            binderService(() -> mBinder.setPauseAutoConnect(isPause));
            return;
        }
        mBinder.setPauseAutoConnect(isPause);
    }

    public void cancelConnect() {
        if (mBinder == null) {
            binderService(() -> mBinder.cancelConnect());
            return;
        }
        mBinder.cancelConnect();
    }

    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        if (mBinder == null) {
            binderService(() -> mBinder.addBleAnalyzer(analyzer));
            return;
        }
        mBinder.addBleAnalyzer(analyzer);
    }

    /**
     * Each call builds a new ServiceConnection whose onServiceConnected runs the given Runnable
     * once the service is bound.
     */
    private void binderService(final Runnable runnable) {
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, BleConnectionService.class);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast requires the service to return a BleServiceBinder from onBind, as with
                // a local in-process binding.
                mBinder = (BleServiceBinder) service;
                // Foreground mode and both listeners are set before runnable.run(), so the
                // deferred operation finds a fully set-up binder.
                mBinder.forceForeground();
                mBinder.setStateChangeListener(mStateListener);
                mBinder.registerSettingChangeListener(mDeviceSettingUpListener);
                runnable.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogUtils.e(TAG,"onServiceDisconnected");
                // State and cached device are reset and registered listeners are told there is no
                // connection. The binder is then dropped so the next call rebinds.
                deviceState = DeviceState.STATE_NO_CONNECTION;
                currentDevice = null;
                for (DeviceStateListener m : new ArrayList<>(stateListenerList)) {
                    m.onStateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION));
                }
                mBinder = null;
            }
        };
        // BIND_AUTO_CREATE starts the service if it is not running; bindService returns at once
        // and onServiceConnected follows later.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);

    }
}
