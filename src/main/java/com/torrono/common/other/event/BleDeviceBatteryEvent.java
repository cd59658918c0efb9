package com.torrono.common.other.event;

/**
 * Battery level reported by the watch with the given mac.
 */
public class BleDeviceBatteryEvent {
    private final String mac;
    private final int battery;

    public BleDeviceBatteryEvent(String mac, int battery) {
        this.mac = mac;
        this.battery = battery;
    }

    public String getMac() {
        return mac;
    }

    public int getBattery() {
        return battery;
    }
}
