package com.torrono.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Unless a name says otherwise, times are epoch seconds; toString and the add*
 * helpers take milliseconds.
 */
object DateUtil {
    private const val DAY = 24 * 3600L

    private fun cal(sec: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = sec * 1000
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun now() = System.currentTimeMillis() / 1000

    @JvmStatic
    fun toString(millis: Long, pattern: String): String = toString(Date(millis), pattern)

    @JvmStatic
    fun toString(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    /** Parses [str]; text that does not match [pattern] gives the current date. */
    @JvmStatic
    fun String2Data(str: String?, pattern: String): Date = try {
        SimpleDateFormat(pattern, Locale.ENGLISH).parse(str ?: "") ?: Date()
    } catch (e: ParseException) {
        Date()
    }

    @JvmStatic
    fun String2Calendar(str: String?, pattern: String): Calendar =
        Calendar.getInstance().apply { time = String2Data(str, pattern) }

    /** Today as text, shown on cards that have no data yet. */
    @JvmStatic
    fun getCurrentTime(): String = toString(System.currentTimeMillis(), "yyyy/MM/dd")

    @JvmStatic
    fun addDay(millis: Long, days: Int): Long = add(millis, Calendar.DAY_OF_MONTH, days)

    @JvmStatic
    fun addWeek(millis: Long, weeks: Int): Long = add(millis, Calendar.DAY_OF_MONTH, weeks * 7)

    @JvmStatic
    fun addMonth(millis: Long, months: Int): Long = add(millis, Calendar.MONTH, months)

    @JvmStatic
    fun addYear(millis: Long, years: Int): Long = add(millis, Calendar.YEAR, years)

    private fun add(millis: Long, field: Int, amount: Int): Long =
        Calendar.getInstance().apply { timeInMillis = millis; add(field, amount) }.timeInMillis

    @JvmStatic
    @JvmOverloads
    fun getDayStartTime(sec: Long = now()): Long = cal(sec).timeInMillis / 1000

    /** Last second of the day. */
    @JvmStatic
    @JvmOverloads
    fun getDayEndTime(sec: Long = now()): Long = getDayStartTime(sec) + DAY - 1

    /** Monday 00:00 of the week holding [sec]. */
    @JvmStatic
    fun getFirstDayOfWeekFromMonDay(sec: Long): Long {
        val c = cal(sec)
        // Calendar counts Sunday as 1: step back to Monday.
        val back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7
        c.add(Calendar.DAY_OF_MONTH, -back)
        return c.timeInMillis / 1000
    }

    /** Sunday 23:59:59 of the week holding [sec]. */
    @JvmStatic
    fun getEndDayOfWeekFromMonDay(sec: Long): Long {
        val c = cal(getFirstDayOfWeekFromMonDay(sec))
        c.add(Calendar.DAY_OF_MONTH, 7)
        return c.timeInMillis / 1000 - 1
    }

    @JvmStatic
    fun getFirstDayOfMonth(sec: Long): Long =
        cal(sec).apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis / 1000

    @JvmStatic
    fun getEndDayOfMonth(sec: Long): Long =
        cal(getFirstDayOfMonth(sec)).apply { add(Calendar.MONTH, 1) }.timeInMillis / 1000 - 1

    @JvmStatic
    fun getFirstDayOfYear(sec: Long): Long =
        cal(sec).apply { set(Calendar.DAY_OF_YEAR, 1) }.timeInMillis / 1000

    @JvmStatic
    fun getEndDayOfYear(sec: Long): Long =
        cal(getFirstDayOfYear(sec)).apply { add(Calendar.YEAR, 1) }.timeInMillis / 1000 - 1

    /** Start of weekday [index] (1 = Monday .. 7 = Sunday) in the week holding [sec]. */
    @JvmStatic
    fun getTimeByWeekIndex(sec: Long, index: Int): Long =
        cal(getFirstDayOfWeekFromMonDay(sec)).apply { add(Calendar.DAY_OF_MONTH, index - 1) }.timeInMillis / 1000

    /** Start of day [index] (1-based) of the month holding [sec]. */
    @JvmStatic
    fun getTimeByMonthIndex(sec: Long, index: Int): Long =
        cal(getFirstDayOfMonth(sec)).apply { add(Calendar.DAY_OF_MONTH, index - 1) }.timeInMillis / 1000

    /** Hour of day 0..23. */
    @JvmStatic
    fun getHour(sec: Long): Int =
        Calendar.getInstance().apply { timeInMillis = sec * 1000 }.get(Calendar.HOUR_OF_DAY)

    /** Month 1..12. */
    @JvmStatic
    fun getMonth(sec: Long): Int =
        Calendar.getInstance().apply { timeInMillis = sec * 1000 }.get(Calendar.MONTH) + 1

    /** Minute of day [index] (0..1439) as "HH:mm". */
    @JvmStatic
    fun getDayTime(index: Int): String = String.format(Locale.ENGLISH, "%02d:%02d", index / 60 % 24, index % 60)

    /** Whole days from [start] to [end], both in seconds. */
    @JvmStatic
    fun getTimeDifferenceDays(start: Long, end: Long): Int = ((end - start) / DAY).toInt()
}
