package com.torrono.module_device.lib.data;

/**
 * Holds write-mode constants; a single-packet write is identified by the value 1.
 */
public class BleWriteState {

    /**
     * Data transmission by single packet
     */
    public static final int DATA_WRITE_SINGLE = 1;
}
