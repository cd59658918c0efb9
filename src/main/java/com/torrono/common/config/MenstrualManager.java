/*
 * Keeps one MenstrualEntity as JSON under a single cache key. save overwrites it, getData parses
 * it back or returns null when nothing is stored, hasData checks for a stored string, and clear
 * deletes it. A new Gson is built on each read and write.
 */
package com.torrono.common.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.torrono.common.config.model.MenstrualEntity;

/**
 * 功能：本地存储的经期帮助类
 */
public class MenstrualManager {
    private MenstrualManager() {
    }

    private static final String CACHE_KEY = "MENSTRUAL_CACHE_KEY";

    /**
     * @return true 已有缓存数据
     */
    public static boolean hasData() {
        return !TextUtils.isEmpty(CacheManager.INSTANCE.getString(CACHE_KEY));
    }

    /**
     * 得到缓存数据
     *
     * @return 没有缓存时为null
     */
    public static MenstrualEntity getData() {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(json, MenstrualEntity.class);
    }

    /**
     * 保存数据
     *
     * @param listModel listModel
     */
    public static void save(MenstrualEntity listModel) {
        Gson gson = new Gson();
        String toJson = gson.toJson(listModel);
        // Overwrites any earlier entity; nothing is merged.
        CacheManager.INSTANCE.saveString(CACHE_KEY, toJson);
    }

    /**
     * 清除数据
     */
    public static void clear() {
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }
}
