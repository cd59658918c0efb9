package com.torrono.module_device.lib.callback;

import com.torrono.module_device.lib.exception.BleException;

/** A write, once per packet: current of total packets, and the packet just written. */
public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
