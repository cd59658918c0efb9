/*
 * Loads today's health records for a fixed set of data type codes and publishes each result into
 * its own LiveData. requestData starts one asynchronous HiDataManager query per code. Each
 * callback routes its result by the code captured from the loop, so the LiveData can fill in any
 * order. Two codes post their whole list, while the others post only the first record.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseCallback
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.DeviceDao
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager

class MyDataViewModel : BaseViewModel() {

    val stepLiveData: MutableLiveData<List<HealthData>> = MutableLiveData()

    val heartLiveData: MutableLiveData<HealthData> = MutableLiveData()

    val bloodPressureLiveData: MutableLiveData<HealthData> = MutableLiveData()

    val oxygenLiveData: MutableLiveData<HealthData> = MutableLiveData()

    val pressureLiveData: MutableLiveData<HealthData> = MutableLiveData()

    val sleepLiveData: MutableLiveData<List<HealthData>> = MutableLiveData()

    val weightLiveData: MutableLiveData<HealthData> = MutableLiveData()

    fun requestData() {
        // Codes 10008 and 10010 are queried as well, but no branch below matches them, so their
        // results are dropped.
        val listOf = listOf(
            10000, 10001, 10002, 10003, 10006,
            10005, 10011,
            10008,
            10010
        )
        for (type in listOf) {
            var itemMac = ""
            // Only code 10005 is queried with the last device mac; every other code keeps itemMac
            // at its initial value.
            if (type == 10005) itemMac = DeviceDao.getLastDeviceMac()
            // The start and end times come from DateUtil and are recomputed for each code in the
            // loop.
            val startTime = DateUtil.getDayStartTime()
            val endTime = DateUtil.getDayEndTime()
            val healthConfig = HealthConfig.Builder(type)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setIsDesc(true)
                .setMac(itemMac)
                .build()
            HiDataManager.queryData(healthConfig, object : BaseCallback<List<HealthData>>() {
                override fun callback(code: Int, t: List<HealthData>) {
                    // An empty result posts nothing, so any value observers already hold stays in
                    // place.
                    if (t.isEmpty()) return
                    // type is captured separately for each callback, so a reply for 10001 posts
                    // t[0] to heartLiveData. Because setIsDesc(true) was set, t[0] is the first
                    // record in descending order.
                    when (type) {
                        10000 -> {
                            stepLiveData.postValue(t)
                        }
                        10001 -> {
                            heartLiveData.postValue(t[0])
                        }
                        10002 -> {
                            bloodPressureLiveData.postValue(t[0])
                        }
                        10003 -> {
                            oxygenLiveData.postValue(t[0])
                        }
                        10006 -> {
                            pressureLiveData.postValue(t[0])
                        }
                        10005 -> {
                            sleepLiveData.postValue(t)
                        }
                        10011 -> {
                            weightLiveData.postValue(t[0])
                        }
                        else -> {}
                    }
                }
            })
        }

    }

}
