/*
 * Requests a download URL for the phone's system language and publishes the returned string
 * through qrCodeUrlResult.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager

class RankingShareViewModel : BaseViewModel() {
    val qrCodeUrlResult = MutableLiveData<String>()
    fun qrCodeUrl() {
        launchOnlyResult({
            // Only the language code, such as "en", is sent; the region part of the locale is
            // dropped.
            RetrofitManager.instance.apiCommon().downloadUrl(LanguageUtils.getSystemLanguage().language)
        }, {
            qrCodeUrlResult.value = it
        })
    }
}
