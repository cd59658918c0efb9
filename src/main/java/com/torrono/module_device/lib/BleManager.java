/*
 * Runs a process-wide Bluetooth LE client with at most one scan and one connect in progress at a
 * time, plus any number of connected devices keyed by upper-case MAC. A connect goes from
 * connectGatt through the connection-state callback to service discovery, and only then counts as
 * connected. Failures and the timeout share one retry path. Each connected Link owns its GATT
 * handle, its notify callbacks and a queue of write operations, sent one packet at a time, with
 * each next packet started from the write-completion callback. Platform callbacks hand their work
 * to a main-looper handler, where identity checks against the current scan callback or connecting
 * link drop tasks left over from a replaced scan or connect. init must run first: with no adapter,
 * every scan is refused and every connect fails.
 */
package com.torrono.module_device.lib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.torrono.commponent.module.device.BleDevice;
import com.torrono.module_device.lib.callback.BleGattCallback;
import com.torrono.module_device.lib.callback.BleNotifyCallback;
import com.torrono.module_device.lib.callback.BleScanAndConnectCallback;
import com.torrono.module_device.lib.callback.BleScanCallback;
import com.torrono.module_device.lib.callback.BleWriteCallback;
import com.torrono.module_device.lib.data.BleScanState;
import com.torrono.module_device.lib.data.BleWriteState;
import com.torrono.module_device.lib.exception.BleException;
import com.torrono.module_device.lib.exception.OtherException;
import com.torrono.module_device.lib.exception.TimeoutException;
import com.torrono.module_device.lib.scan.BleScanRuleConfig;
import com.torrono.module_device.lib.utils.BleLog;
import com.torrono.module_device.lib.utils.HexUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's BLE client, one per process, on Android's BluetoothAdapter, BluetoothLeScanner and
 * BluetoothGatt: scans (by the scan rule), connects with a timeout and retries, opens
 * notifications and writes, whole or split into packets. Every callback to the app runs on the
 * main thread.
 */
public class BleManager {

    /**
     * The descriptor that notify looks up on a characteristic and writes with
     * ENABLE_NOTIFICATION_VALUE to switch notifications on.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Default packet size of a split write: a BLE write without a larger MTU carries 20 bytes. */
    private static final int DEFAULT_SPLIT_WRITE_NUM = 20;

    /** getAutoConnectSate values; a non-idle state keeps auto-connect from starting. */
    public static final int AUTO_STATE_IDLE = 0;
    public static final int AUTO_STATE_SCANNING = 1;
    public static final int AUTO_STATE_CONNECTING = 2;
    public static final int AUTO_STATE_CONNECTED = 3;

    /**
     * Holder idiom: the JVM creates INSTANCE when getInstance first touches Holder, and class
     * initialisation is done once even under concurrent calls.
     */
    private static final class Holder {
        private static final BleManager INSTANCE = new BleManager();
    }

    public static BleManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Scan timeouts, connect timeouts, retries and every platform callback's work are posted here,
     * so they run in order on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private BluetoothAdapter mAdapter;
    /**
     * Replaced by initScanRule; startScan reads the rule once at start, so a change applies from
     * the next scan on.
     */
    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();
    /**
     * Defaults: no retries, a 5000 ms pause and a 10000 ms connect timeout, all in milliseconds as
     * given to postDelayed.
     */
    private int mReConnectCount = 0;
    private long mReConnectInterval = 5000;
    private long mConnectOverTime = 10000;
    private int mSplitWriteNum = DEFAULT_SPLIT_WRITE_NUM;

    private BleScanState mScanState = BleScanState.STATE_IDLE;
    /**
     * Identity of the running scan; posted tasks compare against it and do nothing once it is null
     * or a newer scan's callback.
     */
    private ScanCallback mScanCallback;
    private Runnable mScanTimeout;
    /** Names seen in scans (and of connected devices), by MAC. */
    private final Map<String, String> mNames = new HashMap<>();
    /** Connected devices by MAC. */
    private final Map<String, Link> mConnected = new LinkedHashMap<>();
    /** The connect in progress, if any. */
    private Link mConnecting;

