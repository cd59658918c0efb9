/*
 * Lets the user enter one blood-pressure reading (high value, low value, optional pulse) for a
 * chosen day and time, then store it and start an upload. Scale views send each picked value to a
 * listener that updates a field and its label. The date and time dialogs write second-based
 * timestamps into mDayTime and mMinuteTime, and refreshTime redraws both labels from them.
 * initData has to run before initViews, because refreshTime reads those timestamps. saveData
 * checks the values, merges the picked day with the picked hour and minute, and hands the reading
 * to HiDataManager.
 */
package app.bloodpressure

import android.graphics.Color
import android.view.View
import com.torrono.com.databinding.ActivityBloodPressureAddBinding
import com.torrono.com.viewmodel.BloodPressureViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.DatePickerDialog
import com.torrono.commonui.dialog.TimePickerDialog
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import java.util.Calendar

class BloodPressureAddActivity : BaseActivity<BloodPressureViewModel, ActivityBloodPressureAddBinding>() {
    /**
     * Seconds since the epoch, not milliseconds. Every timestamp in this class is in seconds and
     * is multiplied by 1000 before it goes to Calendar or DateUtil.
     */
    private var mTime: Long = 0
    /**
     * Only the date part of this timestamp is used on save.
     */
    var mDayTime: Long = 0
    /**
     * Only the hour and minute of this timestamp are used on save.
     */
    var mMinuteTime: Long = 0
    /**
     * Defaults shown on the scales; if the user never moves a scale, these values are what gets
     * saved.
     */
    private var mHighValue = 128
    private var mLowValue = 88
    private var mPulseValue = 75
    /**
     * The pulse is saved only while this is true; otherwise 0 is stored.
     */
    private var isAddPulse = false


    override fun initData() {
        super.initData()
        mTime = Calendar.getInstance().timeInMillis / 1000
        mDayTime = mTime
        mMinuteTime = mTime
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack {
            finish()
        }
        refreshTime()
        mBinding.scaleViewHigh.setColor(Color.parseColor("#F9A01E"))
        // These ranges bound what can be picked: high 40–220, low 30–200, pulse 30–180.
        mBinding.scaleViewHigh.setRang(40, 220)
        mBinding.scaleViewHigh.setValue(mHighValue)

        mBinding.scaleViewLow.setColor(Color.parseColor("#F9A01E"))
        mBinding.scaleViewLow.setRang(30, 200)
        mBinding.scaleViewLow.setValue(mLowValue)

        mBinding.scaleViewPulse.setColor(Color.parseColor("#F9A01E"))
        mBinding.scaleViewPulse.setRang(30, 180)
        mBinding.scaleViewPulse.setValue(mPulseValue)

        mBinding.layoutImgPulse.setOnClickListener {
            isAddPulse = !isAddPulse
            if (isAddPulse) {
                // Reopening the pulse row resets it to 75 and drops any earlier pick.
                mPulseValue = 75
                mBinding.scaleViewPulse.setValue(mPulseValue)
                mBinding.scaleViewPulse.visibility = View.VISIBLE
                mBinding.pulseLayout.visibility = View.VISIBLE
                mBinding.imgPulse.setImageResource(R.drawable.icon_bp_pulse_close)
            } else {
                // Hiding the row does not clear mPulseValue; only isAddPulse keeps the value out
                // of the save.
                mBinding.scaleViewPulse.visibility = View.GONE
                mBinding.pulseLayout.visibility = View.GONE
                mBinding.imgPulse.setImageResource(R.drawable.icon_bp_pulse_close)
            }
        }

        mBinding.llDate.setOnClickListener {
            DatePickerDialog(context, mDayTime) { dateLong ->
                mDayTime = dateLong
                refreshTime()
            }.show()
        }
        mBinding.llTime.setOnClickListener {
            TimePickerDialog(context, mMinuteTime) { dateLong ->
                mMinuteTime = dateLong
                refreshTime()
            }.show()
        }

        // saveData reads these fields, not the text labels.
        mBinding.scaleViewHigh.setSelectedListener { value ->
            mHighValue = value
            mBinding.tvValueHigh.setText(value.toString() + "")
        }
        mBinding.scaleViewLow.setSelectedListener { value ->
            mLowValue = value
            mBinding.tvValueLow.setText(value.toString() + "")
        }
        mBinding.scaleViewPulse.setSelectedListener { value ->
            mPulseValue = value
            mBinding.tvValuePulse.setText(value.toString() + "")
        }
        mBinding.tvSave.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        // Equal values are rejected too, so 120/120 shows the error toast and nothing is saved.
        if (mLowValue >= mHighValue) {
            ToastUtils.showToast("输入有误,低压不能大于高压")
            return
        }
        // combine the picked day with the picked hour and minute
        val calendar = Calendar.getInstance()
        // Example: if mDayTime falls on some day at 08:15 and mMinuteTime carries 21:40, the
        // result is that day at 21:40:00.
        calendar.setTimeInMillis(mDayTime * 1000)
        val calendar1 = Calendar.getInstance()
        calendar1.setTimeInMillis(mMinuteTime * 1000)
        calendar[Calendar.HOUR_OF_DAY] = calendar1[Calendar.HOUR_OF_DAY]
        calendar[Calendar.MINUTE] = calendar1[Calendar.MINUTE]
        // Seconds and milliseconds are zeroed so the stored time is exact to the minute.
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val long = calendar.timeInMillis / 1000
        val startOfDay = DateUtil.getDayStartTime()
        // Only the day is compared with the start of today, so a later time today is still
        // accepted. Any day after today shows NoSave and returns.
        if (DateUtil.getDayStartTime(mDayTime) > startOfDay) {
            ToastUtils.showToast(getString(R.string.NoSave))
            return
        }
        // A pulse of 0 marks a reading without a pulse.
        val pulse = if (mPulseValue > 0 && isAddPulse) {
            mPulseValue
        } else {
            0
        }
        // The timestamp passed is in seconds; the low value comes before the high value in the
        // arguments.
        val healthData = HealthData.createBP(10002, long, "Phone", mLowValue, mHighValue, pulse)
        HiDataManager.saveData(healthData)
        // The upload uses the same source and type as the saved reading.
        HiDataManager.startUpload("Phone", 10002)
        ToastUtils.showToast("保存成功")

        finish()
    }

    /**
     * Called on start and from both dialog callbacks, each time with the current second-based
     * fields.
     */
    fun refreshTime() {
        mBinding.tvDate.setText(DateUtil.toString(mDayTime * 1000, "yyyy/MM/dd"))
        mBinding.tvTime.setText(DateUtil.toString(mMinuteTime * 1000, "HH:mm"))
    }

    override fun loadData() {}
}
