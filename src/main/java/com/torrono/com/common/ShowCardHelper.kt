/*
 * Puts one Home card's records on its view binding. Each show method sets the title, picks the
 * newest record by time and fills the time and value from it; every card but the seven-day one
 * stops after the title (the period card after its tip too) when there is no data, leaving its
 * other views as they were. Record times are in seconds and become milliseconds for DateUtil, and
 * values go through string resources formatted in the English locale. The period card reads the
 * stored cycle instead of records.
 */
package com.torrono.com.common

import com.blankj.utilcode.util.Utils
import com.torrono.com.databinding.ItemHolderColumnarBinding
import com.torrono.com.databinding.ItemHolderMenstrualBinding
import com.torrono.com.databinding.ItemHolderNormalBinding
import com.torrono.com.databinding.ItemHolderSleepBinding
import com.torrono.com.databinding.ItemHolderValidBinding
import com.torrono.com.entity.HealthMultiItemEntity
import com.torrono.common.config.MenstrualManager
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.health.MenstrualType
import com.torrono.commponent.module.health.MenstrualUtils
import java.util.Locale

/**
 * Fills the Home cards that hold records (HealthDataAdapter): the card's title, the time of its
 * latest record and that record's value with its unit. Sleep shows the night's stages and length,
 * activity the last seven days, the period card where today lies in the cycle.
 */
class ShowCardHelper {

    /**
     * Looked up on each use, so every text comes from the application's resources.
     */
    private val context get() = Utils.getApp()

    /**
     * The record with the largest time; null when the card has no records, and the first of equal
     * times wins.
     */
    private fun latest(item: HealthMultiItemEntity): HealthData? = item.entity.maxByOrNull { it.time }

    /**
     * The value is made a string first, so the resource's placeholder must accept a string, such
     * as %s; a %d would throw.
     */
    private fun format(format: Int, value: Any): String =
        String.format(Locale.ENGLISH, context.getString(format), value.toString())

    private fun showLatest(
        binding: ItemHolderNormalBinding, title: Int, item: HealthMultiItemEntity,
        value: (HealthData) -> String
    ) {
        binding.tvTitle.text = context.getString(title)
        // Without a record the time and value keep whatever text they had.
        val data = latest(item) ?: return
        // Times are seconds, DateUtil takes milliseconds.
        binding.tvTip.text = DateUtil.toString(data.time * 1000, "yyyy/MM/dd HH:mm")
        binding.tvValue1.text = value(data)
    }

    /** Card 0: the number of sport records. */
    fun showSport(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        // The value counts all the card's records, while the time shown is still the latest one's.
        showLatest(binding, R.string.SportRecord, item) { item.entity.size.toString() }
        // Set even when there are no records.
        binding.tvTip1.text = context.getString(R.string.Times)
    }

    fun showHeart(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        showLatest(binding, R.string.HeartHealthy, item) { format(R.string.FormatMinute, it.value) }
    }

    /** The weight in kg, or in lb when the user's unit is imperial. */
    fun showWeight(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        showLatest(binding, R.string.WeightManagement, item) {
            // Unit 1 shows kilograms to one decimal, for example 72.46 becomes "72.5"; any other
            // unit shows the pound value as kgToLb returns it.
            if (UnitConvertUtils.getUnit() == 1) {
                format(R.string.KG_format, String.format(Locale.ENGLISH, "%.1f", it.valueF))
            } else {
                "${UnitConvertUtils.kgToLb(it.valueF)} ${context.getString(R.string.lb)}"
            }
        }
    }

    fun showBreath(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        showLatest(binding, R.string.RespiratoryRate, item) { format(R.string.ci_format, it.value) }
    }

    /** Systolic over diastolic, in mmHg. */
    fun showBloodPressure(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        showLatest(binding, R.string.BloodPressure, item) {
            // Both readings come from the latest record, for example 120 and 80 give "120/80"
            // inside the format.
            format(R.string.mms_format, "${it.getValue("value_systolic")}/${it.getValue("value_diastolic")}")
        }
    }

