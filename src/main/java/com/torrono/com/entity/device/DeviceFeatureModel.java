package com.torrono.com.entity.device;

/**
 * One tile of the Device tab's feature list, named by its feature type (the same numbers as the
 * watch's support bits, plus 10001 health reminders and 10002 other settings).
 */
public class DeviceFeatureModel {
    private final int type;

    public DeviceFeatureModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
