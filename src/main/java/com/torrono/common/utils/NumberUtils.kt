package com.torrono.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Half-up rounding to a number of decimals. */
object NumberUtils {
    // Built from the decimal text so that 2.675f rounds as written; NaN and infinity give 0.
    private fun round(value: Double, scale: Int): BigDecimal =
        if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO.setScale(scale)
        else BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP)

    private fun round(value: Float, scale: Int): BigDecimal =
        if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO.setScale(scale)
        else BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP)

    @JvmStatic
    fun formatNumber(value: Float, scale: Int): Float = round(value, scale).toFloat()

    @JvmStatic
    fun formatNumber(value: Double, scale: Int): Double = round(value, scale).toDouble()

    /** Fixed decimals with "." as the mark, e.g. 5.2 with 2 gives "5.20". */
    @JvmStatic
    @JvmOverloads
    fun formatNumberToStr(value: Double, scale: Int = 2): String = round(value, scale).toPlainString()

    @JvmStatic
    @JvmOverloads
    fun formatNumberToStr(value: Float, scale: Int = 2): String = round(value, scale).toPlainString()

    /** A value that is a Double or a Float depending on a branch. */
    fun formatNumberToStr(value: Number, scale: Int = 2): String = formatNumberToStr(value.toDouble(), scale)

    @JvmStatic
    fun formatNumberToInt(value: Float): Int = round(value, 0).toInt()

    @JvmStatic
    fun formatNumberToInt(value: Double): Int = round(value, 0).toInt()
}
