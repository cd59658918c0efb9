/*
 * Turns per-metric statistics objects into HealthData records. Each method builds a summary
 * JSONObject from the aggregate fields. It then builds one HealthItem per element of data.list,
 * pairing the element's x with a small JSONObject of that point's values. The methods keep no
 * shared state and don't call each other, so they can run in any order. Only the Met conversion
 * can return null instead of a record.
 */
package com.torrono.module_data.sync.download

import com.torrono.common.net.entity.health.HealthBloodGlucoseStatistics
import com.torrono.common.net.entity.health.HealthBloodPressureStatistics
import com.torrono.common.net.entity.health.HealthCommonFloatStatistics
import com.torrono.common.net.entity.health.HealthCommonStatistics
import com.torrono.common.net.entity.health.HealthMetStatistics
import com.torrono.common.net.entity.health.HealthSleepStatistics
import com.torrono.common.net.entity.health.HealthStepStatistics
import com.torrono.common.net.entity.health.HealthWeightStatistics
import com.torrono.commponent.module.data.HealthConfig
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HealthItem
import org.json.JSONException
import org.json.JSONObject

/**
 * 唤醒下载处理器
 */
object WakeDownloadHandler {

    /**
     * Steps: the summary holds the totals and the average, and each point stores its step count
     * under "y". An empty data.list still yields a record, with an empty detail list.
     */
    fun dealWakeStepData(config: HealthConfig, data: HealthStepStatistics): HealthData {
        //处理本次summary
        val summary = JSONObject()
        summary.put("countStep", data.countStep) //汇总步数
        summary.put("countKcal", data.countKcal) //汇总卡路里
        summary.put("countDistance", data.countDistance) //汇总距离
        summary.put("avgStep", data.avgStep) //平均步数
        //解析数据
        val details = mutableListOf<HealthItem>()
        data.list.forEach {
            val detail = JSONObject()
            detail.put("y", it.y) //该时段步数
            details.add(HealthItem(it.x, detail))
        }
        // config.startTime and config.type pass through unchanged. The other arguments are the
        // same literals in every method here, so records from different metrics differ only in
        // their JSON keys.
        return HealthData(config.startTime, config.type, "", summary, null, 2, details)
    }

    /**
     * Sleep: the summary holds the three stage ratios and the total duration, and each point
     * carries its awake, shallow and deep durations as separate keys.
     */
    fun dealWakeSleepData(config: HealthConfig, data: HealthSleepStatistics): HealthData {
        //处理本次summary
        val summary = JSONObject()
        summary.put("awakeRatio", data.awakeRatio) //清醒比例
        summary.put("deepRatio", data.deepRatio) //深睡比例
        summary.put("shallowRatio", data.shallowRatio) //浅睡比例
        summary.put("sumDuration", data.sumDuration) //总睡眠时长
        //解析数据
        val details = mutableListOf<HealthItem>()
        data.list.forEach {
            val detail = JSONObject()
            detail.put("awakeY", it.awakeY) //清醒时长
            detail.put("shallowY", it.shallowY) //浅睡时长
            detail.put("deepY", it.deepY) //深睡时长
            details.add(HealthItem(it.x, detail))
        }
        return HealthData(config.startTime, config.type, "", summary, null, 2, details)
    }

    fun dealWakeBloodPressureData(config: HealthConfig, data: HealthBloodPressureStatistics): HealthData {
        //处理本次summary
        val summary = JSONObject()
        // Summary keys use the plain field names, while the per-point keys add a "Y" suffix for
        // the pressures and use bare "pulse". Consumers must read each level with its own key set.
        summary.put("averageDiastolic", data.averageDiastolic) //平均值，舒张压
        summary.put("averageSystolic", data.averageSystolic) //平均值，收缩压
        summary.put("averagePulse", data.averagePulse) //平均值，脉搏
        //解析数据
        val details = mutableListOf<HealthItem>()
        data.list.forEach {
            val detail = JSONObject()
            detail.put("averageDiastolicY", it.averageDiastolicY) //平均值，舒张压
            detail.put("averageSystolicY", it.averageSystolicY) //平均值，收缩压
            detail.put("pulse", it.pulse) //脉搏
            details.add(HealthItem(it.x, detail))
        }
        return HealthData(config.startTime, config.type, "", summary, null, 2, details)
    }

