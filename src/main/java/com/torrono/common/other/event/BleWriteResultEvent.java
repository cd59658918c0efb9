package com.torrono.common.other.event;

/**
 * Result of one write to the watch: the order name it was queued under, and type 1 (written) or 2 (failed).
 */
public class BleWriteResultEvent {
    private final String deviceOrder;
    private final int type;

    public BleWriteResultEvent(String deviceOrder, int type) {
        this.deviceOrder = deviceOrder;
        this.type = type;
    }

    public String getDeviceOrder() {
        return deviceOrder;
    }

    public int getType() {
        return type;
    }
}
