/*
 * Callback that takes connection state reports, each as one DeviceState.
 */
package com.torrono.commponent.module.device;

public interface DeviceStateListener {
    void onStateChange(DeviceState state);
}