    /**
     * Same shape as the other conversions, but with a nullable result.
     */
    fun dealWakeMetData(config: HealthConfig, data: HealthMetStatistics): HealthData? {
        //处理本次summary
        val summary = JSONObject()
        summary.put("avgMet", data.avgMet) //平均运动强度
        summary.put("goalMet", data.goalMet) //目标运动强度
        summary.put("sumMet", data.sumMet) //统计运动强度
        //三项都为0时视为无数据
        if (data.avgMet == 0 && data.goalMet == 0 && data.sumMet == 0) {
            return null
        }
        //解析数据
        val details = mutableListOf<HealthItem>()
        data.list.forEach {
            val detail = JSONObject()
            detail.put("y", it.y) //运动强度
            details.add(HealthItem(it.x, detail))
        }
        return HealthData(config.startTime, config.type, "", summary, null, 2, details)
    }

    /**
     * The summary keys (average, maximum, minimum, recently) and point keys (maxY, minY) match the
     * float and blood-sugar conversions, so one reader can handle all three.
     */
    fun dealWakeCommonData(config: HealthConfig, data: HealthCommonStatistics): HealthData {
        //处理本次summary
        val summary = JSONObject()
        summary.put("average", data.average) //平均值
        summary.put("maximum", data.maximum) //最大值
        summary.put("minimum", data.minimum) //最小值
        summary.put("recently", data.recently) //最近值
        //解析数据
        val details = mutableListOf<HealthItem>()
        data.list.forEach {
            val detail = JSONObject()
            detail.put("maxY", it.maxY) //最大值
            detail.put("minY", it.minY) //最小值
            details.add(HealthItem(it.x, detail))
        }
        return HealthData(config.startTime, config.type, "", summary, null, 2, details)
    }

    @Throws(JSONException::class)
    fun dealWakeCommonFloatData(config: HealthConfig, data: HealthCommonFloatStatistics): HealthData {
        //处理本次summary
        val summary = JSONObject()
        summary.put("average", data.average) //平均值
        summary.put("maximum", data.maximum) //最大值
        summary.put("minimum", data.minimum) //最小值
        summary.put("recently", data.recently) //最近值
        //解析数据
        val details = mutableListOf<HealthItem>()
        data.list.forEach {
            val detail = JSONObject()
            detail.put("maxY", it.maxY) //最大值
            detail.put("minY", it.minY) //最小值
            details.add(HealthItem(it.x, detail))
        }
        return HealthData(config.startTime, config.type, "", summary, null, 2, details)
    }

    fun dealWakeWeightData(config: HealthConfig, data: HealthWeightStatistics): HealthData {
        //处理本次summary
        val summary = JSONObject()
        // The summary keeps both "lastWeight" and "weight" as separate keys, and each point stores
        // its weight under "y".
        summary.put("avgWeight", data.avgWeight) //平均体重
        summary.put("bmi", data.bmi) //BMI
        summary.put("lastWeight", data.lastWeight) //最近一次体重
        summary.put("weight", data.weight) //体重
        //解析数据
        val details = mutableListOf<HealthItem>()
        data.list.forEach {
            val detail = JSONObject()
            detail.put("y", it.y) //该时段体重
            details.add(HealthItem(it.x, detail))
        }
        return HealthData(config.startTime, config.type, "", summary, null, 2, details)
    }

    /**
     * Declared for Java callers like the float variant, since put rejects non-finite numbers.
     */
    @Throws(JSONException::class)
    fun dealWakeBloodSugarData(config: HealthConfig, data: HealthBloodGlucoseStatistics): HealthData {
        //处理本次summary
        val summary = JSONObject()
        summary.put("average", data.average) //平均值
        summary.put("maximum", data.maximum) //最大值
        summary.put("minimum", data.minimum) //最小值
        summary.put("recently", data.recently) //最近值
        //解析数据
        val details = mutableListOf<HealthItem>()
        data.list.forEach {
            val detail = JSONObject()
            detail.put("minY", it.minY) //最小值 血糖最小值
            detail.put("maxY", it.maxY) //最大值 血糖最大值
            // The type fields are stored under renamed keys, so readers must look up "bs_max_type"
            // and "bs_min_type", not the property names.
            detail.put("bs_max_type", it.maxType) //血糖最大值对应的类型
            detail.put("bs_min_type", it.minType) //血糖最小值对应的类型
            details.add(HealthItem(it.x, detail))
        }
        return HealthData(config.startTime, config.type, "", summary, null, 2, details)
    }

}
