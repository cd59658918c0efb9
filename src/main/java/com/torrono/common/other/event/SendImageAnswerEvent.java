package com.torrono.common.other.event;

/**
 * The watch's answer (0xad) to a packet of image data: packet length, packet index and status.
 */
public class SendImageAnswerEvent {
    private final int length;
    private final int index;
    private final int status;

    public SendImageAnswerEvent(int length, int index, int status) {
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
