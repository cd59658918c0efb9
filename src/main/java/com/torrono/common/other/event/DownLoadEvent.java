package com.torrono.common.other.event;

import com.torrono.common.net.entity.device.DialModel;

/**
 * Progress of a dial file download: the stage ("下载进度", "下载成功", "下载失败"), the dial and the
 * percentage.
 */
public class DownLoadEvent {
    private final String type;
    private final DialModel dialModel;
    private final int progress;

    public DownLoadEvent(String type, DialModel dialModel) {
        this(type, dialModel, 0);
    }

    public DownLoadEvent(String type, DialModel dialModel, int progress) {
        this.type = type;
        this.dialModel = dialModel;
        this.progress = progress;
    }

    public String getType() {
        return type;
    }

    public DialModel getDialModel() {
        return dialModel;
    }

    public int getProgress() {
        return progress;
    }
}
