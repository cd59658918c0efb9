/*
 * Sends a UserModel, serialized by toChangeString for a numeric change type, to the user API and
 * applies local side effects chosen by that type on success. Every success marks and saves the
 * user locally. Type 7 also broadcasts the new weight, types 1 and 7 store a weight health record,
 * and type 8 publishes the step goal. Both outcomes end by posting an UpdateUserResult with the
 * success flag and the type.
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
import com.torrono.common.other.event.RefreshWeightEvent
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class UserInfoViewModel : BaseViewModel() {

    /**
     * Carries the type so observers can tell which edit finished; a failed weight edit, for
     * example, posts UpdateUserResult(false, 7).
     */
    val userAllInfoUpdateResult = MutableLiveData<UpdateUserResult?>()

    /**
     * 修改用户所有信息
     */
    fun userAllInfoUpdate(userModel: UserModel, type: Int) {
        launchOnlyResult(
            {
                val body = userModel.toChangeString(type).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                RetrofitManager.instance.apiUser().userAllInfoUpdate(body)
            },
            {
                if(type == 7) {
                    //更新体重
                    EventBus.getDefault().post(RefreshWeightEvent())
                    GlobalLiveDataManager.instance.weightLiveData.postValue(userModel.weight)
                }
                // Set before editUser so that the saved copy holds this flag value.
                userModel.info = 0x03
                UserDao.editUser(userModel)
                // Type 1 sends the whole profile, weight included, and type 7 the weight: both record it.
                if (type == 1 || type == 7) {
                    // The timestamp is in seconds (currentTimeMillis divided by 1000), and the
                    // record is tagged with the current device MAC under record code 10011.
                    HiDataManager.saveData(
                        HealthData.create(
                            10011,
                            System.currentTimeMillis() / 1000,
                            ServiceManager.getDeviceService().currentDeviceMac,
                            userModel.weight
                        )
                    )
                }
                if(type == 8) {
                    GlobalLiveDataManager.instance.goalNumLivedata.postValue(userModel.stepNum)
                    //通知健康数据变化
                    HealthChangeManager.getInstance().sendDataChange(HealthChangeManager.TYPE_STEP_GOAL)
                }
                // Posted last, so the local save and broadcasts above are already done when
                // observers react.
                userAllInfoUpdateResult.postValue(UpdateUserResult(true, type))
            },
            {
                userAllInfoUpdateResult.postValue(UpdateUserResult(false, type))
            },
            isShowDialog = true
        )
    }

}
