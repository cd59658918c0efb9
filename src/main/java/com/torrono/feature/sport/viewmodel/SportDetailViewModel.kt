/*
 * Uploads one SportData record and reports the result through uploadSportDataLiveData. That
 * LiveData gets the response on success, or null when the response is null or any exception is
 * thrown. A dialog is shown before the upload starts. The dialog is dismissed in finally, so it
 * closes on every path.
 */
package com.torrono.feature.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.base.BaseViewModel
import com.torrono.common.log.LogUtils
import com.torrono.common.net.sport.SportUploadRecordResponse
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportDetailViewModel : BaseViewModel(){

    val uploadSportDataLiveData = MutableLiveData<SportUploadRecordResponse>()

    fun uploadSportData(sportData: SportData){
        viewModelScope.launch(Dispatchers.Main) {
            defUI.showDialog.call()
            try {
                // Only the upload runs on IO. The dialog calls and logging stay on the Main
                // dispatcher the coroutine was launched with.
                val response = withContext(Dispatchers.IO) {
                    HiDataManager.uploadSportData(sportData)
                }
                if (response != null) {

                    LogUtils.e("test", "上传运动数据 成功")
                    uploadSportDataLiveData.postValue(response)
                } else {
                    LogUtils.e("test", "上传运动数据 null")
                    uploadSportDataLiveData.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("test", "上传运动数据 null Exception")
                uploadSportDataLiveData.postValue(null)
            }finally {
                LogUtils.e("test", "上传运动数据 finally Exception")
                // This is in finally, so alnoTiaLiveData gets sportData.type after every outcome,
                // including a failed or thrown upload.
                GlobalLiveDataManager.getInstance().alnoTiaLiveData.postValue(sportData.type)
                defUI.dismissDialog.call()
            }
        }
    }
}
