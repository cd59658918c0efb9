/*
 * Lets the user pick a starting weight and a target weight on two scale views and saves them as
 * the weight target. Values are held as integer tenths of the display unit, so 582 shows as 58.2,
 * and each scale's listener updates its field and label. On save, the pair is checked and, when
 * the unit is not 1, divided by 2.2 into kilogram tenths. The start weight is also written as a
 * HealthData reading at the current minute, and WeightTargetStore keeps the pair before the
 * activity returns RESULT_OK.
 */
package app.weight

import android.graphics.Color
import com.torrono.com.databinding.ActivityWeightTargetBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.UserDao
import com.torrono.common.utils.NumberUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commponent.module.data.HealthData
import com.torrono.commponent.module.data.HiDataManager
import java.util.Calendar
import kotlin.math.abs

class WeightTargetActivity : BaseActivity<BaseViewModel, ActivityWeightTargetBinding>() {

    /**
     * Held in tenths of the display unit; 582 is 58.2.
     */
    private var mFirstValue = 582
    private var mTargetValue = 582
    private var unit = 1
    override fun initData() {
        super.initData()
        unit = UserDao.getUnit()
        val target = WeightTargetStore.getTarget()
        target?.run {
            mFirstValue = first
            mTargetValue = this.target
        }
        // The scale always starts from the unit's default value
        if (unit == 1) {
            mFirstValue = 582
            mTargetValue = 582
        } else {
            mFirstValue = 1280
            mTargetValue = 1280
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack {
            finish()
        }

        mBinding.tvValueFirst.text = (mFirstValue / 10f).toString()
        mBinding.tvValueEnd.text = (mTargetValue / 10f).toString()
        mBinding.scaleViewFirst.setColor(Color.parseColor("#41D5BF"))
        // Scale ranges use the same tenths: 10.0 to 250.0 when the unit is 1, and 22.0 to 550.0
        // otherwise.
        mBinding.scaleViewFirst.setRang(if (unit == 1) 100 else 220, if (unit == 1) 2500 else 5500)
        mBinding.scaleViewFirst.setScaleType(1)
        mBinding.scaleViewFirst.setValue(mFirstValue)

        mBinding.scaleViewEnd.setColor(Color.parseColor("#41D5BF"))
        mBinding.scaleViewEnd.setRang(if (unit == 1) 100 else 220, if (unit == 1) 2500 else 5500)
        mBinding.scaleViewEnd.setScaleType(1)
        mBinding.scaleViewEnd.setValue(mTargetValue)


        mBinding.tvUnitFirst.text = if (unit == 1) {
            getString(R.string.KG)
        } else {
            getString(R.string.lb)
        }

        mBinding.tvUnitEnd.text = if (unit == 1) {
            getString(R.string.KG)
        } else {
            getString(R.string.lb)
        }

        // This check runs after the scales are set up but before the listeners and the save button
        // are wired, so without a user the screen closes with nothing to save.
        if (UserDao.getUser() == null) {
            finish()
            return
        }

        mBinding.scaleViewFirst.setSelectedListener { value ->
            mFirstValue = value
            mBinding.tvValueFirst.text = (value / 10f).toString()
        }

        mBinding.scaleViewEnd.setSelectedListener { value ->
            mTargetValue = value
            mBinding.tvValueEnd.text = (value / 10f).toString()
        }

        mBinding.tvSave.setOnClickListener {
            saveData()

        }

    }

    private fun saveData() {
        if (mFirstValue == mTargetValue) {
            ToastUtils.showToast(getString(R.string.weight_set_target_tip1))
            return
        }

        // The allowed gap, in tenths, is 40.0 when the unit is 1 and 88.0 otherwise. For example,
        // start 582 and target 1000 differ by 418 and are rejected.
        val range = if (unit == 1) {
            400
        } else {
            880
        }
        if (abs(mFirstValue - mTargetValue) > range) {
            ToastUtils.showToast(getString(R.string.weight_set_target_tip2))
            return
        }
        var first = mFirstValue.toFloat()
        var target = mTargetValue.toFloat()
        if (unit != 1) {
            // Example: 1280 divided by 2.2 is about 581.8 before NumberUtils formats it to no
            // decimals.
            first = NumberUtils.formatNumber(first / 2.2f, 0)
            target = NumberUtils.formatNumber(target / 2.2f, 0)
        }

        val am = Calendar.getInstance()
        // Seconds and milliseconds are cleared so the reading falls on the minute, then the time
        // is turned into epoch seconds as the day fragment expects.
        am[Calendar.SECOND] = 0
        am[Calendar.MILLISECOND] = 0
        val time = am.timeInMillis / 1000

        // Uses the same data type value the day fragment listens for; the start weight is written
        // as whole units, so 582 gives 58.2.
        val data = HealthData.create(10011, time, "phone", first / 10)



        HiDataManager.saveData(data)
        // Stored as integer tenths, the form the day fragment divides by 10.
        WeightTargetStore.saveTarget(first.toInt(), target.toInt())
        setResult(RESULT_OK)
        finish()
    }
}
