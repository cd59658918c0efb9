/*
 * Two scan states, idle and scanning, each carrying a fixed integer code returned by getCode.
 */
package com.torrono.module_device.lib.data;

public enum BleScanState {
    STATE_IDLE(-1),
    STATE_SCANNING(1);

    private int code;

    BleScanState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
