package com.torrono.module_device.lib.callback;

import android.bluetooth.BluetoothGatt;

import com.torrono.commponent.module.device.BleDevice;
import com.torrono.module_device.lib.exception.BleException;

/** Connection progress of one device. */
public abstract class BleGattCallback {

    public abstract void onStartConnect(BleDevice device);

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /** isActiveDisConnected is true when the app itself asked for the disconnect. */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
