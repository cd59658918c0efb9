package com.torrono.common.config;

import android.text.TextUtils;

import com.torrono.common.config.model.DeviceSettingModel;

/** The settings of each watch, kept as JSON in CacheManager under the watch's MAC. */
public class DeviceSettingDao {
    private static final String KEY = "CACHE_DEVICE_SETTING_";

    /** The stored settings of this watch, or its defaults when none are stored yet (not saved). */
    public static DeviceSettingModel getDeviceSettingModel(String mac) {
        String key = KEY + (mac == null ? "" : mac.toUpperCase());
        DeviceSettingModel model = TextUtils.isEmpty(mac) ? null : CacheManager.getData(key, DeviceSettingModel.class);
        return model == null ? new DeviceSettingModel(mac) : model;
    }

    /** Stores the settings under their watch's MAC; a model without a MAC is not stored. */
    public static void save(DeviceSettingModel model) {
        if (model == null || TextUtils.isEmpty(model.getMac())) return;
        CacheManager.saveData(KEY + model.getMac().toUpperCase(), model);
    }

    /**
     * The switches of the eight reminders as 8 binary digits, highest bit first: walk, book, eat,
     * sport, look, heart rate, drink water, sedentary. Read as a number this is the byte in which
     * the watch reports the switches (0xA0: bit 0 sedentary .. bit 7 walk), e.g. only sedentary
     * and drink water on gives "00000011".
     */
    public static String getControlStr(DeviceSettingModel m) {
        int[] bits = {m.getWalkWarnControl(), m.getBookWarnControl(), m.getEatWarnControl(), m.getSportWarnControl(),
                m.getLookWarnControl(), m.getHrWarnControl(), m.getDrinkWaterControl(), m.getSedentarinessWarnControl()};
        StringBuilder sb = new StringBuilder();
        for (int bit : bits) sb.append(bit == 1 ? '1' : '0');
        return sb.toString();
    }
}
