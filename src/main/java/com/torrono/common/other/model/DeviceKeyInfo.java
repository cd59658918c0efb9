package com.torrono.common.other.model;

/**
 * Preference keys kept per watch MAC.
 */
public class DeviceKeyInfo {

    /** The watch's last reported battery level. */
    public static String getBatteryKey(String mac) {
        return "device_battery_" + mac;
    }

    /** When the Home tab last refreshed the watch's data. */
    public static String getLastRefreshBandTimestampKey(String mac) {
        return "device_last_refresh_band_" + mac;
    }
}
