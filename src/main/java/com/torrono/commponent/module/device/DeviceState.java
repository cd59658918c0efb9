package com.torrono.commponent.module.device;

/**
 * One connection state report: the state, the mac it concerns (when known) and whether it came
 * from an auto-connect attempt.
 */
public class DeviceState {
    public static final int STATE_NO_CONNECTION = 0;
    public static final int STATE_SEARCHING = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_CONNECT_FAIL = 4;

    private final int state;
    private Object data;
    private boolean autoConnect;

    private DeviceState(int state) {
        this.state = state;
    }

    public static DeviceState create(int state) {
        return new DeviceState(state);
    }

    /**
     * The constant's name for logs; unknown values come back as "UNKNOWN(n)".
     */
    public static String analysis(int state) {
        switch (state) {
            case STATE_NO_CONNECTION: return "STATE_NO_CONNECTION";
            case STATE_SEARCHING: return "STATE_SEARCHING";
            case STATE_CONNECTING: return "STATE_CONNECTING";
            case STATE_CONNECTED: return "STATE_CONNECTED";
            case STATE_CONNECT_FAIL: return "STATE_CONNECT_FAIL";
            default: return "UNKNOWN(" + state + ")";
        }
    }

    public int getState() {
        return state;
    }

    public Object getData() {
        return data;
    }

    /**
     * Returns this, so it chains after create().
     */
    public DeviceState setData(Object data) {
        this.data = data;
        return this;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    @Override
    public String toString() {
        return "DeviceState{" + analysis(state) + ", data=" + data + ", autoConnect=" + autoConnect + '}';
    }
}
