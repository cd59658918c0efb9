package com.torrono.common.other

import android.os.Handler
import android.os.Looper

object TimerUtils {
    /**
     * Handler() binds to the looper of whichever thread first calls postDelay, and later posts
     * from any thread go to that looper.
     */
    private val mHandler by lazy {
        Handler()
    }

    fun postDelay(runnable: Runnable, delayMillis: Long) {
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        mHandler.postDelayed(runnable, delayMillis)
    }
}
