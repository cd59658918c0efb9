/*
 * Turns a sleep duration in minutes and a Unix timestamp in seconds into display figures and
 * localized texts, read from fixed read-only tables and string resources instead of computed from
 * the duration. Each public method turns the timestamp into a Calendar in the device's default
 * time zone and picks a duration band. It then reads a table cell or resource chosen by one
 * calendar field: week of month for the day pair, weekday and hour for the day texts, and week of
 * year or month for the week and month triples. No method writes shared state, so calls need no
 * particular order.
 */
package com.torrono.com.utils

import android.content.Context
import com.torrono.commonui.R
import java.util.Calendar
import java.util.Locale

/**
 * Sleep figures picked from fixed tables by sleep duration in minutes and the calendar position of
 * a timestamp in seconds. Bands are under 360, then 30-minute steps up to 540, then 540 to 599,
 * then 600 and over.
 */
object HealthDataDescmUtils {

    // one map per sleep duration band, keyed by week of the month
    private val sleepDayScopeArray = arrayOf(
            mapOf(
                    2 to Pair(60, 48),
                    3 to Pair(58, 46),
                    4 to Pair(59, 43),
                    5 to Pair(57, 42),
                    6 to Pair(54, 41),
                    7 to Pair(58, 44),
                    1 to Pair(60, 46)
            ),
            mapOf(
                    2 to Pair(63, 48),
                    3 to Pair(62, 50),
                    4 to Pair(65, 49),
                    5 to Pair(61, 52),
                    6 to Pair(64, 51),
                    7 to Pair(65, 52),
                    1 to Pair(63, 49)
            ),
            mapOf(
                    2 to Pair(67, 53),
                    3 to Pair(69, 52),
                    4 to Pair(66, 55),
                    5 to Pair(68, 54),
                    6 to Pair(70, 56),
                    7 to Pair(66, 55),
                    1 to Pair(68, 53)
            ),
            mapOf(
                    2 to Pair(75, 57),
                    3 to Pair(73, 59),
                    4 to Pair(72, 60),
                    5 to Pair(74, 58),
                    6 to Pair(71, 56),
                    7 to Pair(73, 56),
                    1 to Pair(75, 60)
            ),
            mapOf(
                    2 to Pair(76, 61),
                    3 to Pair(78, 62),
                    4 to Pair(77, 60),
                    5 to Pair(80, 63),
                    6 to Pair(79, 64),
                    7 to Pair(78, 63),
                    1 to Pair(76, 64)
            ),
            mapOf(
                    2 to Pair(88, 61),
                    3 to Pair(86, 62),
                    4 to Pair(85, 60),
                    5 to Pair(83, 63),
                    6 to Pair(90, 64),
                    7 to Pair(84, 68),
                    1 to Pair(89, 72)
            ),
            mapOf(
                    2 to Pair(85, 66),
                    3 to Pair(84, 65),
                    4 to Pair(82, 67),
                    5 to Pair(81, 64),
                    6 to Pair(83, 68),
                    7 to Pair(83, 66),
                    1 to Pair(85, 65)
            ),
            mapOf(
                    2 to Pair(75, 57),
                    3 to Pair(73, 59),
                    4 to Pair(72, 60),
                    5 to Pair(74, 58),
                    6 to Pair(71, 56),
                    7 to Pair(73, 56),
                    1 to Pair(75, 60)
            ))

    /**
     * Week figures with one row per duration band, in the same order as the day maps. Rows differ
     * in length, so getSleepWeekScoreAndCopyWriting wraps the week of the year by each row's own
     * size.
     */
    private val sleepWeekScopeArray =
            arrayOf(
                    arrayOf(51, 59, 53, 52, 60, 54, 57, 55, 56, 58, 50),
                    arrayOf(61, 60, 62, 64, 63),
                    arrayOf(66, 70, 67, 69, 68),
                    arrayOf(75, 73, 74, 71, 72),
                    arrayOf(76, 78, 77, 80, 79),
                    arrayOf(89, 87, 88, 90, 81, 83, 82, 84, 86, 85),
                    arrayOf(82, 81, 85, 83, 84),
                    arrayOf(73, 72, 74, 71, 75))

    /**
     * Second week figure, read from the same row as sleepWeekScopeArray but wrapped by its own row
     * length, so one call can read two different columns. Row 0 has 9 entries here against 11
     * there, so week 20 reads column 2 here (40) and column 9 there (58).
     */
    private val sleepWeekPercentArray =
            arrayOf(
                    arrayOf(42, 41, 40, 43, 46, 47, 46, 48, 44),
                    arrayOf(50, 52, 51, 49, 48),
                    arrayOf(50, 52, 51, 49, 48),
                    arrayOf(58, 60, 56, 59, 57),
                    arrayOf(61, 60, 63, 62, 64),
                    arrayOf(72, 70, 71, 68, 67, 69, 66, 64, 65),
                    arrayOf(68, 66, 67, 64, 65),
                    arrayOf(58, 60, 56, 59, 57))

