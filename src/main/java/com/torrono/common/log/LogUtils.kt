/*
 * Every overload goes through log, which prints at its priority with Log.println only after init
 * has set the flag. Until then every message is dropped.
 */
package com.torrono.common.log

import android.util.Log

/** The app's log: android.util.Log, under a fixed tag when none is given; silent until init(). */
object LogUtils {
    private const val DEFAULT_TAG = "Torrono"
    private var enabled = false

    @JvmStatic
    fun init() {
        enabled = true
    }

    private fun log(level: Int, tag: String?, msg: Any?) {
        // A null tag falls back to DEFAULT_TAG, and a null message prints as the text null.
        if (enabled) Log.println(level, tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic fun d(msg: Any?) = log(Log.DEBUG, DEFAULT_TAG, msg)
    @JvmStatic fun d(tag: String?, msg: Any?) = log(Log.DEBUG, tag, msg)
    @JvmStatic fun i(msg: Any?) = log(Log.INFO, DEFAULT_TAG, msg)
    @JvmStatic fun i(tag: String?, msg: Any?) = log(Log.INFO, tag, msg)
    /**
     * The vararg parts are joined with no separator, so i(tag, "a", 1) logs a1.
     */
    @JvmStatic fun i(tag: String?, vararg msg: Any?) = log(Log.INFO, tag, msg.joinToString(""))
    @JvmStatic fun w(msg: Any?) = log(Log.WARN, DEFAULT_TAG, msg)
    @JvmStatic fun w(tag: String?, msg: Any?) = log(Log.WARN, tag, msg)
    @JvmStatic fun e(msg: Any?) = log(Log.ERROR, DEFAULT_TAG, msg)
    @JvmStatic fun e(tag: String?, msg: Any?) = log(Log.ERROR, tag, msg)
    @JvmStatic fun e(tag: String?, vararg msg: Any?) = log(Log.ERROR, tag, msg.joinToString(""))
}