    private BleManager() {
    }

    public void init(Context context) {
        // The application context is kept so the singleton does not hold on to the caller's
        // component.
        mContext = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the default adapter when the system service is absent; mAdapter can still
        // be null on a device without Bluetooth.
        mAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public void enableLog(boolean enable) {
        BleLog.isPrint = enable;
    }

    /** Attempts made again after a failed connect, and the pause before each. */
    public void setReConnectCount(int count, long interval) {
        // A negative count becomes 0. Each Link copies the count when it is created, so a connect
        // already running keeps its own; the interval is read at each retry.
        mReConnectCount = Math.max(count, 0);
        mReConnectInterval = interval;
    }

    public void setConnectOverTime(long time) {
        // Read by connectGatt on every attempt, retries included.
        mConnectOverTime = time;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config;
    }

    /** Packet size of later split writes that name none themselves; 0 or less keeps the current one. */
    public void setSplitWriteNum(int num) {
        if (num > 0) {
            mSplitWriteNum = num;
        }
    }

    private boolean isBlueEnable() {
        try {
            // A SecurityException, thrown when a Bluetooth permission is missing, counts as
            // Bluetooth off.
            return mAdapter != null && mAdapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- scan

    public void scan(BleScanCallback callback) {
        startScan(new ScanListener() {
            // Collects each device once per scan, in the order seen, for onScanFinished.
            final List<BleDevice> found = new ArrayList<>();

            @Override
            public void onStarted(boolean success) {
                callback.onScanStarted(success);
            }

            @Override
            public boolean onFound(BleDevice device) {
                found.add(device);
                callback.onScanning(device);
                // Returning false keeps the scan going until timeout or failure.
                return false;
            }

            @Override
            public void onFinished() {
                callback.onScanFinished(found);
            }
        });
    }

    /** Scans for the device of the scan rule and connects to the first one seen. */
    public void scanAndConnect(BleScanAndConnectCallback callback) {
        startScan(new ScanListener() {
            @Override
            public void onStarted(boolean success) {
                callback.onScanStarted(success);
            }

            @Override
            public boolean onFound(BleDevice device) {
                // The first matching device ends the scan: the callback hears of it as scanned and
                // finished, and then gets the connect events, since it also serves as the connect
                // callback.
                callback.onScanning(device);
                callback.onScanFinished(device);
                connect(device, callback);
                // True makes the posted task in startScan call stopScan after this returns, so the
                // connect has already started when the scan stops.
                return true;
            }

            @Override
            public void onFinished() {
                // Reached only on timeout, scan failure or refusal, so null means no device was
                // found.
                callback.onScanFinished(null);
            }
        });
    }

    /**
     * onStarted comes once per startScan. onFound comes once per new matching MAC. onFinished
     * comes on timeout, scan failure or a refused start, but not when onFound ends the scan or the
     * scan is cancelled.
     */
    private interface ScanListener {
        void onStarted(boolean success);

        /** @return true to end the scan here */
        boolean onFound(BleDevice device);

        void onFinished();
    }

    private void startScan(ScanListener listener) {
        BluetoothLeScanner scanner = isBlueEnable() ? mAdapter.getBluetoothLeScanner() : null;
        // One scan at a time: a second call while scanning is refused, not queued.
        if (scanner == null || mScanState == BleScanState.STATE_SCANNING) {
            BleLog.w("scan not started, state: " + mScanState);
            listener.onStarted(false);
            return;
        }
        // Capturing the rule and a fresh seen map keeps this scan's filtering apart from a later
        // initScanRule or scan.
        BleScanRuleConfig rule = mScanRule;
        Map<String, BleDevice> seen = new HashMap<>();
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                String mac = device.getAddress();
                // Results for MACs outside the rule, and repeat reports of a MAC already seen in
                // this scan, are dropped.
                if (!rule.matches(mac) || seen.containsKey(mac)) {
                    return;
                }
                byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
                // The advertised name wins; the platform's cached device name is the fallback, and
                // a null or empty name leaves any earlier name in mNames.
                if (TextUtils.isEmpty(name)) {
                    name = safeName(device);
                }
                if (!TextUtils.isEmpty(name)) {
                    mNames.put(mac, name);
                }
                BleDevice bleDevice = new BleDevice(device, result.getRssi(), record);
                seen.put(mac, bleDevice);
                mHandler.post(() -> {
                    // Inside the lambda, this is still the ScanCallback, so a result posted before
                    // the scan was stopped or replaced is dropped.
                    if (mScanCallback == this && listener.onFound(bleDevice)) {
                        stopScan();
                    }
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                BleLog.e("scan failed: " + errorCode);
                mHandler.post(() -> {
                    if (mScanCallback == this) {
                        stopScan();
                        listener.onFinished();
                    }
                });
            }
        };
        // A local copy lets the timeout recognise its own scan even after mScanCallback changes.
        ScanCallback scanCallback = mScanCallback;
        mScanTimeout = () -> {
            if (mScanCallback == scanCallback) {
                stopScan();
                listener.onFinished();
            }
        };
        try {
            // State is set and onStarted(true) reported before the platform call, so a refused
            // start reports started and then finished.
            mScanState = BleScanState.STATE_SCANNING;
            listener.onStarted(true);
            scanner.startScan(scanCallback);
            // The timeout is posted only after startScan returned without throwing.
            mHandler.postDelayed(mScanTimeout, rule.getScanTimeOut());
        } catch (SecurityException e) {
            BleLog.e("scan refused: " + e.getMessage());
            stopScan();
            listener.onFinished();
        }
    }

    /**
     * Can be called repeatedly or with no scan running. It reports nothing to any listener;
     * callers decide whether onFinished follows.
     */
    private void stopScan() {
        if (mScanTimeout != null) {
            // Removing the timeout first keeps it from firing after the scan has already ended.
            mHandler.removeCallbacks(mScanTimeout);
            mScanTimeout = null;
        }
        if (mScanCallback != null) {
            try {
                BluetoothLeScanner scanner = mAdapter == null ? null : mAdapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.stopScan(mScanCallback);
                }
            } catch (SecurityException | IllegalStateException e) {
                BleLog.w("stopScan: " + e.getMessage());
            }
            mScanCallback = null;
        }
        mScanState = BleScanState.STATE_IDLE;
    }

    /** Ends a running scan without reporting its results. */
    public void cancelScan() {
        stopScan();
    }

    // ---------------------------------------------------------------- connect

    public BleDevice connect(String mac, BleGattCallback callback) {
        // With no adapter the BleDevice wraps a null device, and the overload below reports the
        // failure.
        BluetoothDevice device = mAdapter == null ? null : mAdapter.getRemoteDevice(mac);
        BleDevice bleDevice = new BleDevice(device);
        return connect(bleDevice, callback);
    }

    /**
     * Returns at once; the outcome arrives through the callback, and bleDevice must not be null.
     */
    public BleDevice connect(BleDevice bleDevice, BleGattCallback callback) {
        if (!isBlueEnable() || bleDevice.getDevice() == null) {
            BleLog.e("Bluetooth not enable!");
            callback.onConnectFail(bleDevice, new OtherException("Bluetooth not enable!"));
            return bleDevice;
        }
        // Only one connect at a time: an earlier one still in progress is marked cancelled and
        // closed without any callback, and its pending retry or timeout then does nothing.
        if (mConnecting != null) {
            mConnecting.cancelled = true;
            mConnecting.close();
        }
        Link link = new Link(bleDevice, callback);
        mConnecting = link;
        // onStartConnect always precedes any onConnectFail, since connectGatt posts its failure
        // instead of reporting it at once.
        callback.onStartConnect(bleDevice);
        link.connectGatt();
        return bleDevice;
    }

    /** Stops the connect in progress (and a scan that was to connect) without reporting it. */
    public void cancelConnect() {
        // Also ends a scan started by scanAndConnect, without onScanFinished.
        stopScan();
        Link link = mConnecting;
        mConnecting = null;
        if (link != null) {
            link.cancelled = true;
            link.close();
        }
    }

    public boolean isConnecting(String mac) {
        // Link keeps its MAC upper-case, so the comparison ignores case either way.
        return mConnecting != null && mConnecting.mac.equalsIgnoreCase(mac);
    }

    public boolean isConnected(String mac) {
        return getConnectedDevice(mac) != null;
    }

    public BleDevice getConnectedDevice() {
        // mConnected keeps insertion order, so this returns the device connected earliest among
        // those still connected, or null.
        for (Link link : mConnected.values()) {
            return link.device;
        }
        return null;
    }

    public BleDevice getConnectedDevice(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        // Keys are upper-case MACs, so any case of the MAC finds the device.
        Link link = mConnected.get(mac.toUpperCase());
        return link == null ? null : link.device;
    }

    /** MAC of the connected device, "" when none. */
    public String getCurrentDeviceMac() {
        BleDevice device = getConnectedDevice();
        return device == null ? "" : device.getMac();
    }

    /** The name this device was last seen advertising, or null when it was not seen. */
    public String getBleName(String mac) {
        // Looked up by the exact MAC string, as reported by the scan or by BleDevice.getMac.
        return mac == null ? null : mNames.get(mac);
    }

    /** Disconnects the device with this MAC; a null or empty MAC disconnects every device. */
    public void disconnectDevice(String mac) {
        if (TextUtils.isEmpty(mac)) {
            disconnectAllDevice();
            return;
        }
        Link link = mConnected.get(mac.toUpperCase());
        if (link != null) {
            // Marks the disconnect as asked for by the app; the device leaves mConnected only when
            // the disconnected state arrives.
            link.disconnect();
        }
    }

    /** Disconnects every device; they leave the connected list at once, before their links report it. */
    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(mConnected.values())) {
            link.disconnect();
        }
        mConnected.clear();
    }

