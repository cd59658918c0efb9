/*
 * Gives bound clients a thin handle on BleConnectionService. Every call forwards to the service,
 * except setSplitWriteNum and refreshBle, which go straight to the BleManager singleton. The
 * binder holds the service that created it in onBind. setStateChangeListener writes the service's
 * listener field directly, so the last listener set is the only one that receives state changes.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;

import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.commponent.module.device.DeviceScanCallback;
import com.torrono.commponent.module.device.DeviceSettingUpListener;
import com.torrono.commponent.module.device.DeviceStateListener;
import com.torrono.commponent.module.device.WriteCallback;
import com.torrono.module_device.lib.BleManager;

import java.util.List;

public class BleServiceBinder extends Binder {
    private final BleConnectionService mService;

    protected BleServiceBinder(BleConnectionService service) {
        mService = service;
    }

    public void setStateChangeListener(DeviceStateListener stateListener) {
        mService.mStateListener = stateListener;
    }

    public void writeData(String order, byte[] datas, boolean isSplit, int splitNum, WriteCallback writeCallback) {
        // Writes go through the service's queue; with no connected device the order is dropped and
        // a BleWriteResultEvent is posted.
        mService.preWrite(order, datas, isSplit, splitNum, writeCallback);
    }

    public BleDevice getConnectedDevice() {
        return mService.getConnectedDevice();
    }

    public String getConnectingMac(){
        // Returns the last mac passed to connectDevice, whether or not that device is still
        // connecting or connected; it is empty before any connect.
        return mService.currentMac;
    }

    public void disconnectDevice(String mac) {
        mService.disconnectDevice(mac);
    }

    public void connectDevice(String mac, boolean isAutoConnect, boolean isClearScanCache) {
        mService.connectDevice(mac, isAutoConnect, isClearScanCache);
    }

    public void stopScan() {
        mService.cancelScan();
    }

    public void scanDevice(List<String> bluetoothNameList, DeviceScanCallback callback) {
        mService.scanDevice(bluetoothNameList, callback);
    }

    public void setSplitWriteNum(int splitWriteNum) {
        BleManager.getInstance().setSplitWriteNum(splitWriteNum);
    }

    public void refreshBle(BluetoothDevice device) {
        // Wraps the platform device in a new BleDevice before passing it on.
        BleDevice bleDevice = new BleDevice(device);
        BleManager.getInstance().refreshBle(bleDevice);
    }

    public void setPauseAutoConnect(boolean isPause) {
        mService.setPauseAutoConnect(isPause);
    }

    public void cancelConnect() {
        mService.cancelConnect();
    }

    public void registerSettingChangeListener(DeviceSettingUpListener listener) {
        mService.registerSetting(listener);
    }

    public void unregisterSettingChangeListener() {
        mService.unRegisterSetting();
    }

    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        mService.addBleAnalyzer(analyzer);
    }

    public void forceForeground() {
        mService.forceForeground();
    }
}
