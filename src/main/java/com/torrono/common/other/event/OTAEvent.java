package com.torrono.common.other.event;

/**
 * Progress of a firmware or dial install: the item installed (a DialModel for dials), the stage
 * ("开始OTA", "正在OTA", "OTA成功", "OTA失败") and the percentage.
 */
public class OTAEvent {
    private final Object object;
    private final String type;
    private final int progress;

    public OTAEvent(Object object, String type) {
        this(object, type, 0);
    }

    public OTAEvent(Object object, String type, int progress) {
        this.object = object;
        this.type = type;
        this.progress = progress;
    }

    public Object getObject() {
        return object;
    }

    public String getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }
}
