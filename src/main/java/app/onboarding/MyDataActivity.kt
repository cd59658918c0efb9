/*
 * Displays a health summary by asking its view model for data once, then observing one live value
 * per metric and formatting each into a label, with "--" whenever the metric is zero. Steps,
 * distance and calories all come from one step record split by StepHelp, while sleep adds up
 * several records.
 */
package app.onboarding

import android.os.Bundle

import com.torrono.com.databinding.ActivityMydataBinding
import com.torrono.com.viewmodel.MyDataViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.UserDao
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.module.health.StepHelp

import java.util.Locale

class MyDataActivity : BaseActivity<MyDataViewModel, ActivityMydataBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.mTopBar.setCallBack { finish() }
    }

    override fun initData() {
        mViewModel.requestData()
    }

    override fun addObserve() {
        mViewModel.stepLiveData.observe(this) {
            val stepAll = StepHelp.getStepAllData(it)
            val step = stepAll.first
            val calories = stepAll.second
            val distance = stepAll.third
            // Distance below also shows "--" when steps are zero, even if a distance value exists.
            mBinding.tvStepNum.text = if (step != 0) step.toString() + getString(R.string.steps) else "--"

            val distanceStr = buildString {
                // The distance always passes through Km2Mile and is printed with two decimals in
                // the English locale, so the separator is a dot; the suffix is chosen separately
                // from getUnit.
                append(String.format(Locale.ENGLISH, "%.2f", UnitConvertUtils.Km2Mile(distance)))
                append(if (UnitConvertUtils.getUnit() == 1) getString(R.string.km) else getString(R.string.Mile))
            }
            mBinding.tvDistanceNum.text = if (step != 0) distanceStr else "--"
            mBinding.tvCaloriesNum.text =
                if (calories != 0) calories.toString() + UnitConvertUtils.getEnergyUnit() else "--"
        }
        mViewModel.heartLiveData.observe(this) {
            mBinding.tvHeartRateNum.text =
                if (it.getValue() != 0) it.getValue().toString() + getString(R.string.bpm) else "--"
        }
        mViewModel.bloodPressureLiveData.observe(this) {
            val systolic = it.getValue("value_systolic")
            val diastolic = it.getValue("value_diastolic")
            mBinding.tvBloodPressureNum.text =
                if (systolic != 0 && diastolic != 0) String.format("%s/%s", systolic, diastolic) + "mmHg" else "--"
        }
        mViewModel.oxygenLiveData.observe(this) {
            mBinding.tvBloodOxygenNum.text =
                if (it.getValue() != 0) it.getValue().toString() + "%" else "--"
        }
        mViewModel.pressureLiveData.observe(this) {
            mBinding.tvFatigue.text =
                if (it.getValue() != 0) it.getValue().toString() + getFatigueText(it.getValue()) else "--"
        }

        mViewModel.sleepLiveData.observe(this) { datas ->
            val sleepSum = datas.sumOf { it.getValue("value_duration") }
            val hours = sleepSum / 60
            val minutes = sleepSum % 60
            val sleepText = when {
                hours == 0 && minutes == 0 -> "--"
                hours == 0 -> minutes.toString() + this.getString(R.string.minute)
                else ->buildString{append(hours.toString() + getString(R.string.hours))
                append(minutes.toString() + getString(R.string.minute))}
            }
            mBinding.tvSleepNum.text = sleepText
        }

        mViewModel.weightLiveData.observe(this) {
            val current = it.valueF
            // Zero or negative weight counts as no reading; unit 1 shows the stored kilograms,
            // otherwise the value is converted to pounds and formatted by formatNumber to one
            // place.
            if (current <= 0) {
                mBinding.tvWeightNum.text = "--"
            } else {
                if (UserDao.getUnit() == 1) {
                    mBinding.tvWeightNum.text = String.format("%s" + "kg", current)
                } else {
                    val currentText =
                        NumberUtils.formatNumber(UnitConvertUtils.kgToLb(current), 1).toString()
                    mBinding.tvWeightNum.text =
                        buildString {
                            append(currentText)
                            append(getString(R.string.lb))
                        }
                }
            }
        }
    }

    /**
     * Maps a fatigue score to a label appended after the number, so 45 gives Normal and 80 gives
     * High; scores outside 1..100 add nothing.
     */
    private fun getFatigueText(value: Int): String {
        return when (value) {
            in 1..29 -> this.getString(R.string.Easy)
            in 30..59 -> this.getString(R.string.Normal)
            in 60..79 -> this.getString(R.string.Medium)
            in 80..100 -> this.getString(R.string.High)
            else -> ""
        }
    }
}
