/*
 * Aggregates health samples into step, calorie, distance, activity strength and duration totals,
 * and estimates strength for a sport from its category. Samples are bucketed by hour, and the
 * largest value in each bucket is added to the total.
 */
package com.torrono.commponent.module.health

import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.NumberUtils
import com.torrono.common.utils.UserDataCalculate
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.sport.SportTypeHelp
import kotlin.math.roundToInt

object StepHelp {

    /**
     * 计算步数、卡路里、里程
     */
    fun getStepAllData(list:List<HealthData>):Triple<Int,Int,Float>{
        var step = 0
        // Using the per-hour maximum counts each hour once; readings of 100, 250 and 400 in one
        // hour add 400, not 750.
        val listMap: Map<Int, List<HealthData>> = list.groupBy { DateUtil.getHour(it.time) }
        // groupBy never yields an empty group, so maxOf cannot throw; an empty list gives all
        // zeros.
        listMap.forEach { (_, value) ->
            step += value.maxOf { it.getValue("value_step_shallow") }
        }
        return Triple(step,UserDataCalculate.getKcal(step).roundToInt(),UserDataCalculate.getMoveDistance(step) / 1000F)
    }

    /**
     * 获取活动力量及活动时长
     */
    fun getActiveStrengthAndTime(list:MutableList<HealthData>):Pair<Int,Int>{
        var strength = 0
        var duration = 0
        val listMap: Map<Int, List<HealthData>> = list.groupBy { DateUtil.getHour(it.time) }
        listMap.forEach { (_, value) ->
            strength += value.maxOf { it.getValue("value_total_strength") }
            duration += value.maxOf { it.getValue("value_is_activity_finish") }
        }
        return Pair(strength,duration)
    }

    /**
     * 计算活动力量
     */
    fun getStrength(type: Int, step: Int, distance: Int, duration: Int): Int {

        val sportTypeID = SportTypeHelp.getSportCategoryID(type)
        // Categories not matched below keep a strength of 0.
        var strength = 0

        // sport category ids as returned by SportTypeHelp
        when (sportTypeID) {
            1001,
            1002
            -> {
                // Step-based categories: 2380 steps give 10.
                strength = NumberUtils.formatNumberToInt(step / 238F)
            }
            1003 -> {
                // Distance is divided by 0.8, then by 286; a distance of 2288 gives 10.
                strength = NumberUtils.formatNumberToInt((distance / 0.8F) / 286F)
            }
            1006 -> {
                // A duration of 600 yields 4.03 before conversion to Int.
                strength = NumberUtils.formatNumberToInt(duration * 0.403F / 60)
            }
        }
        return strength
    }
}
