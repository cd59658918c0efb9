/*
 * Loads breathing records, queried as data type 10008, from HiDataManager on an IO coroutine and
 * publishes them through LiveData. requestBreathe posts the raw records for a time range.
 * requestBreatheStatistics asks for statistics and pairs them with a caller-given flagTime, which
 * tags the result without affecting the query.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BreatheViewModel : HealthBaseViewModel() {

    val breatheData: MutableLiveData<List<HealthData>> = MutableLiveData()
    /**
     * The list in the pair is nullable, so observers must handle a null query result.
     */
    val breatheStatisticsData: MutableLiveData<Pair<Long, List<HealthData>?>> = MutableLiveData()

    fun requestBreathe(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // 10008: breathe data type
            val builder: HealthConfig = HealthConfig.Builder(10008)
                .setStartTime(startTime).setEndTime(endTime).build()
            val data = HiDataManager.queryData(builder)
            breatheData.postValue(data)
        }
    }

    /**
     * Overlapping calls can finish in any order, and postValue keeps only the last value posted
     * before the main thread runs. Observers should compare flagTime with the request they expect.
     */
    fun requestBreatheStatistics(flagTime: Long, startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val builder: HealthConfig = HealthConfig.Builder(10008)
                .setStartTime(startTime).setEndTime(endTime).setStatistics(true).build()
            val data = HiDataManager.queryData(builder)
            breatheStatisticsData.postValue(Pair(flagTime, data))
        }
    }
}
