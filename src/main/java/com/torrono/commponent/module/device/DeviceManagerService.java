/*
 * Declares what other modules call on the watch link: scanning with a callback, connecting and
 * disconnecting by mac, asking the connection state, sending BleOrderModel orders one or several
 * at a time or with a delay flag, and registering state and setting listeners.
 */
package com.torrono.commponent.module.device;

import android.bluetooth.BluetoothDevice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torrono.commponent.module.ble.BleOrderAnalyzer;
import com.torrono.commponent.module.ble.BleOrderModel;

import java.util.List;

/**
 * The watch link, reached through ARouter at "/device/manager/api".
 */
public interface DeviceManagerService extends IProvider {

    void init();

    /**
     * The callback gets each found device as a ScanDevice through onScanIng, then onScanEnd or
     * onScanFail.
     */
    void scanDevice(List<String> macList, DeviceScanCallback callback);

    void stopScanDevice();

    void connectDevice(String address);

    void scanAndConnectDevice(String address);

    void autoConnect(String mac);

    void disconnectDevice(String address);

    void disconnectDevice();

    BleDevice getConnectedDevice();

    String getConnectingMac();

    String getCurrentDeviceMac();

    boolean isConnected(String mac);

    boolean isConnected();

    int getDeviceState();

    void sendData(BleOrderModel order);

    void sendData(BleOrderModel... order);

    void sendData(BleOrderModel order, boolean shouldDelay);

    /**
     * Listeners take DeviceState objects through onStateChange; DeviceState.analysis names their
     * state for logs.
     */
    void registerStateChangeListener(DeviceStateListener listener);

    void unregisterStateChangeListener(DeviceStateListener listener);

    void registerSettingChangeListener(DeviceSettingUpListener l);

    void unregisterSettingChangeListener(DeviceSettingUpListener l);

    void setSplitWriteNum(int splitWriteNum);

    void refreshBle(BluetoothDevice device);

    void setPauseAutoConnect(boolean pause);

    void cancelConnect();

    void addAnalyzer(BleOrderAnalyzer analyzer);
}
