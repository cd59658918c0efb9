/*
 * Sends an edited user profile to the server and, on success, mirrors the change into local state.
 * The request body is the JSON from userModel.toChangeString(type), and type also picks which side
 * effects follow: 7 records and broadcasts the weight, 1 records the weight, and 8 broadcasts the
 * step goal and signals a step-goal change. The outcome, tagged with its type, is published
 * through userAllInfoUpdateResult on both the success and the failure path.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.HealthChangeManager
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.config.model.UserModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.user.UpdateUserResult
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SetStepGoalViewModel : BaseViewModel() {
    //用户信息修改结果
    val userAllInfoUpdateResult = MutableLiveData<UpdateUserResult>()

    fun userAllInfoUpdate(userModel: UserModel, type: Int) {
        launchOnlyResult({
            val body: RequestBody = userModel.toChangeString(type).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RetrofitManager.instance.apiUser().userAllInfoUpdate(body)
        }, {
            if (type == 7) {
                HiDataManager.saveData(
                    HealthData.create(
                        10011, System.currentTimeMillis() / 1000, ServiceManager.getDeviceService().getCurrentDeviceMac(),
                        userModel.weight
                    )
                )
                GlobalLiveDataManager.getInstance().weightLiveData.postValue(userModel.weight)
            }
            // The profile is saved locally only after the server accepts it; on failure UserDao
            // keeps the old values.
            userModel.setInfo(3)
            UserDao.editUser(userModel)
            // Type 1 sends the whole profile, weight included, so it records the weight too, with
            // a seconds timestamp (12345 ms becomes 12 s). Type 7 has recorded it above.
            if (type == 1) {
                HiDataManager.saveData(
                    HealthData.create(
                        10011, System.currentTimeMillis() / 1000, ServiceManager.getDeviceService().getCurrentDeviceMac(),
                        userModel.weight
                    )
                )
            }
            if (type == 8) {
                GlobalLiveDataManager.getInstance().goalNumLivedata.postValue(userModel.stepNum)
                HealthChangeManager.getInstance().sendDataChange(HealthChangeManager.TYPE_STEP_GOAL)
            }
            // Set last, so an observer reacting to success already finds the edited profile in
            // UserDao and the broadcasts already posted.
            userAllInfoUpdateResult.value = UpdateUserResult(true, type)
        }, {
            // Failure reports the same type with false, so a single observer can tell which edit
            // failed.
            userAllInfoUpdateResult.value = UpdateUserResult(false, type)
        }, isShowToast = true)
    }
}
