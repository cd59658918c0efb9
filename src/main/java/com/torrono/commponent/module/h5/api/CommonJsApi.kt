/*
 * Exposes a JavaScript bridge under the name "android" whose single callable method opens the
 * system Bluetooth settings screen from web content.
 */
package com.torrono.commponent.module.h5.api

import android.content.Intent
import android.provider.Settings
import android.webkit.JavascriptInterface
import app.web.WebApi

class CommonJsApi : WebApi() {


    override fun getName(): String {
        return "android"
    }

    @JavascriptInterface
    fun gotoSystemBluetooth() {
        mContext.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }
}
