/*
 * Sends a caller-built JSON string to the user API as a full profile update and publishes the
 * outcome as a Boolean in LiveData.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class UnitViewModel : BaseViewModel() {

    /**
     * Stays null until the first update finishes, then holds true or false for the latest call.
     */
    val userAllInfoUpdateResult = MutableLiveData<Boolean?>()

    /**
     * 修改用户所有信息
     */
    fun userAllInfoUpdate(param: String) {
        launchOnlyResult(
            {
                // The string goes out unchanged, labelled as UTF-8 JSON.
                val body = param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                RetrofitManager.instance.apiUser().userAllInfoUpdate(body)
            },
            {
                userAllInfoUpdateResult.value = true
            },
            {
                userAllInfoUpdateResult.value = false
            },
            isShowDialog = true
        )
    }

}