    /** The night's stages as a bar, and its length in hours and minutes. */
    fun showSleep(binding: ItemHolderSleepBinding, item: HealthMultiItemEntity) {
        binding.tvTitle.text = context.getString(R.string.Sleep)
        val data = latest(item) ?: return
        // Date only, with no clock time, unlike the other cards.
        binding.tvTip.text = DateUtil.toString(data.time * 1000, "yyyy/MM/dd")
        // The chart gets every record of the card, not just the latest.
        binding.mSleepBarChart.setList(item.entity)
        // The value_duration of every record is added up and read as the night's minutes.
        val minutes = item.entity.sumOf { it.getValue("value_duration") }
        // Whole hours here and the leftover minutes below; with whole-number durations 435 gives 7
        // and 15.
        binding.tvValue1.text = (minutes / 60).toString()
        binding.tvTip1.text = context.getString(R.string.hour)
        binding.tvValue2.text = (minutes % 60).toString()
        binding.tvTip2.text = context.getString(R.string.min)
    }

    /** One bar a day for the last seven days; the value is today's. */
    fun showValid(binding: ItemHolderValidBinding, item: HealthMultiItemEntity) {
        binding.tvTitle.text = context.getString(R.string.Valid)
        // No early return on this card: with no records it shows seven zero bars and the value 0.
        binding.tvTip.text = context.getString(R.string.SevenDay)
        // Start of today in seconds; addDay works in milliseconds, hence the conversions on the
        // next line.
        val today = DateUtil.getDayStartTime()
        // Oldest first: six days ago at index 0, today last.
        val days = (6 downTo 0).map { DateUtil.addDay(today * 1000, -it) / 1000 }
        // Each record counts toward the day whose start equals its own day start; records outside
        // the seven days are ignored.
        val sums = days.map { day ->
            item.entity.filter { DateUtil.getDayStartTime(it.time) == day }.sumOf { it.value }.toFloat()
        }
        binding.mStepBarView.setData(sums)
        // Redraws with the new bars.
        binding.mStepBarView.invalidate()
        // The last sum is today's; toInt drops any fraction.
        binding.tvValue1.text = format(R.string.meituo_format, sums.last().toInt())
    }

    /** Fatigue (stress) of the latest record. */
    fun showPressure(binding: ItemHolderColumnarBinding, item: HealthMultiItemEntity) {
        // Only the latest record's value is shown, through none_format.
        showColumnar(binding, R.string.Fatigue, item, R.string.none_format)
    }

    fun showBloodOxygen(binding: ItemHolderColumnarBinding, item: HealthMultiItemEntity) {
        showColumnar(binding, R.string.BloodOxygen, item, R.string.s_format)
    }

    /**
     * Same flow as showLatest, for the columnar card's binding.
     */
    private fun showColumnar(binding: ItemHolderColumnarBinding, title: Int, item: HealthMultiItemEntity, format: Int) {
        binding.tvTitle.text = context.getString(title)
        val data = latest(item) ?: return
        binding.tvTip.text = DateUtil.toString(data.time * 1000, "yyyy/MM/dd HH:mm")
        // The Int parameter named format is the resource id handed to the private format function.
        binding.tvValue1.text = format(format, data.value)
    }

    /** Today's phase of the stored cycle and the days it still lasts. */
    fun showMenstrual(binding: ItemHolderMenstrualBinding) {
        binding.tvTitle.text = context.getString(R.string.menstrual)
        // Both texts are set before the check, so they show even without a stored cycle.
        binding.tvTip.text = context.getString(R.string.menstrual_home_tip)
        // With no stored cycle the phase, day count and cycle view are left as they were.
        val entity = MenstrualManager.getData() ?: return
        val today = MenstrualUtils.getTime(System.currentTimeMillis() / 1000)
        // The result carries both today's phase and its day count.
        val type = MenstrualUtils.calculationType(today, entity)
        binding.tvPre.text = context.getString(
            when (type.type) {
                MenstrualType.TYPE_MENSTRUAL -> R.string.menstrual_title_pre
                MenstrualType.TYPE_PREGNANT -> R.string.menstrual_pregnancy_pre
                else -> R.string.menstrual_security_pre
            }
        )
        binding.tvValue.text = format(R.string.day_format, type.diffDay)
        // The view gets the whole cycle and today so it can place today in it.
        binding.menstrualView.setData(entity, today)
    }
}
