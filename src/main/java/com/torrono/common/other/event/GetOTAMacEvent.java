package com.torrono.common.other.event;

/**
 * The mac address the watch uses in OTA (ISP) mode.
 */
public class GetOTAMacEvent {
    private final String mac;

    public GetOTAMacEvent(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
