package com.torrono.common.other

import android.os.Handler
import android.os.Looper

object TimerUtils {
    /**
     * The handler binds to the main looper, and posts from any thread go to that looper.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun postDelay(runnable: Runnable, delayMillis: Long) {
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        mHandler.postDelayed(runnable, delayMillis)
    }
}
