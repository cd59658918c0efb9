package com.torrono.common.other.event;

/**
 * The watch's answer to a QR code write (0xA8): the code type, and the result (1: the code is bound).
 */
public class SetQrResultEvent {
    private final int type;
    private final int result;

    public SetQrResultEvent(int type, int result) {
        this.type = type;
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public int getResult() {
        return result;
    }
}
