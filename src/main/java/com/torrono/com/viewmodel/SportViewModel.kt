/*
 * Loads sport medal totals and posts them to sportList when the server reports success.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.sport.SportMedalModel

class SportViewModel : BaseViewModel() {
    val sportList = MutableLiveData<List<SportMedalModel>>()
    fun getSportAllSum() {
        launchGo({
            RetrofitManager.instance.apiCommon().getSportAllSum().run {
                // An unsuccessful response posts nothing, so sportList keeps whatever it held
                // before.
                if (isSuccess()) {
                    sportList.postValue(data)
                }
            }
        })
    }
}
