package com.torrono.module_device.lib.callback;

import com.torrono.commponent.module.device.BleDevice;

import java.util.List;

/** Scan progress: started (or not), each matching device as it is seen, and all of them at the end. */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
