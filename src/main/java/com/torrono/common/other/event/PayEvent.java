package com.torrono.common.other.event;

/**
 * Outcome of a dial payment; type 1 means paid.
 */
public class PayEvent {
    private final int type;

    public PayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
