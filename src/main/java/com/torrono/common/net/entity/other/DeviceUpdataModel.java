package com.torrono.common.net.entity.other;

/**
 * A firmware update offered for the bound watch. Sizes are in KB (the four files together make
 * the download); releaseTime is in seconds.
 */
public class DeviceUpdataModel {
    private String nextVersion;
    private String noteMsg;
    private String updateMsg;
    private String fileUrl;
    private long fileSize;
    private long userDataSize;
    private long confgFileSize;
    private long patchFileSize;
    private long releaseTime;

    public String getNextVersion() {
        return nextVersion;
    }

    public String getNoteMsg() {
        return noteMsg;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getUserDataSize() {
        return userDataSize;
    }

    public long getConfgFileSize() {
        return confgFileSize;
    }

    public long getPatchFileSize() {
        return patchFileSize;
    }

    public long getReleaseTime() {
        return releaseTime;
    }
}
