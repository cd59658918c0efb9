package com.torrono.commonui.utils

import com.blankj.utilcode.util.SPUtils
import com.torrono.common.Constants
import com.torrono.common.config.UserDao
import com.torrono.common.utils.StringUtils
import com.torrono.commonui.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Unit 1 is metric, 2 imperial (the user's setting). Km2Mile, Meter2Foot and CM2Inch convert only
 * for imperial users; kgToLb and Mile2Km always convert.
 */
object UnitConvertUtils {
    private const val KM_PER_MILE = 1.609344
    private const val FOOT_PER_METER = 3.28084
    private const val CM_PER_INCH = 2.54

    @JvmStatic
    fun getUnit(): Int = UserDao.getUnit()

    private fun metric() = getUnit() == 1

    /** Energy unit chosen in the device settings: 0 ka, 1 kcal (default), 2 kJ. */
    @JvmStatic
    fun getEnergyUnit(): String = when (SPUtils.getInstance().getInt(Constants.SPKey.SELECT_ENERGY_UNIT, 1)) {
        0 -> StringUtils.getString(R.string.ka)
        2 -> StringUtils.getString(R.string.kJ)
        else -> StringUtils.getString(R.string.kcal)
    }

    @JvmStatic
    fun Km2Mile(km: Float): Float = if (metric()) km else (km / KM_PER_MILE).toFloat()

    @JvmStatic
    fun Km2Mile(km: Double): Double = if (metric()) km else km / KM_PER_MILE

    @JvmStatic
    fun Mile2Km(mile: Float): Float = (mile * KM_PER_MILE).toFloat()

    @JvmStatic
    fun Meter2Foot(meter: Float): Float = if (metric()) meter else (meter * FOOT_PER_METER).toFloat()

    @JvmStatic
    fun Meter2Foot(meter: Double): Double = if (metric()) meter else meter * FOOT_PER_METER

    @JvmStatic
    fun Meter2Foot(meter: Int): Float = Meter2Foot(meter.toFloat())

    @JvmStatic
    fun CM2Inch(cm: Float): Float = if (metric()) cm else (cm / CM_PER_INCH).toFloat()

    @JvmStatic
    fun CM2Inch(cm: Int): Float = CM2Inch(cm.toFloat())

    @JvmStatic
    fun CM2Inch(cm: Double): Double = if (metric()) cm else cm / CM_PER_INCH

    /** Pounds at 2.2 per kg (the factor the weight screens divide by), one decimal. */
    @JvmStatic
    fun kgToLb(kg: Float): Float = lb(kg.toString()).toFloat()

    @JvmStatic
    fun kgToLb(kg: Double): Double = lb(kg.toString()).toDouble()

    private fun lb(kg: String) = BigDecimal(kg).multiply(BigDecimal("2.2")).setScale(1, RoundingMode.HALF_UP)
}
