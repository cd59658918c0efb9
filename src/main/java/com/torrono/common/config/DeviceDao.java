package com.torrono.common.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrono.common.config.model.DeviceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The watches bound to this phone (and the one connected but not bound yet, as a temp record),
 * kept as one JSON list in CacheManager, and the MAC of the watch last used. The current device is
 * the stored one with that MAC, connected or not: auto-connect and the device screens work on it.
 */
public class DeviceDao {
    private static final String KEY_LIST = "CACHE_DEVICE_LIST";
    private static final String KEY_LAST_MAC = "CACHE_LAST_DEVICE_MAC";
    private static final Gson gson = new Gson();

    /**
     * Ids the watch gives the apps whose notifications it shows (setSmartWarnCarryContent). 1 is a
     * call, 3 a text message, 33 any other app and 34 this app; those are not in the table.
     */
    private static final Map<String, Integer> APP_NOTICE_IDS = new HashMap<>();

    static {
        String[] packages = {"com.tencent.mm", "com.tencent.mobileqq", "com.facebook.katana", "com.twitter.android",
                "com.whatsapp", "com.linkedin.android", "com.instagram.android", "com.facebook.orca",
                "jp.naver.line.android", "com.skype.raider", "com.viber.voip", "com.kakao.talk", "com.vkontakte.android",
                "com.snapchat.android", "com.google.android.gm", "com.microsoft.office.outlook", "org.telegram.messenger",
                "com.google.android.youtube", "com.pinterest", "com.tumblr", "com.zhiliaoapp.musically", "com.discord",
                "com.alibaba.android.rimet", "com.ss.android.ugc.aweme", "com.sina.weibo", "com.tencent.wework"};
        // Ids run from 4 up in the order above.
        for (int i = 0; i < packages.length; i++) APP_NOTICE_IDS.put(packages[i], i + 4);
    }

    /** Every stored device, in the order they were added; empty when none. */
    public static List<DeviceModel> getDeviceList() {
        String json = CacheManager.getString(KEY_LIST);
        List<DeviceModel> list = TextUtils.isEmpty(json) ? null
                : gson.fromJson(json, new TypeToken<ArrayList<DeviceModel>>() {
        }.getType());
        if (list == null) return new ArrayList<>();
        list.removeAll(Collections.singleton(null));
        return list;
    }

    /** The stored device with this MAC (letter case ignored), or null. */
    public static DeviceModel getDevice(String mac) {
        if (TextUtils.isEmpty(mac)) return null;
        for (DeviceModel model : getDeviceList()) {
            if (mac.equalsIgnoreCase(model.getMac())) return model;
        }
        return null;
    }

    /** Stores the device, replacing the stored one with the same MAC in its place. */
    public static void addDevice(DeviceModel model) {
        if (model == null) return;
        addDevice(Collections.singletonList(model));
    }

    /** Stores every device of the list, each replacing the stored one with the same MAC. */
    public static synchronized void addDevice(List<DeviceModel> models) {
        if (models == null || models.isEmpty()) return;
        List<DeviceModel> list = getDeviceList();
        for (DeviceModel model : models) {
            if (model == null || TextUtils.isEmpty(model.getMac())) continue;
            int index = indexOf(list, model.getMac());
            if (index >= 0) list.set(index, model);
            else list.add(model);
        }
        CacheManager.saveString(KEY_LIST, gson.toJson(list));
    }

    /** Deletes the stored device with this MAC; the last-used MAC is left to the caller. */
    public static synchronized void removeDevice(String mac) {
        List<DeviceModel> list = getDeviceList();
        int index = indexOf(list, mac);
        if (index < 0) return;
        list.remove(index);
        CacheManager.saveString(KEY_LIST, gson.toJson(list));
    }

    private static int indexOf(List<DeviceModel> list, String mac) {
        if (TextUtils.isEmpty(mac)) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (mac.equalsIgnoreCase(list.get(i).getMac())) return i;
        }
        return -1;
    }

    /** MAC of the watch last used, "" when none. */
    public static String getLastDeviceMac() {
        String mac = CacheManager.getString(KEY_LAST_MAC);
        return mac == null ? "" : mac;
    }

    public static void saveLastDeviceMac(String mac) {
        if (TextUtils.isEmpty(mac)) clearLastMac();
        else CacheManager.saveString(KEY_LAST_MAC, mac);
    }

    public static void clearLastMac() {
        CacheManager.remove(KEY_LAST_MAC);
    }

    /** The stored device with the last-used MAC, or null. */
    public static DeviceModel getCurrentDevice() {
        return getDevice(getLastDeviceMac());
    }

    /** MAC of the current device, "" when there is none. */
    public static String getCurrentDeviceMac() {
        DeviceModel model = getCurrentDevice();
        return model == null || model.getMac() == null ? "" : model.getMac();
    }

    /** Whether the current device lists feature number n as supported; false without a device. */
    public static boolean isSupport(int n) {
        DeviceModel model = getCurrentDevice();
        return model != null && model.getSupportList().contains(n);
    }

    /**
     * Package name -> id the watch shows the app's notifications under, for a stored device; an
     * empty map when the device is not stored. The map is a copy the caller may change.
     */
    public static Map<String, Integer> getAppNoticeMap(String mac) {
        return getDevice(mac) == null ? new HashMap<>() : new HashMap<>(APP_NOTICE_IDS);
    }
}
