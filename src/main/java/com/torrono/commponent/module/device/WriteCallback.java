package com.torrono.commponent.module.device;

/**
 * Result of one queued write: true once the characteristic write succeeded, false on failure.
 */
public interface WriteCallback {
    void onWriteResult(boolean success);
}
