/*
 * Shows one day's weight reading with its BMI band and progress toward a saved target, and lets
 * the user step back and forward one day at a time. The viewed day is held in mTime as epoch
 * seconds. Each step recomputes that day's start and end, asks WeightViewModel for readings, and
 * the weightData observer then fills in the value, BMI and target panel. lastDataTime tracks the
 * newest reading seen, and the target panel appears only while the viewed day is that day. Changes
 * sent through HealthChangeManager trigger a reload; the listener registered in initData is
 * removed in onDestroy.
 */
package app.weight

import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.torrono.com.databinding.FragmentWeightDayBinding
import com.torrono.com.viewmodel.WeightViewModel
import com.torrono.common.HealthChangeManager
import com.torrono.common.base.BaseFragment
import com.torrono.common.config.UserDao
import com.torrono.common.help.WeightHelp
import com.torrono.common.utils.DateUtil
import com.torrono.common.utils.HealthUtils
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtils
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.data.HealthData

/**
 * 一天数据
 */
class WeightDayFragment : BaseFragment<WeightViewModel, FragmentWeightDayBinding>() {

    /**
     * Viewed day as epoch seconds; it is multiplied by 1000 wherever a millisecond API is called.
     */
    private var mTime = 0L
    private var mType = 0
    private val mDataType = 10011
    /**
     * Latest reading for the viewed day, in kilograms; 0 means no reading and keeps the target
     * progress in its placeholder state.
     */
    private var mWeight = 0F
    /**
     * Starts at the day passed in and only moves forward when a newer reading arrives, so the
     * target panel stays tied to the most recent measured day.
     */
    private var lastDataTime = 0L
    private var unit = 1
    override fun initData() {
        super.initData()
        mTime = arguments!!.getLong("lastTime")
        mType = arguments!!.getInt("type")
        lastDataTime = mTime
        unit = UserDao.getUnit()
        HealthChangeManager.getInstance().registerListener(mDataType, dataChangeListener)
    }

    /**
     * Created with the instance, so it already exists when initData registers it, and onDestroy
     * unregisters the same object.
     */
    private val dataChangeListener =
        HealthChangeManager.OnHealthChangeListener { refreshData() }


