/*
 * Static key-value store over the private SharedPreferences file torrono_cache, reached through
 * the context BaseApplication saves, so it works only after the Application's onCreate. Writes use
 * apply(). Objects go through Gson to a JSON string, so saveData and getData share keys with
 * saveString and getString.
 */
package com.torrono.common.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.torrono.common.base.BaseApplication

/** The app's key-value store, kept in one SharedPreferences file; objects are stored as JSON. */
object CacheManager {
    private val gson = Gson()

    /**
     * A getter, not a stored value: the file is looked up again on each access.
     */
    private val prefs: SharedPreferences
        get() = BaseApplication.getContext().getSharedPreferences("torrono_cache", Context.MODE_PRIVATE)

    @JvmStatic
    fun saveString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    @JvmStatic
    fun saveBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    @JvmStatic
    fun saveLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    @JvmStatic
    fun saveInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    @JvmStatic
    fun saveData(key: String, value: Any?) = saveString(key, gson.toJson(value))

    /**
     * A missing key yields null without calling Gson.
     */
    @JvmStatic
    fun <T> getData(key: String, clazz: Class<T>): T? = getString(key)?.let { gson.fromJson(it, clazz) }

    @JvmStatic
    fun remove(key: String) = prefs.edit().remove(key).apply()
}
