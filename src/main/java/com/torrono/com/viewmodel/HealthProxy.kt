/*
 * Loads health records for cards through HiDataManager and starts a seven-day download.
 * loadHealthData first finds the latest day with data this year. It then derives a time window
 * from the card type, picks a HealthConfig type per card and queries it. Card 1 results are
 * afterwards narrowed to the current device's mac. loadStepData and downloadOssData are
 * independent helpers fixed to today.
 */
package com.torrono.com.viewmodel

import com.torrono.common.config.DeviceDao
import com.torrono.common.utils.DateUtil
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager

class HealthProxy {


    /**
     * Queries type 10000 from today's start to today's end, newest first.
     */
    suspend fun loadStepData(): List<HealthData> {
        val healthData = HealthConfig.Builder(10000)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true).build()
        return HiDataManager.queryData(healthData)
    }

    //联网下载近七天的数据
    suspend fun downloadOssData(healthType: Int) {
        // Non-positive types are ignored. Otherwise the range runs from the start of the day six
        // days ago to the end of today, seven days in all.
        if (healthType > 0) {
            HiDataManager.downloadOssData(
                DateUtil.addDay(DateUtil.getDayStartTime() * 1000, -6) / 1000,
                DateUtil.getDayEndTime(), healthType
            )
        }

    }


    suspend fun loadHealthData(cardType: Int, healthType: Int): List<HealthData> {
        // Only card 1 restricts the month and day lookups to the current device; other cards pass
        // an empty mac.
        val lastDeviceMac =
            if (cardType == 1) DeviceDao.getCurrentDeviceMac() else ""
        val healthConfig: HealthConfig.Builder?
        var elements = mutableListOf<HealthData>()
        var isQueryOss = false
        // Months later than the current month are dropped before taking the maximum. With no
        // months, the first day of the current month is used. With no days in that month, today's
        // start stands in as maxDay.
        val year = DateUtil.getFirstDayOfYear(System.currentTimeMillis() / 1000)
        //查询当年最大的月
        val maxMonth = HiDataManager.queryDataMonth(healthType, year, lastDeviceMac)
            .filter { it <= DateUtil.getEndDayOfMonth(System.currentTimeMillis() / 1000) }
            .maxOrNull() ?: DateUtil.getFirstDayOfMonth(System.currentTimeMillis() / 1000)
        //查询当月最大的一天
        val maxDay = HiDataManager.queryDataDay(healthType,maxMonth, lastDeviceMac).maxOrNull()?:DateUtil.getDayStartTime()
        val startTime = when (cardType) {
            // Card 1 spans the day before maxDay through the day after. For maxDay on the 10th,
            // the window runs from the 9th's start to the 11th's end.
            1 -> DateUtil.getDayStartTime(
                DateUtil.addDay(
                    maxDay * 1000,
                    -1
                ) / 1000
            )
            11 -> DateUtil.addDay(DateUtil.getDayStartTime() * 1000, -6) / 1000
            // Cards 3 and 4 start at 0, so they read everything up to the end of today.
            3, 4 -> 0L
            else -> DateUtil.getDayStartTime(maxDay)
        }

        val endTime = when (cardType) {
            1 -> DateUtil.getDayEndTime(
                DateUtil.addDay(maxDay * 1000, 1) / 1000
            )
            11, 3, 4 -> DateUtil.getDayEndTime()
            else ->   DateUtil.getDayEndTime(maxDay)

        }
        // 按卡片类型选择查询的数据类型
        when (cardType) {
            0->{
                // Card 0 runs no query and returns the empty list.
                healthConfig = null
            }
            1->{
                healthConfig = HealthConfig.Builder(10005)
                    .setMac(lastDeviceMac)
                    .setLimitDay(1)
                isQueryOss = true
            }
            2->{
                healthConfig = HealthConfig.Builder(10001).setLimitDay(1)
            }
            3->{
                healthConfig = HealthConfig.Builder(10011).setLimit(3)
            }
            4->{
                healthConfig = HealthConfig.Builder(10002).setLimit(20)
            }
            5->{
                healthConfig = HealthConfig.Builder(10003).setLimitDay(1)
            }
            6->{
                healthConfig = HealthConfig.Builder(10004).setLimit(1)
            }
            7->{
                healthConfig = HealthConfig.Builder(10006).setLimitDay(1)
            }
            8->{
                healthConfig = HealthConfig.Builder(10007).setLimit(1)
            }
            9->{
                healthConfig = HealthConfig.Builder(10008).setLimitDay(1)
            }
            10->{
                healthConfig = HealthConfig.Builder(10009).setLimitDay(1)
            }
            11->{
                // Card 11 returns directly, using the caller's healthType over the last seven days
                // and skipping the shared query and mac filter below.
                return HiDataManager.queryData(
                    HealthConfig.Builder(healthType)
                        .setStartTime(startTime)
                        .setEndTime(endTime)
                        .setLimitDay(7)
                        .build()
                )
            }
            else->{
                // Unlisted cards use the card number itself as the health type, over maxDay's
                // single day.
                healthConfig = HealthConfig.Builder(cardType)
            }

        }

        if (healthConfig != null) {
            val build = healthConfig.setStartTime(startTime)
                .setEndTime(endTime).setQueryOss(isQueryOss).build()
            elements = HiDataManager.queryData(build).toMutableList()
        }

        if (cardType == 1) {
            // Keeps only the card 1 records whose mac equals lastDeviceMac, in their queried
            // order.
            val groupBy = elements.groupBy { it.mac }
            elements.clear()
            groupBy.forEach { (macs, healthDataList) ->
                if (lastDeviceMac == macs) {
                    elements.addAll(healthDataList)
                }
            }
        }

        return elements
    }

}