    override fun initViews() {
        super.initViews()

        mBinding.tvSetTarget.setOnClickListener {
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, "/loginPage/login")
                return@setOnClickListener
            }
            val activity = activity
            if (activity is WeightActivity) {
                activity.startSetTarget()
            }
        }
        mBinding.ivLeft.setOnClickListener { preClick() }
        mBinding.ivRight.setOnClickListener { afterClick() }
        // A unit of 1 shows kilograms; any other value shows pounds.
        mBinding.tvWeightUnit.text = if (unit == 1) {
            getString(R.string.KG)
        } else {
            getString(R.string.lb)
        }

        // Runs the same chain as a day step, plus refreshTarget to draw the panel from the stored
        // target.
        checkLastTime(mTime)
        refreshTime()
        refreshData()
        refreshTarget()
    }

    private fun preClick() {
        // Converts to milliseconds for DateUtil, moves back one day, and returns to seconds.
        mTime = DateUtil.addDay(mTime * 1000, -1) / 1000
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun afterClick() {
        mTime = DateUtil.addDay(mTime * 1000, 1) / 1000
        checkLastTime(mTime)
        refreshTime()
        refreshData()
    }

    private fun checkLastTime(time: Long) {
        // The forward arrow is hidden on today, so the user cannot step into future days.
        mBinding.ivRight.visibility = if (HealthUtils.isThisDay(time)) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshTime() {
        mBinding.tvTitleDate.text = DateUtils.formatDateTime(mContext, mTime * 1000, DateUtils.FORMAT_SHOW_DATE)
    }

    override fun addObserve() {
        super.addObserve()

        mViewModel.weightData.observe(this) {
            // An empty result leaves the "--" set by refreshData and resets the target panel to
            // its no-weight state.
            if (CollectionUtils.isEmpty(it)) {
                mWeight = 0F
                refreshTargetView()
                return@observe
            }
            // Only the first reading of the list is shown; which one comes first depends on the
            // view model's ordering.
            showValue(it[0])
        }
    }

    private fun showValue(data: HealthData) {
        mWeight = data.valueF
        if (lastDataTime < data.time)
            lastDataTime = data.time
        mBinding.tvWeightValue.text = (if (unit == 1) {
            mWeight.toString()
        } else {
            UnitConvertUtils.kgToLb(mWeight).toString()
        })
        mBinding.tvTime.text = DateUtil.toString(data.time * 1000, "HH:mm")
        mBinding.tvMbiType.visibility = View.VISIBLE

        // Height is divided by 100 before BMI is computed, and the band text is appended after the
        // number.
        val bmi = WeightHelp.getBMI(mWeight, UserDao.getHeight() / 100F)
        val bimLevel = getBIMLevel(bmi)
        mBinding.tvMbiType.text = "BMI $bmi $bimLevel"

        refreshTarget()
    }


    private fun refreshData() {
        val start = DateUtil.getDayStartTime(mTime)
        val end = DateUtil.getDayEndTime(mTime)

        // Placeholders are set before the request, so a day without data does not keep the
        // previous day's value.
        mBinding.tvWeightValue.text = "--"
        mBinding.tvMbiType.visibility = View.GONE
        mViewModel.requestWeight(start, end)


    }

    private fun refreshTarget() {
        refreshTargetView()

        val target = WeightTargetStore.getTarget()

        val start = DateUtil.getDayStartTime(mTime)
        val startLast = DateUtil.getDayStartTime(lastDataTime)
        // The panel stays in its placeholder state unless a target exists, the day is not before
        // the target was created, the day is the newest measured day, and a weight was read.
        if (target == null || start < target.createTime || start != startLast || mWeight == 0F) return
        mBinding.layoutTarget.visibility = View.VISIBLE
        // Target values are stored as tenths, so 582 becomes 58.2.
        var first = target.first / 10f
        val targetWeight = target.target / 10f
        var range = targetWeight - first
        var change = NumberUtils.formatNumber(mWeight - first, 1)


        mBinding.tvFirstWeight.text = if (unit == 1) {
            first.toString()
        } else {
            UnitConvertUtils.kgToLb(first).toString()
        }
        mBinding.tvTargetWeight.text = if (unit == 1) {
            targetWeight.toString()
        } else {
            UnitConvertUtils.kgToLb(targetWeight).toString()
        }
        mBinding.tvChangeWeight.text = if (unit == 1) {
            change.toString()
        } else {
            UnitConvertUtils.kgToLb(change).toString()
        }

        // For a loss target, measure progress in the opposite direction
        if (!target.isGain()) {
            range = -range
            change = -change
        }
        // Example for a loss target: start 60.0, target 55.0 and weight 57.0 give range -5.0 and
        // change -3.0, which are flipped to 5.0 and 3.0, so progress is 60. A move away from the
        // target gives a negative change and 0, and passing the target caps progress at 100.
        if (change < 0) {
            mBinding.processView.setProcess(0F)
            mBinding.processView.alpha = 1F
        } else if (change > range) {
            mBinding.processView.setProcess(100F)
            mBinding.processView.alpha = 1F
        } else {
            mBinding.processView.setProcess(change * 100 / range)
            mBinding.processView.alpha = 1F
        }
    }

    /**
     * Clears the figures and sets visibility by whether the viewed day is the newest measured day;
     * refreshTarget may then fill them in.
     */
    private fun refreshTargetView() {
        mBinding.tvFirstWeight.text = "--"
        mBinding.tvTargetWeight.text = "--"
        mBinding.tvChangeWeight.text = "--"

        val start = DateUtil.getDayStartTime(mTime)
        val startLast = DateUtil.getDayStartTime(lastDataTime)
        if (start == startLast) {
            mBinding.tvSetTarget.visibility = View.VISIBLE
            mBinding.layoutTarget.visibility = View.VISIBLE
        } else {
            mBinding.tvSetTarget.visibility = View.GONE
            mBinding.layoutTarget.visibility = View.GONE
        }

        if (mWeight == 0F) {
            mBinding.processView.setProcess(0F)
            mBinding.processView.alpha = 1F
            return
        } else {
            // With a weight but no usable target, a full bar at 0.3 alpha is left as a faded
            // placeholder.
            mBinding.processView.setProcess(100F)
            mBinding.processView.alpha = 0.3F
        }
    }

    /**
     * Bands include their lower bound: 18.5 is Normal, 24 is WeightFat, 27 is WeightObesity, 30 is
     * WeightSevereObesity, and 40 or more is WeightExtremelyObese. For example, a BMI of 25.3
     * gives WeightFat.
     */
    private fun getBIMLevel(bmi: Float): String {
        return when {
            bmi < 18.5f -> {
                mContext.getString(R.string.WeightThin)
            }
            bmi >= 18.5f && bmi < 24f -> {
                mContext.getString(R.string.Normal)
            }
            bmi >= 24 && bmi < 27f -> {
                mContext.getString(R.string.WeightFat)
            }
            bmi >= 27f && bmi < 30f -> {
                mContext.getString(R.string.WeightObesity)
            }
            bmi >= 30f && bmi < 40f -> {
                mContext.getString(R.string.WeightSevereObesity)
            }
            else -> {
                mContext.getString(R.string.WeightExtremelyObese)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HealthChangeManager.getInstance().unregisterListener(mDataType, dataChangeListener)
    }

    fun share(position: Int) {
        // Captures shareLayout to a timestamped jpg and passes its path and the caller's tab
        // position to WeightShareActivity.
        val path = ImageUtils.viewSaveToImage(mBinding.shareLayout, "weight_${System.currentTimeMillis()}.jpg")
        WeightShareActivity.startWeightShareActivity(mContext, path, position)
    }


}
