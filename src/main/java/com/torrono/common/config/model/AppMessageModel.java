package com.torrono.common.config.model;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * One row of the watch notification settings: an app (or the "Call", "Messages" and "Other"
 * entries) and whether its notifications go to the watch. The list is kept as JSON in
 * DeviceSettingModel.noticeJson; the icon and ApplicationInfo are only held while the screen shows
 * the row, so they are not stored.
 */
public class AppMessageModel {
    private String appName;
    /** The app's package, or "Call", "Messages", "Other". */
    private String packageName;
    private String versionName;
    private int versionCode;
    /** Id the watch knows this app by (DeviceDao.getAppNoticeMap). */
    private int messageId;
    private boolean open = true;
    private transient ApplicationInfo applicationInfo;
    private transient Drawable appIcon;

    public AppMessageModel() {
    }

    public AppMessageModel(String appName, String packageName, int messageId) {
        this.appName = appName;
        this.packageName = packageName;
        this.messageId = messageId;
    }

    public String getAppName() { return appName; }

    public void setAppName(String appName) { this.appName = appName; }

    public String getPackageName() { return packageName; }

    public void setPackageName(String packageName) { this.packageName = packageName; }

    public String getVersionName() { return versionName; }

    public void setVersionName(String versionName) { this.versionName = versionName; }

    public int getVersionCode() { return versionCode; }

    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }

    public int getMessageId() { return messageId; }

    public void setMessageId(int messageId) { this.messageId = messageId; }

    /** Notifications of this app go to the watch; true for a new row. */
    public boolean isOpen() { return open; }

    public void setOpen(boolean open) { this.open = open; }

    public ApplicationInfo getApplicationInfo() { return applicationInfo; }

    public void setApplicationInfo(ApplicationInfo applicationInfo) { this.applicationInfo = applicationInfo; }

    public Drawable getAppIcon() { return appIcon; }

    public void setAppIcon(Drawable appIcon) { this.appIcon = appIcon; }
}
