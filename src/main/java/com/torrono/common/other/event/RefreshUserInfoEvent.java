package com.torrono.common.other.event;

/**
 * The user profile was changed and saved; type tells the kind of change.
 */
public class RefreshUserInfoEvent {
    private final int type;

    public RefreshUserInfoEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
