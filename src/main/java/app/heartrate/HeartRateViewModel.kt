/*
 * Loads heart-rate records for the heart-rate pages and hands them over as LiveData. Each request
 * method starts a coroutine on the IO dispatcher and runs the one private query for record type
 * 10001 over a time range. Where needed it reduces the list, then posts the result with postValue,
 * so observers receive it on the main thread. The requests are independent and may finish in any
 * order.
 */
package app.heartrate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrono.com.viewmodel.HealthBaseViewModel
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceSettingDao
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Heart-rate records (type 10001) of a day or a period, for the heart-rate pages. */
class HeartRateViewModel : HealthBaseViewModel() {

    val heartData: MutableLiveData<List<HealthData>> = MutableLiveData()
    val heartStatisticsData: MutableLiveData<Pair<Long, List<HealthData>>> = MutableLiveData()
    /** The highest and lowest heart rate on record, and a day's readings above the warning limit. */
    val heartHighData: MutableLiveData<Int> = MutableLiveData()
    val heartLowData: MutableLiveData<Int> = MutableLiveData()
    val heartWarnData: MutableLiveData<List<HealthData>> = MutableLiveData()

    fun requestHeart(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            heartData.postValue(query(startTime, endTime, false))
        }
    }

    fun requestHeartStatistics(flagTime: Long, startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // flagTime goes back with the result, so a page drops the answer to an older request.
            heartStatisticsData.postValue(Pair(flagTime, query(startTime, endTime, true)))
        }
    }

    fun requestHeartHigh() {
        viewModelScope.launch(Dispatchers.IO) {
            // Querying from 0 to Long.MAX_VALUE covers every stored record; when there are no
            // records, the highest and the lowest both post 0.
            heartHighData.postValue(query(0, Long.MAX_VALUE, false).maxOfOrNull { it.value } ?: 0)
        }
    }

    fun requestHeartLow() {
        viewModelScope.launch(Dispatchers.IO) {
            heartLowData.postValue(query(0, Long.MAX_VALUE, false).minOfOrNull { it.value } ?: 0)
        }
    }

    fun requestHeartWarnData(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The limit is read on each request from the settings of the current device's MAC.
            val limit = DeviceSettingDao.getDeviceSettingModel(DeviceDao.getCurrentDeviceMac()).hrWarn
            // Only readings strictly above the limit are kept: with a limit of 120, a reading of
            // 121 is kept and one of exactly 120 is not.
            heartWarnData.postValue(query(startTime, endTime, false).filter { it.value > limit })
        }
    }

    /**
     * The statistics flag is passed to the query builder unchanged, and only
     * requestHeartStatistics sets it to true.
     */
    private fun query(startTime: Long, endTime: Long, statistics: Boolean): List<HealthData> =
        HiDataManager.queryData(
            HealthConfig.Builder(10001).setStartTime(startTime).setEndTime(endTime)
                .setStatistics(statistics).build()
        )
}
