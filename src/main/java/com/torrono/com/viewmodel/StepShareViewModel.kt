/*
 * Fetches step-share images and publishes their records, with the first one pre-selected, through
 * imagesData.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.health.StepShareBean

class StepShareViewModel : BaseViewModel() {
    val imagesData = MutableLiveData<List<StepShareBean.StepShareDetailBean>>()
    fun getImages() {
        launchOnlyResult({
            RetrofitManager.instance.apiCommon().requestStepShareImage(1, 20)
        }, {
            // Null records publish nothing, while an empty list is still published; marking item 0
            // gives the list a default selection.
            it.records?.let { data ->
                if (data.isNotEmpty()) {
                    data[0].select = true
                }
                imagesData.value = data
            }

        })
    }
}
