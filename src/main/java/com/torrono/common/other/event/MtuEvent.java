package com.torrono.common.other.event;

/**
 * MTU and protocol major version reported by the watch.
 */
public class MtuEvent {
    private final int mtu;
    private final int majorVersion;

    public MtuEvent(int mtu, int majorVersion) {
        this.mtu = mtu;
        this.majorVersion = majorVersion;
    }

    public int getMtu() {
        return mtu;
    }

    public int getMajorVersion() {
        return majorVersion;
    }
}
