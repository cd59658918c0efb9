/*
 * Loads fatigue records from HiDataManager on an IO coroutine and publishes them through LiveData.
 * The records come either as a range's plain list or as statistics paired with a flag time chosen
 * by the caller. The view model also maps a fatigue value to one of four texts. The coroutines
 * belong to viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.torrono.com.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrono.commonui.R
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FatigueViewModel : HealthBaseViewModel() {

    /**
     * Receives the plain records of the last finished requestFatigue call.
     */
    val fatigueData: MutableLiveData<List<HealthData>> = MutableLiveData()
    /**
     * Receives the statistics of the last finished requestFatigueStatistics call, paired with the
     * flag time given for it.
     */
    val fatigueStatisticsData: MutableLiveData<Pair<Long, List<HealthData>>> = MutableLiveData()

    /** 10006: fatigue records of the range. */
    fun requestFatigue(startTime: Long, endTime: Long) {
        // The query runs off the main thread, so the result is delivered with postValue. The plain
        // and statistics requests differ only in setStatistics.
        viewModelScope.launch(Dispatchers.IO) {
            val config = HealthConfig.Builder(10006).setStartTime(startTime).setEndTime(endTime).build()
            fatigueData.postValue(HiDataManager.queryData(config))
        }
    }

    /** The period's statistics, posted with flagTime so the page can drop replies it left. */
    fun requestFatigueStatistics(flagTime: Long, startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val config = HealthConfig.Builder(10006).setStartTime(startTime).setEndTime(endTime)
                .setStatistics(true).build()
            // If two replies are posted before the main thread runs, LiveData delivers only the
            // later one. The flag time lets the page check which period a reply belongs to.
            fatigueStatisticsData.postValue(Pair(flagTime, HiDataManager.queryData(config)))
        }
    }

    /** The band of a value, as the chart colours it: 0-29, 30-59, 60-79 and 80-100. */
    fun getStateText(context: Context, value: Int): String = context.getString(
        when {
            // The branches are tested in order. For example, 45 fails value < 30 and passes value
            // < 60, giving Fatigue2, while exactly 80 falls through to Fatigue4. Negative values
            // take the first branch and values above 100 take the last.
            value < 30 -> R.string.Fatigue1
            value < 60 -> R.string.Fatigue2
            value < 80 -> R.string.Fatigue3
            else -> R.string.Fatigue4
        }
    )
}
