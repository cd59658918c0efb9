package com.torrono.feature.sport.bean

import com.torrono.common.net.sport.SportTypeTotal
import com.torrono.commponent.module.data.SportData

/**
 * A row of the workout history: the totals of one month (dayNo is yyyyMM) or, in the header row,
 * of all time. Distance in metres, time in seconds. statisticsList holds the totals per
 * category, dataList the month's workouts once loaded; the two flags say whether the category
 * totals and the workouts are unfolded.
 */
class SportListBean(
    var dayNo: Int = 0,
    var totalDistance: Float = 0f,
    var totalTime: Int = 0,
    var totalNumber: Int = 0,
    var totalKcal: Float = 0f,
    var statisticsList: List<SportTypeTotal>? = null
) {
    var isExpanded = false
    var isTypeExpanded = false
    var dataList: List<SportData> = emptyList()
}
