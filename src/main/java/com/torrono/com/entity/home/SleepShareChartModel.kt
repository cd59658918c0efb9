package com.torrono.com.entity.home

import com.torrono.commonui.chart.data.SleepData
import java.io.Serializable

/** What the sleep screen hands to the sleep share screen: the user, the night's texts and its chart. */
class SleepShareChartModel : Serializable {
    var avatar: String? = null
    var nickName: String? = null
    var timeStamp: Long = 0
    var score: Int = 0
    var shortWrite: String? = null
    var longWrite: String? = null
    var percentDesc: String? = null
    var deepSleepDesc: String? = null
    var shallowSleepDesc: String? = null
    var awakeSleepDesc: String? = null
    var totalSleepDuration: Int = 0
    var deepPercent: Int = 0
    var shallowPercent: Int = 0
    var awakePercent: Int = 0
    var sleepData: SleepData? = null
}
