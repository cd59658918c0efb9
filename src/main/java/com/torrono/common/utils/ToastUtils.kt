package com.torrono.common.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastUtils {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Short toast; safe from any thread. Empty text shows nothing. */
    @JvmStatic
    fun showToast(msg: CharSequence?) {
        if (TextUtils.isEmpty(msg)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
