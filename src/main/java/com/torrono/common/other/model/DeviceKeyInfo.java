package com.torrono.common.other.model;

/**
 * Preference keys kept per watch, each built from the watch's MAC address.
 */
public class DeviceKeyInfo {

    /** The last battery level the watch reported. */
    public static String getBatteryKey(String mac) {
        return "device_battery_" + mac;
    }

    /** The time (ms) from which the next pull on Home asks the watch for its records. */
    public static String getLastRefreshBandTimestampKey(String mac) {
        return "last_refresh_band_timestamp_" + mac;
    }
}
