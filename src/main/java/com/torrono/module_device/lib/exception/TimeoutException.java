package com.torrono.module_device.lib.exception;

/**
 * exception thrown when a request times-out.
 */
public class TimeoutException extends BleException {
    /**
     * Always carries error code 100 and a fixed message.
     */
    public TimeoutException() {
        super(100, "Timeout Exception Occurred!");
    }

}
