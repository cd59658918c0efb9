package com.torrono.common.utils

/** Period checks on epoch seconds against the current time. */
object HealthUtils {
    private fun now() = System.currentTimeMillis() / 1000

    @JvmStatic
    fun isThisDay(sec: Long): Boolean = DateUtil.getDayStartTime(sec) == DateUtil.getDayStartTime(now())

    /** Weeks run Monday to Sunday. */
    @JvmStatic
    fun isThisWeek(sec: Long): Boolean =
        DateUtil.getFirstDayOfWeekFromMonDay(sec) == DateUtil.getFirstDayOfWeekFromMonDay(now())

    @JvmStatic
    fun isThisMonth(sec: Long): Boolean = DateUtil.getFirstDayOfMonth(sec) == DateUtil.getFirstDayOfMonth(now())

    @JvmStatic
    fun isThisYear(sec: Long): Boolean = DateUtil.getFirstDayOfYear(sec) == DateUtil.getFirstDayOfYear(now())

    /** Breathing rate derived from a heart-rate reading (about one breath per four beats). */
    @JvmStatic
    fun getBreathe(heartRate: Int): Int = Math.round(heartRate / 4f)
}
