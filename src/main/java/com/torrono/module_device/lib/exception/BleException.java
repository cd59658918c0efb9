package com.torrono.module_device.lib.exception;

import java.io.Serializable;

/**
 * A failure of a BLE operation: a numeric code (100 timeout, 102 other) and a
 * description.
 */
public abstract class BleException implements Serializable {

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
