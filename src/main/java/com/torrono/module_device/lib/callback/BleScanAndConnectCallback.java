package com.torrono.module_device.lib.callback;

import com.torrono.commponent.module.device.BleDevice;

/** Scans for the device of the scan rule, then connects to it; onScanFinished gets null when none was found. */
public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(BleDevice scanResult);
}
