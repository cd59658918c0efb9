package com.torrono.common.config;

import android.text.TextUtils;

import com.torrono.common.config.model.DeviceInfoModel;

/**
 * What each watch last reported about itself (DeviceInfoModel), kept as JSON in CacheManager under
 * the watch's MAC, so it is there for a watch that is not connected too.
 */
public class DeviceInfoDao {
    private static final String KEY = "CACHE_DEVICE_INFO_";

    /** The stored info of this watch, or null. */
    public static DeviceInfoModel getDeviceInfoModel(String mac) {
        if (TextUtils.isEmpty(mac)) return null;
        return CacheManager.getData(KEY + mac.toUpperCase(), DeviceInfoModel.class);
    }

    /** Stores the info under its MAC, replacing what was stored; a model without a MAC is not stored. */
    public static void save(DeviceInfoModel model) {
        if (model == null || TextUtils.isEmpty(model.getMac())) return;
        CacheManager.saveData(KEY + model.getMac().toUpperCase(), model);
    }
}
