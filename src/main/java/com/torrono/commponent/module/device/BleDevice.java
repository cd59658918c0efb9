/*
 * Holds a device as a scan found it: getName and getMac ask the wrapped BluetoothDevice on every
 * call and answer null when it is null, while rssi and the scan record stay as given at
 * construction.
 */
package com.torrono.commponent.module.device;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth device with what its last advertisement said (signal strength and raw record).
 */
public class BleDevice {
    private final BluetoothDevice mDevice;
    private int mRssi;
    private byte[] mScanRecord;

    /**
     * Leaves rssi at 0 and the scan record null.
     */
    public BleDevice(BluetoothDevice device) {
        mDevice = device;
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        mDevice = device;
        mRssi = rssi;
        mScanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public String getName() {
        return mDevice == null ? null : mDevice.getName();
    }

    public String getMac() {
        return mDevice == null ? null : mDevice.getAddress();
    }

    public int getRssi() {
        return mRssi;
    }

    public byte[] getScanRecord() {
        return mScanRecord;
    }
}
