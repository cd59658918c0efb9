package com.torrono.common.help

import android.os.Handler
import android.os.Looper
import com.torrono.common.log.LogUtils
import com.torrono.common.other.event.GetBleDataOver
import org.greenrobot.eventbus.EventBus

/**
 * Tells when the watch has finished sending its records after a sync: start arms it, and every
 * setWake (an order went out, or a record came in) puts the end off again. Once the watch has been
 * quiet for QUIET_TIME, GetBleDataOver is posted; cancel drops it without posting.
 */
class TimeOutBiz private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var mac: String? = null
    private val over = Runnable {
        LogUtils.i(TAG, "sync over mac: $mac")
        mac = null
        EventBus.getDefault().post(GetBleDataOver())
    }

    companion object {
        private const val TAG = "TimeOutBiz"
        private const val QUIET_TIME = 3000L
        private val INSTANCE = TimeOutBiz()

        @JvmStatic
        fun getInstance(): TimeOutBiz = INSTANCE
    }

    fun start(mac: String?) {
        this.mac = mac
        schedule()
    }

    /** Puts the end off while a sync is running; does nothing otherwise. */
    fun setWake() {
        if (mac != null) schedule()
    }

    fun cancel() {
        mac = null
        handler.removeCallbacks(over)
    }

    private fun schedule() {
        handler.removeCallbacks(over)
        handler.postDelayed(over, QUIET_TIME)
    }
}
