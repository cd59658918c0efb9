/*
 * Static helpers that read and write single values in the private SharedPreferences file named by
 * NAME, each write committed asynchronously with apply(). putString, getString and putInt open the
 * file through the context BaseApplication saves in its onCreate, so they must run after that. The
 * other methods open the same file through the Context the caller passes.
 */
package com.torrono.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrono.common.base.BaseApplication;

/** Small settings kept in the app's default SharedPreferences file. */
public final class PreferencesUtils {
    private static final String NAME = "torrono_prefs";

    private PreferencesUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(BaseApplication.getContext());
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** An unset key reads as "". */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Reads the value putInt writes, though only this one takes a context, because both open the
     * same file by name.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
