/*
 * Backs the sport home screen with four LiveData streams that are filled asynchronously and read
 * by observers. hasUncompletedSport asks HiDataManager for unfinished records.
 * requestLastSportData queries the newest single local record. requestTotalData asks the server
 * for the total distance and falls back to a local sum through querySport. Every result arrives
 * through postValue, so the work can finish on any thread.
 */
package com.torrono.com.fragment.sport

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseCallback
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.other.HeathInfoModel
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportConfig
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.SportTypeHelp

class HomeSportViewModel : BaseViewModel() {

    val adListData = MutableLiveData<List<HeathInfoModel>>()

    val totalStatisticsLiveData = MutableLiveData<Int>()
    /**
     * The Boolean is the isFromApp argument the caller passed, returned as is so observers can
     * tell which kind of request produced the list.
     */
    val hasUncompletedSportLiveData = MutableLiveData<Pair<Boolean, List<SportData>>>()
    val lastSportDataLiveData = MutableLiveData<SportData?>()

    /**
     * 是否有未完成的运动记录
     */
    fun hasUncompletedSport(isFromApp: Boolean) =
        HiDataManager.requestUncompletedData(object : BaseCallback<MutableList<SportData>>() {
            override fun callback(code: Int, t: MutableList<SportData>) {
                // The list is posted even when it is empty, so an empty list means the query ran
                // and found no unfinished records.
                hasUncompletedSportLiveData.postValue(isFromApp to t)
            }
        })

    fun requestLastSportData() = launchGo({
        // The query spans start time 0 up to now in seconds, with limit 1 and descending order, so
        // the list holds at most the most recent record.
        val config = SportConfig.Builder(
            SportTypeHelp.getSportIdFromCategoryID(1001),
            startTime = 0,
            endTime = System.currentTimeMillis() / 1000
        )
            .setLimit(1)
            .setQueryOss(false)
            .setIsDesc(true)
            .build()
        val list = HiDataManager.querySportData(config)
        if (list.isNotEmpty()) {
            lastSportDataLiveData.postValue(list[0])
        } else {
            // Posting null both here and in the failure block means observers get a value whether
            // the query finds nothing or throws.
            lastSportDataLiveData.postValue(null)
        }
    }, {
        lastSportDataLiveData.postValue(null)
    })

    /**
     * The second lambda gets the server result, and the third and fourth lambdas both fall back to
     * the local query.
     */
    fun requestTotalData(sportType: Int) = launchOnlyResult({
        RetrofitManager.getInstance().apiSport().getSportTotal(
            SportTypeHelp.getSportCategoryID(sportType)
        )
    }, {
        totalStatisticsLiveData.postValue(it.totalDistance)
    }, {
        querySport(sportType)
    }, {
        querySport(sportType)
    })

    /**
     * The sport type is mapped to its category ID and then back to a sport ID, so the query runs
     * by category over all records up to now.
     */
    private fun querySport(sportType: Int) {
        HiDataManager.querySportData(
            SportConfig.Builder(
                SportTypeHelp.getSportIdFromCategoryID(
                    SportTypeHelp.getSportCategoryID(
                        sportType
                    )
                ),
                startTime = 0,
                endTime = System.currentTimeMillis() / 1000
            )
                .setQueryOss(false)
                .setIsDesc(true)
                .build(), object : BaseCallback<MutableList<SportData>>() {
                override fun callback(code: Int, t: MutableList<SportData>) {
                    var totalData: Int = 0
                    // Only records whose unusually is 0 are counted; for example, distances 1000
                    // and 2000 with unusually 0 plus 500 with another value post 3000.
                    t.filter { it.otherEntity.unusually == 0 }
                        .forEach { totalData = totalData.plus(it.distance) }
                    totalStatisticsLiveData.postValue(totalData)
                }
            })
    }

}
