/*
 * Handles callbacks for a combined scan-then-connect request and reports each outcome to the
 * BleConnectionService. A scan that fails to start, or one that finishes without a result, is
 * reported as a connect failure with a null MAC. Once connection begins, the AutoConnectManager
 * open strategy is set to false. Connect failure, success and disconnect are then logged and
 * forwarded much as in DeviceConnectHandler.
 */
package com.torrono.module_device.work.connect;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;

import app.ble.AutoConnectManager;
import app.ble.BleConnectionService;

import com.torrono.common.log.LogUtils;
import com.torrono.common.utils.ByteUtils;
import com.torrono.commponent.module.device.BleDevice;
import com.torrono.module_device.lib.callback.BleScanAndConnectCallback;
import com.torrono.module_device.lib.exception.BleException;

public class DeviceScanAndConnectHandler extends BleScanAndConnectCallback {

    private static final String TAG = "Ble_Log";
    private final BleConnectionService mService;

    public DeviceScanAndConnectHandler(BleConnectionService mService) {
        this.mService = mService;
    }

    @Override
    public void onScanStarted(boolean success) {
        // Only a failed start is reported; a successful start waits for onScanFinished or a
        // connect callback.
        if (!success) {
            LogUtils.i(TAG, "scan and connectDevice scan start fail");
            mService.onConnectFail(null);
        }
    }

    @Override
    public void onScanning(BleDevice result) {
    }

    @Override
    public void onScanFinished(BleDevice scanResult) {
        // A null result means the scan ended without a device to connect to, so the failure
        // carries no MAC.
        if (scanResult == null) {
            LogUtils.i(TAG, "scan and connectDevice scan fail result is null");
            mService.onConnectFail(null);
        }
    }

    @Override
    public void onStartConnect(BleDevice device) {
        LogUtils.i(TAG, "scan and connectDevice scan success start connect");
        AutoConnectManager.getInstance().setOpenStrategy(false);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        String logStr = "{name: " + bleDevice.getName() + ", mac: " + bleDevice.getMac() + "}";
        LogUtils.i(TAG, "scan and connectDevice fail: " + logStr, "  msg: " + exception.toString());
        mService.onConnectFail(bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
        String bleName = device.getName();
        String logStr = "{name: " + bleName + ", mac: " + device.getMac() + "}";
        LogUtils.i(TAG, "scan and connectDevice connect success: " + logStr);
        // An empty name is only logged, with the raw scan record as hex to help diagnose it; the
        // success is still reported.
        if (TextUtils.isEmpty(bleName)) {
            String btRecordData = ByteUtils.bytesToHexStr(device.getScanRecord());
            LogUtils.w(TAG, "bleName is empty data: " + btRecordData);
        }
        mService.onConnectSuccess(device);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        String logStr = "{name: " + device.getName() + ", mac: " + device.getMac() + "}";
        LogUtils.i(TAG, "scan and connectDevice connect disConnected: " + logStr);
        mService.onDisConnected(device);
    }
}
