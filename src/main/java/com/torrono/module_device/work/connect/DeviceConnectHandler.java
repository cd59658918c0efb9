/*
 * Forwards the outcome of a direct connection attempt to the BleConnectionService. Failures,
 * successes and disconnects are each logged with the device name and MAC, then passed to the
 * matching service method, while the start of a connection does nothing.
 */
package com.torrono.module_device.work.connect;

import android.bluetooth.BluetoothGatt;

import app.ble.BleConnectionService;

import com.torrono.common.log.LogUtils;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.module_device.lib.callback.BleGattCallback;
import com.torrono.module_device.lib.exception.BleException;

/**
 * 直接连接回调
 */
public class DeviceConnectHandler extends BleGattCallback {

    private static final String TAG = "Ble_Log";
    private final BleConnectionService mService;

    public DeviceConnectHandler(BleConnectionService mService) {
        this.mService = mService;
    }

    @Override
    public void onStartConnect(BleDevice device) {
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        // Passes the failed device's MAC on, whereas the scan-start failures in
        // DeviceScanAndConnectHandler report null.
        String logStr = "{name: " + bleDevice.getName() + ", mac: " + bleDevice.getMac() + "}";
        LogUtils.i(TAG, "connectDevice fail: " + logStr, "  msg: " + exception.toString());
        mService.onConnectFail(bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
        String logStr = "{name: " + device.getName() + ", mac: " + device.getMac() + "}";
        LogUtils.i(TAG, "connectDevice connect success: " + logStr);
        mService.onConnectSuccess(device);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        String logStr = "{name: " + device.getName() + ", mac: " + device.getMac() + "}";
        LogUtils.i(TAG, "connectDevice connect disConnected: " + logStr);
        // The service is handed the whole BleDevice rather than just its MAC, the same as for a
        // successful connection.
        mService.onDisConnected(device);
    }
}
