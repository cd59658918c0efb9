/*
 * Runs health-record queries through HiDataManager inside launchIO blocks and publishes the
 * results as LiveData. requestHealthData builds a HealthConfig from its arguments and posts the
 * records tagged with the requested type. querySleepDay posts the days of a month that have
 * type-10005 records to dayListData.
 */
package com.torrono.com.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager

class HealthDataViewModel : HealthBaseViewModel() {
    /**
     * Each value pairs the requested healthType with its records, so an observer can tell which
     * query a list answers.
     */
    val healthLiveData = MutableLiveData<Pair<Int, List<HealthData>>>()

    /**
     * 分类查询数据
     */
    fun requestHealthData(
        healthType: Int,
        startTime: Long,
        endTime: Long,
        mac: String,
        limitDay: Int,
        isDesc: Boolean,
        isStatistics: Boolean
    ) {
        launchIO {
            val builder = HealthConfig.Builder(healthType)
            // An empty mac skips setMac, so the builder keeps whatever mac it already had.
            if (!TextUtils.isEmpty(mac)) {
                builder.setMac(mac)
            }
            val healthConfig =
                builder.setStartTime(startTime).setEndTime(endTime).setLimitDay(limitDay)
                    .setStatistics(isStatistics).setIsDesc(isDesc).build()


            val queryData = HiDataManager.queryData(healthConfig).toMutableList()
            // 非统计的 10005 类型只保留当前 mac 的数据
            if (!isStatistics && healthType == 10005) {
                // Only the group whose key equals mac is added back, and those records stay in
                // their queried order.
                val groupBy = queryData.groupBy { it.mac }
                queryData.clear()
                groupBy.forEach { (macs, healthDataList) ->
                    if (mac == macs) {
                        queryData.addAll(healthDataList)
                    }
                }
            }
            healthLiveData.postValue(Pair(healthType, queryData))
        }
    }


    /**
     * 查询月份所有数据
     */
    fun querySleepDay(currentTime: Long, mac: String) {
        launchIO {
            val config = HealthConfig.Builder(10005)
                .setStartTime(DateUtil.getFirstDayOfMonth(currentTime))
                .setEndTime(DateUtil.getEndDayOfMonth(currentTime))
                .setQueryOss(false)
                .setMac(mac)
                .build()
            val healthDataList = HiDataManager.queryData(config).toMutableList()

            val map = mutableMapOf<Long, MutableList<HealthData>>()
            healthDataList.forEach {
                // 0 点到 12 点的数据归到前一天
                val hour = DateUtil.getHour(it.time)
                // Hours 0 through 12 inclusive count toward the previous day. A record at 03:00 on
                // the 5th is keyed to the 4th's start, while one at 13:00 is keyed to the 5th. A
                // 02:00 record on the 1st therefore lands in the previous month.
                val time = if (hour in 0..12) {
                    // Record times are in seconds, so they are scaled to milliseconds for addDay
                    // and back again.
                    DateUtil.addDay(it.time * 1000, -1) / 1000
                } else {
                    it.time
                }
                val key = DateUtil.getDayStartTime(time)
                map.getOrPut(key) {
                    mutableListOf()
                }.add(it)
            }
            // Only the distinct day keys are posted, in order of first appearance; the grouped
            // lists are not used further.
            dayListData.postValue(map.keys.toList())
        }
    }

}
