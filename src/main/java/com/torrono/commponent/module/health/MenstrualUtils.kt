package com.torrono.commponent.module.health

import com.torrono.common.config.model.MenstrualEntity
import java.util.Calendar

/**
 * Cycle arithmetic of the menstrual screens. All times are in seconds. A cycle starts on a
 * period's first day; the period lasts severalDay days and the fertile window is the 10 days
 * starting (cycle - 19) days after the cycle start, less the period days.
 */
object MenstrualUtils {

    /** The start of the day that holds time. */
    @JvmStatic
    fun getTime(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time * 1000
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis / 1000
    }

    @JvmStatic
    fun isSameMonth(time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 * 1000 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 * 1000 }
        return c1[Calendar.YEAR] == c2[Calendar.YEAR] && c1[Calendar.MONTH] == c2[Calendar.MONTH]
    }

    /** time moved by days calendar days. */
    @JvmStatic
    fun addCycle(time: Long, days: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time * 1000
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.timeInMillis / 1000
    }

    /** Whole calendar days from the day of start to the day of end (negative when end is before). */
    private fun daysBetween(start: Long, end: Long): Int =
        Math.round((getTime(end) - getTime(start)) / 86400.0).toInt()

    /** The first day of the cycle that holds time, for cycles of cycle days counted from startTime. */
    @JvmStatic
    fun calculation(time: Long, startTime: Long, cycle: Int): Long {
        if (cycle <= 0) return getTime(startTime)
        val cycles = Math.floorDiv(daysBetween(startTime, time), cycle)
        return addCycle(getTime(startTime), cycles * cycle)
    }

    /**
     * What the day of time is: TYPE_MENSTRUAL with diffDay the day of the period (1 = first day),
     * or TYPE_PREGNANT (fertile window) or TYPE_SECURITY with diffDay the days left until the next
     * period. time of the result is that cycle's first day.
     */
    @JvmStatic
    fun calculationType(time: Long, entity: MenstrualEntity): MenstrualType {
        val cycleStart = calculation(time, entity.startTime, entity.cycle)
        val day = daysBetween(cycleStart, time)
        if (day < entity.severalDay) {
            return MenstrualType(MenstrualType.TYPE_MENSTRUAL, day + 1, cycleStart)
        }
        val left = entity.cycle - day
        val eggStart = entity.cycle - 19
        val type = if (day >= eggStart && day < eggStart + 10) MenstrualType.TYPE_PREGNANT else MenstrualType.TYPE_SECURITY
        return MenstrualType(type, left, cycleStart)
    }

    /**
     * The periods (type 1) and fertile windows (type 2) from the first day of the month of time
     * for three months, as the watch takes them: each with its first day and its length in days.
     */
    @JvmStatic
    fun createMonth(time: Long, entity: MenstrualEntity): List<MenstrualBean> {
        val result = ArrayList<MenstrualBean>()
        if (entity.cycle <= 0) return result
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getTime(time) * 1000
        calendar[Calendar.DAY_OF_MONTH] = 1
        val from = calendar.timeInMillis / 1000
        calendar.add(Calendar.MONTH, 3)
        val to = calendar.timeInMillis / 1000
        var start = calculation(from, entity.startTime, entity.cycle)
        while (start < to) {
            result.add(MenstrualBean(MenstrualType.TYPE_MENSTRUAL, start, entity.severalDay))
            // The fertile window, less the days that fall inside the period.
            val eggFirst = maxOf(entity.cycle - 19, entity.severalDay)
            val eggLen = entity.cycle - 19 + 10 - eggFirst
            if (eggLen > 0) {
                result.add(MenstrualBean(MenstrualType.TYPE_PREGNANT, addCycle(start, eggFirst), eggLen))
            }
            start = addCycle(start, entity.cycle)
        }
        return result
    }
}
