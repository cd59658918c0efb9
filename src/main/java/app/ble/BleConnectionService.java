/*
 * Hosts the BLE connection as an Android service: on creation it initializes BleManager, listens
 * for adapter on/off broadcasts and starts the auto-connect loop. Connecting either goes straight
 * to a mac whose name BleManager knows or scans for it first. Results come back through
 * onConnectSuccess, onConnectFail and onDisConnected, which report DeviceState changes to the
 * listener set through BleServiceBinder. Outgoing orders are serialized through a WriteQueue:
 * preWrite sends only when the new entry is the only one, and later entries go out through
 * loopExecWrite. After a connection succeeds, a phone-system order is queued and notifications are
 * enabled on the device.
 */
package app.ble;

import app.share.StepNotifier;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.torrono.common.Constants;
import com.torrono.common.config.CacheManager;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.BleWriteResultEvent;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.ble.BleOrderModel;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.DeviceScanCallback;
import com.torrono.commponent.module.device.DeviceSettingUpListener;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;
import com.torrono.commponent.module.device.WriteCallback;
import com.torrono.module_device.WriteQueue;
import com.torrono.module_device.lib.BleManager;
import com.torrono.module_device.lib.scan.BleScanRuleConfig;
import com.torrono.module_device.work.connect.DeviceConnectHandler;
import com.torrono.module_device.work.connect.DeviceScanAndConnectHandler;
import com.torrono.module_device.work.connect.DeviceScanHandler;
import com.torrono.module_device.work.connect.WatchNotifyHandler;
import com.torrono.module_device.work.connect.WatchWriteHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BleConnectionService extends Service {
    private static final String SERVICE_TAG = "EF";
    private static final String TAG = "Ble_Log";
    private final WriteQueue mWriteQueue = new WriteQueue();
    private final DeviceScanHandler mScanHandler = new DeviceScanHandler(this);
    private final DeviceConnectHandler mConnectHandler = new DeviceConnectHandler(this);
    private final DeviceScanAndConnectHandler mScanAndConnectHandler = new DeviceScanAndConnectHandler(this);
    private final WatchNotifyHandler mWatchNotifyHandler = new WatchNotifyHandler(this);
    private final Handler mHandler = new Handler();
    protected DeviceStateListener mStateListener;
    public DeviceSettingUpListener mRttSettingListener;
    /**
     * Records whether the current connect attempt came from auto-connect. stateChange stamps it on
     * each state it sends, and onConnectFail uses it to stay silent.
     */
    public boolean isAutoConnect = false;
    /**
     * Holds the last mac passed to connectDevice and is not cleared on disconnect. onConnectFail
     * falls back to it when no mac is given.
     */
    public String currentMac = "";
    private BleManager mBleManager;
    /**
     * Both callbacks pass null as the mac to disconnectDevice and cancel any pending connect. Only
     * the off case reports no connection, and it calls the listener directly, so the auto-connect
     * flag is not stamped.
     */
    private final BluetoothStateReceiver.OnBluetoothStateBroadcastReceiveCallBack mOnBluetoothStateBroadcastReceiveCallBack = new BluetoothStateReceiver.OnBluetoothStateBroadcastReceiveCallBack() {
        @Override
        public void openBlue() {
            LogUtils.i(TAG, "监听到蓝牙开启");
            disconnectDevice(null);
            mBleManager.cancelConnect();
        }

        @Override
        public void closeBlue() {
            LogUtils.i(TAG, "监听到蓝牙关闭");
            disconnectDevice(null);
            mBleManager.cancelConnect();
            if (mStateListener != null) {
                mStateListener.onStateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION));
            }
        }
    };
    /**
     * Declared after the callback because field initializers run in text order; placed earlier, it
     * would receive a null callback and ignore every broadcast.
     */
    private BluetoothStateReceiver mBlueReceive = new BluetoothStateReceiver(mOnBluetoothStateBroadcastReceiveCallBack);

    public BleConnectionService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i(SERVICE_TAG, "onCreate");
        // BleManager must be ready before the receiver and the auto-connect loop start, as the
        // receiver callbacks use mBleManager and the loop queries BleManager.
        initBleManager();
        registerReceiver();
        AutoConnectManager.getInstance().startAutoConnect();
    }

    private void initBleManager() {
        mBleManager = BleManager.getInstance();
        mBleManager.init(this);
        mBleManager.enableLog(true);
        mBleManager.setReConnectCount(2, 5000);
        mBleManager.setConnectOverTime(10000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i(SERVICE_TAG, "onBind");
        return new BleServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(SERVICE_TAG, "onDestroy");
        if (mStateListener != null) {
            // Tells the listener directly that the device is gone before broadcasts stop arriving.
            mStateListener.onStateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION));
        }
        unRegisterReceiver();
    }

    protected void cancelScan() {
        mBleManager.cancelScan();
    }

    protected void preWrite(String order, byte[] datas, boolean isSplit, WriteCallback callback) {
        preWrite(order, datas, isSplit, 0, callback);
    }

    protected void preWrite(String order, byte[] datas, boolean isSplit, int splitNum, WriteCallback writeCallback) {
        // With nothing connected, the order is dropped rather than queued: a BleWriteResultEvent
        // is posted and the callback is never called.
        if (getConnectedDevice() == null) {
            LogUtils.e(TAG, "writeBytes " + order + " device is null");
            EventBus.getDefault().post(new BleWriteResultEvent(order, 2));
            return;
        }
        mWriteQueue.add(isSplit, order, datas, splitNum, writeCallback);
        // More than one entry means an earlier write is still pending, so this one waits for
        // loopExecWrite. Example: two quick calls give sizes 1 then 2, so only the first is sent
        // here.
        if (mWriteQueue.size() > 1) {
            return;
        }
        WriteQueue.WriteModel model = mWriteQueue.get();
        execWrite(model);
    }

    private void execWrite(WriteQueue.WriteModel model) {
        byte[] datas = model.datas;
        // For this one order name, the queued bytes are swapped for fresh setTimeSync() bytes, so
        // the payload is built when the write runs rather than when it was queued.
        if (model.order.equals("设置同步时间")) {
            datas = BleOrderManager.getWatchService().setTimeSync().getBytes();
        }
        int splitNum = model.getSplitNum();
        BleOrderLogger.printSendOrder(model);
        BleDevice connectedDevice = getConnectedDevice();
        // Both UUID strings are fixed. openNotify uses the same first one with a different second,
        // and WatchWriteHandler receives the model for this write.
        mBleManager.write(
                connectedDevice,
                "6E400001-B5A3-F393-E0A9-E50E24DCCA9E",
                "6E400002-B5A3-F393-E0A9-E50E24DCCA9E",
                datas,
                model.isSplit,
                splitNum,
                new WatchWriteHandler(this, model)
        );
    }

    public void loopExecWrite() {
        // The queue drains only through here, and stops when next() has nothing left. Each
        // following write is posted on mHandler with a 100 ms delay.
        WriteQueue.WriteModel model = mWriteQueue.next();
        if (model == null) {
            return;
        }
        mHandler.postDelayed(() -> {
            execWrite(model);
        }, 100);
    }

    public void onConnectSuccess(BleDevice bleDevice) {
        // Restarting resets the auto-connect timer to its initial 3000 ms delay.
        AutoConnectManager.getInstance().startAutoConnect();
        CacheManager.INSTANCE.saveBoolean("RttUserCrcCheck", true);
        BleOrderModel model = BleOrderManager.getWatchService().setSendPhoneSystem();
        // Sent through preWrite like any other order, so it joins the queue behind any pending
        // writes.
        preWrite(model.getType(), model.getBytes(), false, null);
        // Passing retry true clears the notify handler's retry count before notifications are
        // enabled.
        openNotify(bleDevice, true);
    }

    public void onConnectFail(String mac) {
        // Failures of auto-connect attempts are not reported to the listener.
        if (isAutoConnect) {
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            stateChange(DeviceState.create(DeviceState.STATE_CONNECT_FAIL).setData(currentMac));
        } else {
            stateChange(DeviceState.create(DeviceState.STATE_CONNECT_FAIL).setData(mac));
        }
    }

    public void onDisConnected(BleDevice bleDevice) {
        String macAddress = bleDevice.getMac();
        // Disconnects of any other mac are not reported, but the high-speed timestamp below is
        // cleared on every disconnect.
        if (macAddress.equals(currentMac)) {
            stateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION).setData(macAddress));
        }
        Constants.mHighSpeedModeTimestamp = null;
    }

    public void openNotify(BleDevice bleDevice, boolean retry) {
        LogUtils.i(TAG, "openNotify start");
        if (retry) {
            mWatchNotifyHandler.clearRetryCount();
        }
        mBleManager.notify(
                bleDevice,
                "6E400001-B5A3-F393-E0A9-E50E24DCCA9E",
                "6E400003-B5A3-F393-E0A9-E50E24DCCA9E",
                mWatchNotifyHandler
        );
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(mBlueReceive, filter);
    }

    public void unRegisterReceiver() {
        if (mBlueReceive != null) {
            // The null check and reset make a second call a no-op instead of unregistering an
            // unregistered receiver, which Android rejects with an exception.
            unregisterReceiver(mBlueReceive);
            mBlueReceive = null;
        }
    }

    public void disconnectDevice(String mac) {
        LogUtils.i(TAG, "start disconnectDevice mac: " + mac);
        mBleManager.disconnectDevice(mac);
        CacheManager.INSTANCE.saveBoolean("isSupportAudi", false);
    }

    public BleDevice getConnectedDevice() {
        return mBleManager.getConnectedDevice();
    }

    public void stateChange(DeviceState state) {
        if (mStateListener != null) {
            state.setAutoConnect(isAutoConnect);
            mStateListener.onStateChange(state);
        }
    }

    public void connectDevice(String mac, boolean isAutoConnect, boolean isClearScanCache) {
        LogUtils.i(TAG, "connectDevice " + mac + " start isFromAuto: " + isAutoConnect);
        // A mac that is already connecting or connected is left alone, and only a warning is
        // logged.
        if ((!mBleManager.isConnecting(mac)) && (!mBleManager.isConnected(mac))) {
            // Every other link and pending connect is dropped first, so only one device is handled
            // at a time.
            mBleManager.disconnectAllDevice();
            mBleManager.cancelConnect();
            this.isAutoConnect = isAutoConnect;
            // 清除 notify handler 中残留的消息
            mWatchNotifyHandler.clearHandlerMsg();
            currentMac = mac;
            String name = mBleManager.getBleName(mac);
            // Scans first when the caller asks to clear the scan cache or BleManager knows no name
            // for this mac. The retry strategy is opened only on this path and closed on the
            // direct path.
            if (isClearScanCache || TextUtils.isEmpty(name)) {
                LogUtils.i(TAG, "connectDevice is scanAndConnect");
                AutoConnectManager.getInstance().setOpenStrategy(true);
                BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                        .setScanTimeOut(10000)
                        .setDeviceMac(mac)
                        .build();
                mBleManager.initScanRule(scanRuleConfig);
                mBleManager.scanAndConnect(mScanAndConnectHandler);
            } else {
                LogUtils.i(TAG, "connectDevice direct connect");
                AutoConnectManager.getInstance().setOpenStrategy(false);
                mBleManager.connect(mac, mConnectHandler);
            }
            // Reported as soon as either path starts, before any result is known.
            stateChange(DeviceState.create(DeviceState.STATE_CONNECTING).setData(mac));
        } else {
            LogUtils.w(TAG, "connectDevice connecting or connected return");
        }
    }

    public void scanDevice(List<String> bluetoothNameList, DeviceScanCallback callback) {
        LogUtils.i(TAG, "scanDevice start：" + bluetoothNameList);
        // Any running scan and pending connect are stopped first, even when the name list turns
        // out to be empty.
        cancelScan();
        mBleManager.cancelConnect();
        // A null or empty list fails at once through onScanFail without starting a scan.
        if (CollectionUtils.isEmpty(bluetoothNameList)) {
            LogUtils.w(TAG, "scanDevice bluetoothNameList is empty");
            callback.onScanFail();
            return;
        }
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)
                .build();
        mBleManager.initScanRule(scanRuleConfig);
        mScanHandler.setCallback(callback);
        mScanHandler.setBleNameList(bluetoothNameList);
        mBleManager.scan(mScanHandler);
    }

    public void setPauseAutoConnect(boolean isPause) {
        LogUtils.i(TAG, "setPauseAutoConnect: " + isPause);
        AutoConnectManager.getInstance().setPauseAutoConnect(isPause);
    }

    public void cancelConnect() {
        LogUtils.i(TAG, "cancelConnect");
        mBleManager.cancelConnect();
    }

    public void registerSetting(DeviceSettingUpListener listener) {
        mRttSettingListener = listener;
    }

    public void unRegisterSetting() {
        mRttSettingListener = null;
    }

    public void forceForeground() {
        LogUtils.i(SERVICE_TAG, "forceForeground");
        Intent intent = new Intent(this, BleConnectionService.class);
        // Starts this same service as a foreground service, then builds the notification through
        // StepNotifier.
        ContextCompat.startForegroundService(this, intent);
        StepNotifier.Companion.getInstance().createForegroundNotification(this);
    }

    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        mWatchNotifyHandler.addBleAnalyzer(analyzer);
    }
}
