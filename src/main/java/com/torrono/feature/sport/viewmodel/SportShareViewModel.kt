/*
 * Calls requestStepShareImage with 1 and 20, then publishes the returned records on imagesData
 * with one record already marked as selected.
 */
package com.torrono.feature.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.health.StepShareBean

class SportShareViewModel : BaseViewModel() {

    val imagesData = MutableLiveData<MutableList<StepShareBean.StepShareDetailBean>>()


    fun getImages() {
        launchOnlyResult({
            RetrofitManager.getInstance()
                .apiCommon()
                .requestStepShareImage(1,20)
        },
            onSuccess = {
                it.records?.let {
                    // Preselects index 1 when there are two or more records, otherwise index 0.
                    // For example, 3 records mark the second one and 1 record marks the only one.
                    if (it.isNotEmpty()){
                        if (it.size > 1){
                            it[1].isSelect = true
                        }else{
                            it[0].isSelect = true
                        }
                    }
                    // This uses setValue rather than postValue, and setValue must run on the main
                    // thread. When records is null, nothing is published.
                    imagesData.value = it
                }
            })
    }

}
