package com.torrono.commponent.module.device;

/**
 * Scan progress for the device list: each matching device, then the end of the scan or a failure.
 */
public abstract class DeviceScanCallback {

    public abstract void onScanFail();

    public abstract void onScanIng(ScanDevice device);

    public abstract void onScanEnd();
}
