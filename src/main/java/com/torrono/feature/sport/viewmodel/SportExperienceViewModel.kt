/*
 * Sends the user's feeling about one workout to the sport API. submitResultLiveData then holds
 * true on success and false on error. A cancel posts nothing, so observers see no value in that
 * case. launchOnlyResult is asked to show a dialog while the request runs.
 */
package com.torrono.feature.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager
import java.util.LinkedHashMap

class SportExperienceViewModel  : BaseViewModel(){

    val submitResultLiveData = MutableLiveData<Boolean>()


    fun submitSportFeel(type : Int,timeStamp : Long,sportType : Int) {

        launchOnlyResult({
            // The first argument is the current time in whole seconds. startingTime goes into the
            // body exactly as the caller passed timeStamp, with no unit conversion.
            RetrofitManager.getInstance().apiSport().submitSportFeel(System.currentTimeMillis()/1000,LinkedHashMap<String, Any>().apply {
                put("sportType",sportType)
                put("startingTime",timeStamp)
                put("feelType",type)
            })
        },
            onSuccess = {
                submitResultLiveData.postValue(true)
            },
            onError = {
                submitResultLiveData.postValue(false)
            },
            onCancel = {

            },
            isShowDialog = true
        )

    }

}
