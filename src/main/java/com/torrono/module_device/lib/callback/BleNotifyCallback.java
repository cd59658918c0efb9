package com.torrono.module_device.lib.callback;

import com.torrono.module_device.lib.exception.BleException;

/** Opening notifications on a characteristic, then each value it notifies. */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess(String mac);

    public abstract void onNotifyFailure(String mac, BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
