/*
 * Persists the visibility state of the device, keep-alive and sport tips as one NotifyViewModel
 * JSON under one cache key. Each method loads the model, reads or changes fields, and the setters
 * save the whole model back. The device and keep-alive tips reappear once three days have passed
 * since their stored day start. The sport tip waits two calendar days after it was closed for the
 * day.
 */
package com.torrono.common.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.torrono.common.utils.DateUtil;

/**
 * 功能：提醒显示帮助类
 */
public class NotifyViewManager {


    private static final String NOTIFY_VIEW_KEY = "NOTIFY_VIEW_KEY";
    private static final Gson GSON = new Gson();

    public static void setKeepAliveTip(Boolean open) {
        NotifyViewModel notifyViewModel = getModel();
        notifyViewModel.isOpenKeepAliveTip = open;
        saveModel(notifyViewModel);
    }

    public static void closeDeviceTip() {
        NotifyViewModel notifyViewModel = getModel();
        notifyViewModel.isOpenDeviceTip = false;
        saveModel(notifyViewModel);
    }

    /**
     * Needs the tip enabled and at least 3 * 24 * 60 * 60 = 259200, three days in seconds, between
     * today's day start and the stored one. With the default 0 the first check passes, and only
     * refreshKeepAliveTipLastTime moves the stored time forward.
     */
    public static boolean canShowKeepAliveTip() {
        NotifyViewModel notifyViewModel = getModel();
        if (!notifyViewModel.isOpenKeepAliveTip) {
            return false;
        }
        // 三天提醒
        long lastTime = notifyViewModel.keepAliveTipLastTime;
        long nowTime = DateUtil.getDayStartTime();
        return nowTime - lastTime >= 3 * 24 * 60 * 60;
    }

    public static void closeSportTip() {
        NotifyViewModel notifyViewModel = getModel();
        notifyViewModel.isOpenSportTip = false;
        saveModel(notifyViewModel);
    }

    /**
     * Stores the current time in seconds; isOpenSportTip reduces it to that day's start before
     * comparing.
     */
    public static void closeTodaySportTip() {
        NotifyViewModel notifyViewModel = getModel();
        notifyViewModel.sportTipLastTime = System.currentTimeMillis() / 1000;
        saveModel(notifyViewModel);
    }

    public static boolean canShowDeiceTip() {
        if (!isOpenDeviceTip()) {
            return false;
        }
        NotifyViewModel notifyViewModel = getModel();
        // 三天提醒
        long lastTime = notifyViewModel.deviceTipLastTime;
        long nowTime = DateUtil.getDayStartTime();
        return nowTime - lastTime >= 3 * 24 * 60 * 60;
    }

    public static void refreshDeviceTipLastTime() {
        NotifyViewModel notifyViewModel = getModel();
        notifyViewModel.deviceTipLastTime = DateUtil.getDayStartTime();
        saveModel(notifyViewModel);
    }

    /**
     * Setting the last time to 0 and reopening makes the next canShowDeiceTip check pass at once.
     */
    public static void resetDeviceTip() {
        NotifyViewModel notifyViewModel = getModel();
        notifyViewModel.deviceTipLastTime = 0;
        notifyViewModel.isOpenDeviceTip = true;
        saveModel(notifyViewModel);
    }

    /**
     * @return true 可以显示运动提醒
     */
    public static boolean isOpenSportTip() {
        NotifyViewModel notifyViewModel = getModel();
        if (!notifyViewModel.isOpenSportTip) {
            return false;
        }

        long lastTime = DateUtil.getDayStartTime(notifyViewModel.sportTipLastTime);
        long nowTime = DateUtil.getDayStartTime(System.currentTimeMillis() / 1000);
        // Example: closed today gives a day difference of 0 and closed yesterday gives 1, both
        // false; from the second day after closing the tip shows again.
        return DateUtil.getTimeDifferenceDays(lastTime, nowTime) >= 2;
    }

    public static void refreshKeepAliveTipLastTime() {
        NotifyViewModel notifyViewModel = getModel();
        notifyViewModel.keepAliveTipLastTime = DateUtil.getDayStartTime();
        saveModel(notifyViewModel);
    }


    private static boolean isOpenDeviceTip() {
        NotifyViewModel notifyViewModel = getModel();
        return notifyViewModel.isOpenDeviceTip;
    }

    /**
     * The first read saves the defaults, so the key is set after any call here.
     */
    private static NotifyViewModel getModel() {
        String json = CacheManager.INSTANCE.getString(NOTIFY_VIEW_KEY);
        if (TextUtils.isEmpty(json)) {
            NotifyViewModel model = new NotifyViewModel();
            saveModel(model);
            return model;
        }
        return GSON.fromJson(json, NotifyViewModel.class);

    }

    private static void saveModel(NotifyViewModel model) {
        CacheManager.INSTANCE.saveString(NOTIFY_VIEW_KEY, GSON.toJson(model));
    }


    /**
     * 记录数据
     */
    private static class NotifyViewModel {
        /**
         * 是否展示设备连接提醒，关闭后不再显示，默认开启
         */
        public boolean isOpenDeviceTip = true;
        /**
         * 设备提醒上次提醒时间
         */
        public long deviceTipLastTime = 0;
        /**
         * 是否开启保活提醒
         */
        public boolean isOpenKeepAliveTip = false;
        /**
         * 保活提醒上次提醒时间，三天提醒一次
         */
        public long keepAliveTipLastTime = 0;
        /**
         * 是否展示运动提醒
         */
        public boolean isOpenSportTip = true;
        /**
         * 运动提醒上次关闭时间，2天之后再提示
         */
        public long sportTipLastTime = 0;
    }

}
