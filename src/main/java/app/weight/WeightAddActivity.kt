/*
 * Records a weight entered on a scale view together with a chosen date and time, then stores it as
 * a health record and starts an upload. The scale works in tenths of the user's unit, kilograms
 * when unit is 1 and pounds otherwise. The date and the time are held separately in epoch seconds
 * and merged only in saveData. saveData rejects days after today, converts pounds back to
 * kilograms, saves with HiDataManager and closes the screen.
 */
package app.weight

import android.graphics.Color
import com.torrono.com.databinding.ActivityWeightAddBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.NumberUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.DatePickerDialog
import com.torrono.commonui.dialog.TimePickerDialog
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import java.util.Calendar

class WeightAddActivity : BaseActivity<BaseViewModel, ActivityWeightAddBinding>() {


    private var mTime: Long = 0

    private var unit = 1 //默认公制，1公制，其他英制


    /**
     * The scale reading in tenths of the shown unit, e.g. 655 means 65.5.
     */
    private var mValue: Int = 0

    /**
     * Both hold epoch seconds; saveData takes only the calendar day from mDayTime and only the
     * hour and minute from mMinuteTime.
     */
    var mDayTime: Long = 0//日期
    var mMinuteTime: Long = 0//时间

    override fun initData() {
        super.initData()
        val timeInMillis = Calendar.getInstance().timeInMillis / 1000
        mTime = timeInMillis
        mDayTime = timeInMillis
        mMinuteTime = timeInMillis
        unit = UserDao.getUnit()
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack(this::finish)

        mBinding.tvUnit.text = if (unit == 1) getString(R.string.KG) else getString(R.string.lb)

        mBinding.scaleView.setColor(Color.parseColor("#41D5BF"))

        // In tenths, so metric spans 10.0 to 250.0 kg and imperial spans 22.0 to 550.0 lb.
        val min = if (unit == 1) 100 else 220
        val max = if (unit == 1) 2500 else 5500
        mBinding.scaleView.setRang(min, max)
        mBinding.scaleView.setScaleType(1)

        // Without a user the screen closes and none of the later setup runs.
        var mUser = UserDao.getUser() ?: return finish()
        // Gender 1 defaults to 60.0 kg and others to 50.0 kg; the imperial defaults 132.0 and
        // 110.0 lb are the same weights times 2.2.
        var defaultValue = if (mUser.gender == 1) 600 else 500
        if (unit != 1)
            defaultValue = if (mUser.gender == 1) 1320 else 1100
        mValue = defaultValue
        mBinding.scaleView.setValue(defaultValue)
        refreshTime()
        mBinding.scaleView.setSelectedListener {
            mValue = it
            mBinding.tvValue.text = (it / 10f).toString()
        }

        mBinding.llDate.setOnClickListener {
            DatePickerDialog(context, mDayTime) {
                mDayTime = it
                refreshTime()
            }.show()
        }


        mBinding.llTime.setOnClickListener {
            TimePickerDialog(context, mMinuteTime) {
                mMinuteTime = it
                refreshTime()
            }.show()
        }

        mBinding.tvAdd.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        val time = mDayTime
        val minuteTime = mMinuteTime
        // Two calendars are used so the picked day keeps its date while taking the hour and minute
        // from the picked time, with seconds zeroed.
        val instance1 = Calendar.getInstance().apply {
            timeInMillis = time * 1000L
        }
        val instance2 = Calendar.getInstance().apply {
            timeInMillis = minuteTime * 1000L
        }
        val mCalendar = instance1.apply {
            set(Calendar.HOUR_OF_DAY, instance2.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, instance2.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        var timeInMillis = mCalendar.timeInMillis / 1000

        // Compares start-of-day values, so a later hour today is allowed but any future day is
        // refused.
        if (DateUtil.getDayStartTime(mDayTime) > DateUtil.getDayStartTime()) {
            ToastUtils.showToast(getString(R.string.NoSave))
            return
        }
        var value =
            if (unit == 1) mValue / 10f else NumberUtils.formatNumber(mValue / 22f, 1)

        // Uses the same type code and "Phone" source as the upload call below.
        val bean = HealthData.create(
            10011,
            timeInMillis,
            "Phone",
            value
        )
        HiDataManager.saveData(bean)
        HiDataManager.startUpload(
            "Phone",
            10011
        )
        finish()
    }

    fun refreshTime() {
        // The stored seconds are multiplied by 1000 because formatting takes milliseconds.
        mBinding.tvDate.text = DateUtil.toString(mDayTime * 1000L, "yyyy/MM/dd")
        mBinding.tvTime.text = DateUtil.toString(mMinuteTime * 1000L, "HH:mm")
    }
}
