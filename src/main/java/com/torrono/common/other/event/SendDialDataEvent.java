package com.torrono.common.other.event;

/**
 * The watch's answer (0xb0) to a packet of dial data: packet length, packet index and status.
 */
public class SendDialDataEvent {
    private final int length;
    private final int index;
    private final int status;

    public SendDialDataEvent(int length, int index, int status) {
        this.length = length;
        this.index = index;
        this.status = status;
    }

    public int getLength() {
        return length;
    }

    public int getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }
}