    /** Clears the GATT cache Android keeps for the device, so its services are discovered anew. */
    public void refreshBle(BleDevice bleDevice) {
        // String.valueOf turns a null MAC into a key that matches nothing, so the call just
        // returns.
        Link link = bleDevice == null ? null : mConnected.get(String.valueOf(bleDevice.getMac()).toUpperCase());
        if (link == null || link.gatt == null) {
            return;
        }
        try {
            // refresh is looked up by reflection; its boolean result is logged, and any failure to
            // find or call it is only logged.
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            BleLog.i("refreshBle: " + refresh.invoke(link.gatt));
        } catch (Exception e) {
            BleLog.w("refreshBle: " + e);
        }
    }

    /**
     * Priority: any connected device, then a connect in progress, then a running scan.
     */
    public int getAutoConnectSate() {
        if (!mConnected.isEmpty()) {
            return AUTO_STATE_CONNECTED;
        }
        if (mConnecting != null) {
            return AUTO_STATE_CONNECTING;
        }
        if (mScanState == BleScanState.STATE_SCANNING) {
            return AUTO_STATE_SCANNING;
        }
        return AUTO_STATE_IDLE;
    }

    /**
     * Any value other than the three busy states, unknown ones included, reads as "idle".
     */
    public static String analysisAutoState(int state) {
        switch (state) {
            case AUTO_STATE_SCANNING:
                return "scanning";
            case AUTO_STATE_CONNECTING:
                return "connecting";
            case AUTO_STATE_CONNECTED:
                return "connected";
            default:
                return "idle";
        }
    }