    /**
     * Month figures with one row per duration band and twelve entries per row, so the zero-based
     * Calendar.MONTH (January is 0) picks the column directly.
     */
    private val sleepMonthScopeArray =
            arrayOf(
                    arrayOf(50, 53, 52, 54, 51, 56, 58, 57, 58, 60, 59, 50),
                    arrayOf(62, 61, 64, 65, 61, 63, 65, 64, 61, 63, 62, 64),
                    arrayOf(68, 66, 67, 70, 68, 66, 69, 66, 69, 70, 68, 66),
                    arrayOf(71, 73, 74, 71, 73, 71, 75, 74, 73, 75, 71, 74),
                    arrayOf(78, 77, 76, 79, 80, 76, 78, 79, 76, 77, 80, 77),
                    arrayOf(89, 88, 87, 83, 85, 82, 86, 90, 87, 86, 84, 81),
                    arrayOf(81, 82, 83, 84, 85, 81, 82, 83, 84, 85, 81, 82),
                    arrayOf(72, 71, 73, 76, 75, 74, 72, 75, 74, 72, 71, 74))
    /**
     * Second month figure, the same shape as sleepMonthScopeArray and read at the same row and
     * column.
     */
    private val sleepMonthPercentArray =
            arrayOf(
                    arrayOf(42, 41, 43, 45, 44, 46, 47, 43, 48, 40, 46, 40),
                    arrayOf(52, 50, 48, 51, 49, 50, 49, 51, 48, 50, 49, 52),
                    arrayOf(52, 56, 54, 53, 54, 52, 56, 53, 55, 56, 54, 55),
                    arrayOf(58, 55, 56, 59, 57, 60, 57, 57, 59, 58, 56, 60),
                    arrayOf(60, 63, 64, 62, 60, 61, 60, 64, 63, 62, 60, 64),
                    arrayOf(65, 66, 68, 64, 66, 72, 71, 70, 67, 69, 66, 72),
                    arrayOf(64, 66, 65, 66, 68, 64, 65, 66, 67, 66, 64, 68),
                    arrayOf(56, 57, 60, 58, 59, 57, 59, 60, 57, 58, 59, 56))

