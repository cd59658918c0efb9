package com.torrono.module_device.lib.exception;

/**
 * a generic exception representing all the exceptions occurring during bluetooth working.
 */
public class OtherException extends BleException {

    /**
     * Always carries error code 102 along with the caller's description.
     */
    public OtherException(String description) {
        super(102, description);
    }
}
