/*
 * Loads blood pressure records, queried as data type 10002, from HiDataManager on an IO coroutine
 * and publishes them through LiveData. One overload posts the raw records for a time range. The
 * other asks for statistics and pairs the result with a caller-given flagTime, so observers can
 * match each result to its request.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodPressureViewModel : HealthBaseViewModel() {

    /**
     * Filled with postValue from the IO thread, so only observers on the main thread see the
     * updates.
     */
    val bloodPressureData: MutableLiveData<List<HealthData>> = MutableLiveData()
    val bloodPressureStatisticsData: MutableLiveData<Pair<Long, List<HealthData>>> =
        MutableLiveData()

    fun requestBloodPressure(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // 10002: blood pressure data type
            val builder: HealthConfig = HealthConfig.Builder(10002)
                .setStartTime(startTime).setEndTime(endTime).build()
            val data = HiDataManager.queryData(builder)
            bloodPressureData.postValue(data)
        }
    }

    /**
     * flagTime is not sent to the query and is only echoed back in the pair. If several requests
     * finish before the main thread runs, postValue delivers only the latest pair.
     */
    fun requestBloodPressure(flagTime: Long, startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val builder: HealthConfig = HealthConfig.Builder(10002)
                .setStartTime(startTime).setEndTime(endTime).setStatistics(true).build()
            val data = HiDataManager.queryData(builder)
            bloodPressureStatisticsData.postValue(Pair(flagTime, data))
        }
    }
}