    // ---------------------------------------------------------------- notify and write

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        // bleDevice must not be null here; only a missing link or characteristic is reported as a
        // failure.
        String mac = bleDevice.getMac();
        Link link = mConnected.get(String.valueOf(mac).toUpperCase());
        BluetoothGattCharacteristic characteristic = link == null ? null : link.characteristic(serviceUuid, notifyUuid);
        if (characteristic == null) {
            callback.onNotifyFailure(mac, new OtherException("this characteristic not support notify!"));
            return;
        }
        try {
            if (!link.gatt.setCharacteristicNotification(characteristic, true)) {
                callback.onNotifyFailure(mac, new OtherException("gatt setCharacteristicNotification fail"));
                return;
            }
            // The callback is registered before the descriptor write, so notifications arriving
            // right after enabling reach it; a failed descriptor write removes it again in
            // onDescriptorWrite.
            link.notifyCallbacks.put(characteristic.getUuid(), callback);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (descriptor == null) {
                // Without the configuration descriptor, enabling on the local GATT object is all
                // that can be done, so success is reported at once.
                callback.onNotifySuccess(mac);
                return;
            }
            // A link has one pending slot: a second notify before the first descriptor write is
            // answered takes the slot, and the answer goes to that second callback.
            link.pendingNotify = callback;
            byte[] enable = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
            boolean started;
            // From API 33 writeDescriptor takes the value and returns a status code; earlier
            // versions read the value set on the descriptor and return a boolean.
            if (Build.VERSION.SDK_INT >= 33) {
                started = link.gatt.writeDescriptor(descriptor, enable) == STATUS_SUCCESS;
            } else {
                descriptor.setValue(enable);
                started = link.gatt.writeDescriptor(descriptor);
            }
            // When the write never started no answer will come, so the slot is cleared, but only
            // if it still holds this callback.
            if (!started && link.pendingNotify == callback) {
                link.pendingNotify = null;
                callback.onNotifyFailure(mac, new OtherException("gatt writeDescriptor fail"));
            }
        } catch (SecurityException e) {
            callback.onNotifyFailure(mac, new OtherException(String.valueOf(e.getMessage())));
        }
    }

    /** BluetoothStatusCodes.SUCCESS (API 31). */
    private static final int STATUS_SUCCESS = 0;

    /**
     * Writes data to the characteristic. With split set it goes in packets of splitNum bytes (or
     * of the set split size when splitNum is 0 or less), one after another; otherwise in one
     * packet. The callback hears of each packet.
     */
    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split,
                      int splitNum, BleWriteCallback callback) {
        Link link = bleDevice == null ? null : mConnected.get(String.valueOf(bleDevice.getMac()).toUpperCase());
        BluetoothGattCharacteristic characteristic = link == null ? null : link.characteristic(serviceUuid, writeUuid);
        if (data == null || characteristic == null) {
            callback.onWriteFailure(new OtherException(data == null ? "data is Null!" : "this characteristic not support write!"));
            return;
        }
        // For a split write of 45 bytes with splitNum 0 and the default size of 20, the loop
        // yields packets of 20, 20 and 5 bytes. Without split, the size is at least the data
        // length, so non-empty data stays in one packet.
        int size = split ? (splitNum > 0 ? splitNum : mSplitWriteNum) : Math.max(data.length, BleWriteState.DATA_WRITE_SINGLE);
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < data.length; i += size) {
            byte[] packet = new byte[Math.min(size, data.length - i)];
            System.arraycopy(data, i, packet, 0, packet.length);
            packets.add(packet);
        }
        // Empty data gives no loop turns, so the empty array itself is written as the single
        // packet.
        if (packets.isEmpty()) {
            packets.add(data);
        }
        link.writes.add(new WriteOp(characteristic, packets, callback));
        // A queue of size one means nothing was in flight; otherwise the running operation's
        // completion chain reaches this one.
        if (link.writes.size() == 1) {
            link.writeNext();
        }
    }

    /**
     * One write request; index is the next packet to send and rises only when the platform
     * confirms a packet.
     */
    private static final class WriteOp {
        final BluetoothGattCharacteristic characteristic;
        final List<byte[]> packets;
        final BleWriteCallback callback;
        int index;

        WriteOp(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.packets = packets;
            this.callback = callback;
        }
    }

    private static String safeName(BluetoothDevice device) {
        try {
            // getName can throw SecurityException without the connect permission; that is read as
            // no name.
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** One device's GATT link, from the connect on. */
    private final class Link extends BluetoothGattCallback {
        final BleDevice device;
        final String mac;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        /**
         * Copied at creation: with a count of 2, three connect attempts are made before
         * onConnectFail.
         */
        int retriesLeft = mReConnectCount;
        boolean connected;
        /**
         * Set by disconnect and passed to onDisConnected as the active flag.
         */
        boolean active;
        /**
         * Makes fail and the retry task do nothing once cancelConnect or a newer connect has
         * replaced this link.
         */
        boolean cancelled;
        /**
         * Synchronized because onCharacteristicChanged reads it on the thread the platform calls
         * back on, not the main thread.
         */
        final Map<UUID, BleNotifyCallback> notifyCallbacks = Collections.synchronizedMap(new HashMap<>());
        BleNotifyCallback pendingNotify;
        final List<WriteOp> writes = new ArrayList<>();
        /**
         * Stored once, because each evaluation of this::onTimeout makes a new Runnable that
         * removeCallbacks would not match.
         */
        private final Runnable timeout = this::onTimeout;

        Link(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.mac = device.getMac().toUpperCase();
            this.callback = callback;
        }

        void connectGatt() {
            BluetoothDevice remote = device.getDevice();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // autoConnect is false, so the attempt is direct; from API 23 the LE transport
                    // is named so a dual-mode device is not reached over classic Bluetooth.
                    gatt = remote.connectGatt(mContext, false, this, BluetoothDevice.TRANSPORT_LE);
                } else {
                    gatt = remote.connectGatt(mContext, false, this);
                }
            } catch (SecurityException e) {
                gatt = null;
            }
            if (gatt == null) {
                // Posted so the failure, and any retry it starts, runs after connect has returned.
                mHandler.post(() -> fail(new OtherException("GATT connect exception occurred!")));
                return;
            }
            // A fresh timeout for each attempt; fail and onServicesDiscovered remove it.
            mHandler.postDelayed(timeout, mConnectOverTime);
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
            // UUID.fromString throws IllegalArgumentException on a malformed UUID string; a
            // missing service or characteristic gives null.
            BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        }

        private void onTimeout() {
            // A timeout that fires after the link was replaced, cancelled or connected does
            // nothing.
            if (mConnecting != this || connected) {
                return;
            }
            close();
            fail(new TimeoutException());
        }

        /** A failed connect: try again while retries are left, else report it. */
        private void fail(BleException exception) {
            // Only the current, uncancelled connect may retry or report; late events from an
            // abandoned link stop here.
            if (mConnecting != this || cancelled) {
                return;
            }
            mHandler.removeCallbacks(timeout);
            if (retriesLeft > 0) {
                retriesLeft--;
                BleLog.i("connect " + mac + " fail, retry in " + mReConnectInterval + ", left " + retriesLeft);
                mHandler.postDelayed(() -> {
                    if (mConnecting == this && !cancelled) {
                        connectGatt();
                    }
                }, mReConnectInterval);
                return;
            }
            // Cleared before onConnectFail, so the callback may start another connect at once.
            mConnecting = null;
            callback.onConnectFail(device, exception);
        }

        void disconnect() {
            active = true;
            try {
                // Only asks for the disconnect; the GATT object is closed when the disconnected
                // state arrives.
                gatt.disconnect();
            } catch (SecurityException e) {
                BleLog.w("disconnect: " + e.getMessage());
            }
        }

        /**
         * Used on failed or abandoned connects; no callback is made here, which is left to the
         * caller.
         */
        void close() {
            mHandler.removeCallbacks(timeout);
            if (gatt != null) {
                try {
                    gatt.disconnect();
                    gatt.close();
                } catch (SecurityException e) {
                    BleLog.w("close: " + e.getMessage());
                }
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BleLog.i("onConnectionStateChange " + mac + " status: " + status + " newState: " + newState);
            mHandler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    // Only the current connect moves on to service discovery; it counts as
                    // connected once discovery succeeds.
                    if (mConnecting == this && !g.discoverServices()) {
                        close();
                        fail(new OtherException("GATT discover services exception occurred!"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A link that was connected cleans up and reports onDisConnected. A drop while
                    // still connecting goes to fail, which may retry. Other states are ignored and
                    // left to the timeout.
                    if (connected) {
                        connected = false;
                        mConnected.remove(mac);
                        // Queued writes are dropped without failure callbacks, since the device is
                        // gone.
                        writes.clear();
                        try {
                            g.close();
                        } catch (SecurityException ignored) {
                        }
                        callback.onDisConnected(active, device, g, status);
                    } else if (mConnecting == this) {
                        close();
                        fail(new OtherException("GATT connect status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            mHandler.post(() -> {
                // Discovery results after the connect was replaced, or a second discovery on a
                // connected link, are ignored.
                if (mConnecting != this || connected) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    close();
                    fail(new OtherException("GATT discover services status " + status));
                    return;
                }
                mHandler.removeCallbacks(timeout);
                mConnecting = null;
                // Connected only now, so onConnectSuccess means the services are ready for notify
                // and write.
                connected = true;
                mConnected.put(mac, this);
                String name = device.getName();
                if (!TextUtils.isEmpty(name)) {
                    mNames.put(device.getMac(), name);
                }
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            mHandler.post(() -> {
                // The answer is matched to whichever callback holds the pending slot, then the
                // slot is freed.
                BleNotifyCallback notifyCallback = pendingNotify;
                pendingNotify = null;
                if (notifyCallback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notifyCallback.onNotifySuccess(device.getMac());
                } else {
                    // On failure the characteristic's notify callback is removed, so no data
                    // reaches a callback that was told it failed.
                    notifyCallbacks.remove(descriptor.getCharacteristic().getUuid());
                    notifyCallback.onNotifyFailure(device.getMac(), new OtherException("gatt descriptor write status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid());
            if (notifyCallback != null) {
                // The clone gives the posted task its own copy of the bytes.
                byte[] data = value.clone();
                mHandler.post(() -> notifyCallback.onCharacteristicChanged(data));
            }
        }

        /** Android before 13 hands the value in the characteristic. */
        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (value != null) {
                // A null value delivers nothing.
                onCharacteristicChanged(g, characteristic, value);
            }
        }

        void writeNext() {
            // Writes wait until the link is connected; when it disconnects they are cleared.
            if (writes.isEmpty() || !connected) {
                return;
            }
            // The head of the queue is the operation in flight, so only one packet is ever
            // outstanding per link.
            WriteOp op = writes.get(0);
            byte[] packet = op.packets.get(op.index);
            boolean started;
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    started = gatt.writeCharacteristic(op.characteristic, packet, op.characteristic.getWriteType())
                            == STATUS_SUCCESS;
                } else {
                    op.characteristic.setValue(packet);
                    started = gatt.writeCharacteristic(op.characteristic);
                }
            } catch (SecurityException e) {
                started = false;
            }
            if (!started) {
                // An operation that fails to start is dropped whole, and the next one is tried in
                // a later task on the main handler.
                writes.remove(op);
                mHandler.post(() -> op.callback.onWriteFailure(new OtherException("gatt writeCharacteristic fail")));
                mHandler.post(this::writeNext);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            mHandler.post(() -> {
                if (writes.isEmpty()) {
                    return;
                }
                // The completion belongs to the head operation, since only its packet was sent.
                WriteOp op = writes.get(0);
                byte[] packet = op.packets.get(op.index);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    // A failed packet drops the rest of its operation unsent.
                    writes.remove(op);
                    op.callback.onWriteFailure(new OtherException("gatt write status " + status));
                } else {
                    // With 3 packets, the first confirmed packet reports onWriteSuccess(1, 3,
                    // packet), and the third reports (3, 3) after the operation has left the
                    // queue.
                    op.index++;
                    BleLog.d("write " + mac + " " + op.index + "/" + op.packets.size() + ": " + HexUtil.formatHexString(packet, true));
                    if (op.index >= op.packets.size()) {
                        writes.remove(op);
                    }
                    op.callback.onWriteSuccess(op.index, op.packets.size(), packet);
                }
                // Sends the next packet of this operation, or the first packet of the next one.
                writeNext();
            });
        }
    }
}