    /**
     * Returns a pair from the day maps for the band of sleepDuration and the timestamp's week of
     * the month. A duration of zero or less gives (0, 0), and a week with no key in the chosen map
     * gives (50, 40).
     */
    fun getSleepDayScore(sleepDuration: Int, timeStamp: Long): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        // The timestamp is in seconds and Calendar takes milliseconds. The reading uses the
        // default time zone, so the same instant can fall in different weeks on devices set to
        // different zones.
        calendar.timeInMillis = timeStamp * 1000
        // WEEK_OF_MONTH can be 0, and the maps only have keys 1 to 7. That week returns null and
        // falls through to the default.
        val c = calendar.get(Calendar.WEEK_OF_MONTH)
        val data: Pair<Int, Int>? =
                when {
                    // Checked first so that zero and negative durations never reach the map
                    // lookups below.
                    sleepDuration <= 0 -> Pair(0, 0)
                    // Map get returns null for an absent key instead of throwing, and the elvis at
                    // the return turns that null into the default. Example: 400 minutes in week 3
                    // reads map 2, key 3, giving (69, 52).
                    sleepDuration < 360 -> sleepDayScopeArray[0][c]
                    sleepDuration in 360 until 390 -> sleepDayScopeArray[1][c]
                    sleepDuration in 390 until 420 -> sleepDayScopeArray[2][c]
                    sleepDuration in 420 until 450 -> sleepDayScopeArray[3][c]
                    sleepDuration in 450 until 480 -> sleepDayScopeArray[4][c]
                    sleepDuration in 480 until 510 -> sleepDayScopeArray[5][c]
                    // Both 480 to 509 and 510 to 539 read map 5, so map 6 serves 540 to 599.
                    sleepDuration in 510 until 540 -> sleepDayScopeArray[5][c]
                    sleepDuration in 540 until 600 -> sleepDayScopeArray[6][c]
                    // 600 and over read band 7.
                    sleepDuration >= 600 -> sleepDayScopeArray[7][c]
                    else -> null
                }
        return data ?: Pair(50, 40)
    }

    /**
     * Builds two texts. The first is picked by the weekday and hour of the timestamp, and the
     * second by duration band alone, using the same band edges as getSleepDayScore.
     */
    fun getSleepDayCopyWriting(context: Context, sleepDuration: Int, timeStamp: Long): Pair<String, String> {

        val nowCalendar = Calendar.getInstance()
        nowCalendar.timeInMillis = timeStamp * 1000

        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so the when below covers
        // every value and always assigns fastSleepCopy.
        val nowDayNum = nowCalendar.get(Calendar.DAY_OF_WEEK)
        val nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY)
        val nowMinute = nowCalendar.get(Calendar.MINUTE)


        val hour = nowHour
        val minute = nowMinute
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale. For example, 7:05 in
        // the morning becomes 07:05.
        val time = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
        var fastSleepCopy = ""
        var inSleepCopy = ""

        when (nowDayNum) {
            Calendar.MONDAY -> {
                // Hours 0 through 12 are inclusive, so a timestamp at 12:59 still gets the
                // clock-time text. From 13:00 the text gets the duration as hours and minutes
                // instead, so 455 minutes gives 7 and 35.
                fastSleepCopy = if (nowHour in 0..12) {
                    context.getString(R.string.sleep_short_describe_1, time)
                } else {
                    context.getString(R.string.sleep_short_describe_5, sleepDuration / 60,sleepDuration % 60)
                }
            }
            Calendar.TUESDAY -> {
                fastSleepCopy = if (nowHour in 0..12) {
                    context.getString(R.string.sleep_short_describe_2, time)
                } else {
                    context.getString(R.string.sleep_short_describe_6, sleepDuration / 60,sleepDuration % 60)
                }
            }

            Calendar.WEDNESDAY -> {
                fastSleepCopy = if (nowHour in 0..12) {
                    context.getString(R.string.sleep_short_describe_3, time)
                } else {
                    context.getString(R.string.sleep_short_describe_7, sleepDuration / 60,sleepDuration % 60)
                }
            }
            Calendar.THURSDAY -> {
                fastSleepCopy = if (nowHour in 0..12) {
                    context.getString(R.string.sleep_short_describe_4, time)
                } else {
                    context.getString(R.string.sleep_short_describe_8, sleepDuration / 60,sleepDuration % 60)
                }
            }
            Calendar.FRIDAY -> {
                // Friday reuses Monday's morning text and Wednesday's afternoon text. Saturday and
                // Sunday likewise reuse morning texts 2 and 3.
                fastSleepCopy = if (nowHour in 0..12) {
                    context.getString(R.string.sleep_short_describe_1, time)
                } else {
                    context.getString(R.string.sleep_short_describe_7, sleepDuration / 60,sleepDuration % 60)
                }
            }
            Calendar.SATURDAY -> {
                fastSleepCopy = if (nowHour in 0..12) {
                    context.getString(R.string.sleep_short_describe_2, time)
                } else {
                    context.getString(R.string.sleep_short_describe_9, sleepDuration / 60,sleepDuration % 60)
                }
            }
            Calendar.SUNDAY -> {
                fastSleepCopy = if (nowHour in 0..12) {
                    context.getString(R.string.sleep_short_describe_3, time)
                } else {
                    context.getString(R.string.sleep_short_describe_10, sleepDuration / 60,sleepDuration % 60)
                }
            }

        }
        when {
            // Durations of zero or below also take this first branch, whereas getSleepDayScore
            // returns zeros for them.
            sleepDuration < 360 -> inSleepCopy = context.getString(R.string.sleep_long_describe_1)
            sleepDuration in 360 until 390 -> inSleepCopy = context.getString(R.string.sleep_long_describe_2)
            sleepDuration in 390 until 420 -> inSleepCopy = context.getString(R.string.sleep_long_describe_3)
            sleepDuration in 420 until 450 -> inSleepCopy = context.getString(R.string.sleep_long_describe_4)
            sleepDuration in 450 until 480 -> inSleepCopy = context.getString(R.string.sleep_long_describe_5)
            sleepDuration in 480 until 510 -> inSleepCopy = context.getString(R.string.sleep_long_describe_6)
            sleepDuration in 510 until 540 -> inSleepCopy = context.getString(R.string.sleep_long_describe_7)
            sleepDuration in 540 until 600 -> inSleepCopy = context.getString(R.string.sleep_long_describe_8)
            // 600 and over use the last text.
            sleepDuration >= 600 -> inSleepCopy = context.getString(R.string.sleep_long_describe_9)
            else->{

            }
        }
        return Pair(fastSleepCopy,inSleepCopy)
    }

    /**
     * Returns two week figures and a text. The duration band picks a row in both week tables, the
     * week of the year picks the column, and the parity of c picks one of two texts.
     */
    fun getSleepWeekScoreAndCopyWriting(context: Context, sleepDuration: Int, timeStamp: Long): Triple<Int, Int, String> {

        val nowCalendar = Calendar.getInstance()
        nowCalendar.timeInMillis = timeStamp * 1000
        // WEEK_OF_YEAR starts at 1 and follows the default locale's first-day-of-week rules. It is
        // never negative, so the modulo below cannot yield a negative index.
        val index =nowCalendar.get(Calendar.WEEK_OF_YEAR)

        var c = 0
        var scopeDays = 0
        // scopeDays selects the table row. c only decides which text is used. Durations of
        // 600 and over read row 7.
        when {
            sleepDuration < 360 -> {
                scopeDays = 0
                c = 0
            }
            sleepDuration in 360 until 390 -> {
                scopeDays = 1
                c = 1
            }
            sleepDuration in 390 until 420 -> {
                scopeDays = 2
                c = 2
            }
            sleepDuration in 420 until 450 -> {
                scopeDays = 3
                c = 3
            }
            sleepDuration in 450 until 480 -> {
                scopeDays = 4
                c = 4
            }
            sleepDuration in 480 until 510 -> {
                scopeDays = 5
                c = 5
            }
            sleepDuration in 510 until 540 -> {
                scopeDays = 5
                // This band shares row 5 with 480 to 509, but it sets an even c where that band
                // sets an odd one, so the two bands get different texts.
                c = 6
            }
            sleepDuration in 540 until 600 -> {
                scopeDays = 6
                c = 7
            }
            sleepDuration >= 600 -> {
                scopeDays = 7
                c = 8
            }
            else -> {

            }
        }

        // Example: 400 minutes in week 10 selects row 2 and column 10 % 5 = 0, giving 66. The
        // second table gives 50 at the same column.
        val sleepTime = sleepWeekScopeArray[scopeDays][index%sleepWeekScopeArray[scopeDays].size]
        val short = sleepWeekPercentArray[scopeDays][index%sleepWeekPercentArray[scopeDays].size]

        // Even c takes text 10; that covers under 360, 390 to 419, 450 to 479, 510 to 539, and 600
        // and over. Odd c takes text 11; that covers 360 to 389, 420 to 449, 480 to 509, and 540
        // to 599.
        val copyWriting = context.getString(if (c % 2 == 0) R.string.sleep_long_describe_10 else
            R.string.sleep_long_describe_11)
        // Zero or negative durations still run the row 0 lookups, but their figures are replaced
        // by zeros. The text is kept, and c = 0 makes it text 10.
        return if (sleepDuration>0) Triple(sleepTime,short,copyWriting) else Triple(0,0,copyWriting)
    }

    /**
     * Uses the same banding and text choice as getSleepWeekScoreAndCopyWriting, but the column
     * comes from the month of the timestamp and the month tables.
     */
    fun getSleepMonthScore(context: Context, sleepDuration: Int, timeStamp: Long): Triple<Int, Int, String> {

        val nowCalendar = Calendar.getInstance()
        nowCalendar.timeInMillis = timeStamp * 1000
        val index =nowCalendar.get(Calendar.MONTH)

        var c = 0
        var scopeDays = 0
        when {
            sleepDuration < 360 -> {
                scopeDays = 0
                c = 0
            }
            sleepDuration in 360 until 390 -> {
                scopeDays = 1
                c = 1
            }
            sleepDuration in 390 until 420 -> {
                scopeDays = 2
                c = 2
            }
            sleepDuration in 420 until 450 -> {
                scopeDays = 3
                c = 3
            }
            sleepDuration in 450 until 480 -> {
                scopeDays = 4
                c = 4
            }
            sleepDuration in 480 until 510 -> {
                scopeDays = 5
                c = 5
            }
            sleepDuration in 510 until 540 -> {
                scopeDays = 5
                c = 6
            }
            sleepDuration in 540 until 600 -> {
                scopeDays = 6
                c = 7
            }
            sleepDuration >= 600 -> {
                scopeDays = 7
                c = 8
            }
            else -> {

            }
        }

        // Every month row has 12 entries, so the modulo never wraps. Example: 620 minutes in March
        // (MONTH = 2) reads row 7, column 2, giving 73 and 60, and c = 8 chooses text 10.
        val sleepTime = sleepMonthScopeArray[scopeDays][index%sleepMonthScopeArray[scopeDays].size]
        val short = sleepMonthPercentArray[scopeDays][index%sleepMonthPercentArray[scopeDays].size]

        val copyWriting = context.getString(if (c % 2 == 0) R.string.sleep_long_describe_10 else
            R.string.sleep_long_describe_11)
        // As in the week method, durations of zero or less return zeros together with text 10.
        return if (sleepDuration>0) Triple(sleepTime,short,copyWriting) else Triple(0,0,copyWriting)
    }


}
