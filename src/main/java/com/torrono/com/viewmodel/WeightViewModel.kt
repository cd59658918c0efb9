/*
 * Loads step and weight records from HiDataManager on IO coroutines in viewModelScope and
 * publishes each kind of result through its own LiveData. Every request builds its query with the
 * config helper from a type, a time range and a statistics flag. Weight statistics are posted
 * twice over: paired with a caller's flag time for the period chart, and bare for the change
 * cards. Keeping them in separate LiveData lets one never overwrite the other.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeightViewModel : HealthBaseViewModel() {

    val stepData: MutableLiveData<List<HealthData>?> = MutableLiveData()
    val weightData: MutableLiveData<List<HealthData>> = MutableLiveData()
    /**
     * Private, but the getters below hand out this same mutable instance, so callers can both
     * observe it and post to it.
     */
    private val statisticsData: MutableLiveData<Pair<Long, List<HealthData>>> = MutableLiveData()
    private val changeData: MutableLiveData<List<HealthData>> = MutableLiveData()

    fun getWeightStatisticsData(): MutableLiveData<Pair<Long, List<HealthData>>> = statisticsData

    fun getWeightChangeData(): MutableLiveData<List<HealthData>> = changeData

    /** 10000: step records of the range. */
    fun requestStep(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts from the IO thread with postValue. The declared type also allows null.
            stepData.postValue(HiDataManager.queryData(config(10000, startTime, endTime, false)))
        }
    }

    /** 10011: weight records of the range. */
    fun requestWeight(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            weightData.postValue(HiDataManager.queryData(config(10011, startTime, endTime, false)))
        }
    }

    /** The period's statistics, posted with flagTime so the page can drop replies it left. */
    fun requestWeightStatistics(flagTime: Long, startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // If two period requests finish before the main thread runs, postValue delivers only
            // the later pair. The flag time lets the page tell which period the delivered reply
            // belongs to.
            statisticsData.postValue(Pair(flagTime, HiDataManager.queryData(config(10011, startTime, endTime, true))))
        }
    }

    /** The current period's statistics, for the change cards. */
    fun requestWeighChange(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs the same statistics query as requestWeightStatistics, but posts to changeData
            // with no flag, so the change cards and the period chart keep separate results.
            changeData.postValue(HiDataManager.queryData(config(10011, startTime, endTime, true)))
        }
    }

    /**
     * The single place where all four requests build their queries: type, start, end and whether
     * statistics are wanted.
     */
    private fun config(type: Int, startTime: Long, endTime: Long, statistics: Boolean): HealthConfig =
        HealthConfig.Builder(type).setStartTime(startTime).setEndTime(endTime).setStatistics(statistics).build()
}
