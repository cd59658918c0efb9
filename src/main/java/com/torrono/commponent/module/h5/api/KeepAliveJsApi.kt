/*
 * Exposes a JavaScript bridge named "android" that lets web content open the device's general
 * system settings screen.
 */
package com.torrono.commponent.module.h5.api

import android.content.Intent
import android.provider.Settings
import android.webkit.JavascriptInterface
import app.web.WebApi

class KeepAliveJsApi : WebApi() {


    override fun getName(): String {
        return "android"
    }

    @JavascriptInterface
    fun handlerClickSetting() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        mContext.startActivity(intent)
    }
}
