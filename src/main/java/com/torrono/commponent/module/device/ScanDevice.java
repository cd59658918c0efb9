package com.torrono.commponent.module.device;

/**
 * A watch found by a scan, as the scan list shows it.
 */
public class ScanDevice {
    private final String mac;
    private final String bleName;
    private final int rssi;

    public ScanDevice(String mac, String bleName, int rssi) {
        this.mac = mac;
        this.bleName = bleName;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public String getBleName() {
        return bleName;
    }

    public int getRssi() {
        return rssi;
    }
}
