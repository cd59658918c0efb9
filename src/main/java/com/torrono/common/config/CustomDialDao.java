package com.torrono.common.config;

import android.text.TextUtils;

import com.torrono.common.config.model.CustomDialModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 功能：自定义表盘背景存储, one JSON list per watch mac in CacheManager, in the order added.
 */
public class CustomDialDao {
    private static final String CACHE_KEY = "CUSTOM_DIAL_BG_";

    private CustomDialDao() {
    }

    /**
     * Returns the saved backgrounds of this watch, as a new mutable ArrayList (empty when none).
     */
    public static List<CustomDialModel> getDialBgList(String mac) {
        CustomDialModel[] array = CacheManager.INSTANCE.getData(CACHE_KEY + mac, CustomDialModel[].class);
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    /**
     * Marks the background with this path as the selected one and unmarks every other.
     */
    public static void select(String mac, String path) {
        List<CustomDialModel> list = getDialBgList(mac);
        for (CustomDialModel model : list) {
            model.setSelect(TextUtils.equals(model.getPath(), path));
        }
        saveList(mac, list);
    }

    /**
     * Deletes the record with this path; the image file itself is left alone.
     */
    public static void remove(String mac, String path) {
        List<CustomDialModel> list = getDialBgList(mac);
        for (Iterator<CustomDialModel> iterator = list.iterator(); iterator.hasNext(); ) {
            if (TextUtils.equals(iterator.next().getPath(), path)) iterator.remove();
        }
        saveList(mac, list);
    }

    /**
     * Appends a background under its mac, replacing a record with the same path. A selected model
     * unselects the others. The add tile is never stored.
     */
    public static void save(CustomDialModel model) {
        if (model == null || model.isAdd()) return;
        List<CustomDialModel> list = getDialBgList(model.getMac());
        for (Iterator<CustomDialModel> iterator = list.iterator(); iterator.hasNext(); ) {
            CustomDialModel old = iterator.next();
            if (TextUtils.equals(old.getPath(), model.getPath())) {
                iterator.remove();
            } else if (model.isSelect()) {
                old.setSelect(false);
            }
        }
        list.add(model);
        saveList(model.getMac(), list);
    }

    private static void saveList(String mac, List<CustomDialModel> list) {
        if (list.isEmpty()) {
            CacheManager.INSTANCE.remove(CACHE_KEY + mac);
        } else {
            CacheManager.INSTANCE.saveData(CACHE_KEY + mac, list);
        }
    }
}
