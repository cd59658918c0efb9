package com.torrono.feature.sport.manager;

import com.torrono.common.config.CacheManager;

/**
 * The voice broadcast settings of a workout, kept in the app's store: how often (type 0 by
 * distance, in km or miles; type 1 by time, in minutes; data the amount) and whether it is on
 * (on until switched off).
 */
public class BroadcastManager {

    private static final String KEY_TYPE = "sport_broadcast_frequency_type";
    private static final String KEY_DATA = "sport_broadcast_frequency_data";
    private static final String KEY_OFF = "sport_broadcast_off";

    public static final BroadcastManager instance = new BroadcastManager();

    private BroadcastManager() {
    }

    public static BroadcastManager getInstance() {
        return instance;
    }

    public int getBroadcastFrequencyType() {
        return CacheManager.INSTANCE.getInt(KEY_TYPE);
    }

    /** The amount of the frequency; 0 when none was chosen yet. */
    public float getBroadcastFrequencyData() {
        String data = CacheManager.INSTANCE.getString(KEY_DATA);
        return data == null ? 0f : Float.parseFloat(data);
    }

    public boolean getBroadcastFrequencySwitch() {
        return !CacheManager.INSTANCE.getBoolean(KEY_OFF);
    }

    public void setBroadcastFrequency(int type, float data) {
        CacheManager.INSTANCE.saveInt(KEY_TYPE, type);
        CacheManager.INSTANCE.saveString(KEY_DATA, String.valueOf(data));
    }

    public void setBroadcastFrequencySwitch(boolean on) {
        CacheManager.INSTANCE.saveBoolean(KEY_OFF, !on);
    }
}
