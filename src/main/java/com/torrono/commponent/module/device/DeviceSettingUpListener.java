package com.torrono.commponent.module.device;

/**
 * Told when the watch reports that its settings changed.
 */
public interface DeviceSettingUpListener {
    void onChange();
}
