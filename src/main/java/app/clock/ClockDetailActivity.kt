/*
 * Lets the user create or edit one alarm clock and hands the result back to the activity that
 * started it. An incoming ClockModel fills the hour and minute wheels, the repeat text, the label
 * and the remind switch; without one, the wheels start at the current time. The repeat days live
 * in selectWeekList, which the weekday dialog replaces. The label comes back from
 * ClockNameActivity. getClockModel packs everything into a new ClockModel when the top bar menu is
 * pressed. The delete button returns only the position, and any device state other than connected
 * closes the screen.
 */
package app.clock

import android.app.Activity
import android.content.Intent
import android.view.View
import app.share.TopBar
import com.torrono.com.databinding.ActivityClockdetailBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseBottomDialogFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.other.model.ClockModel
import com.torrono.common.utils.DateUtil
import com.torrono.commonui.R
import com.torrono.commonui.adapter.ArrayWheelAdapter
import com.torrono.commonui.utils.CommonUtil
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceState
import com.torrono.commponent.module.device.DeviceStateListener
import com.contrarywind.view.WheelView
import androidx.activity.result.contract.ActivityResultContracts
import java.util.Date
import java.util.Locale

class ClockDetailActivity :
    BaseActivity<BaseViewModel, ActivityClockdetailBinding>() {
    /**
     * Labels are "00"–"23" and "00"–"59", so each list index equals its value and currentItem can
     * be set straight from an hour or minute number.
     */
    private val listHour = mutableListOf<String>()
    private val listMin = mutableListOf<String>()

    /**
     * Null means a new clock is being created: the delete button then stays hidden and the wheels
     * default to now.
     */
    private val mClockModel by lazy {
        intent.getSerializableExtra("clockModel") as ClockModel?
    }
    /**
     * Defaults to 0 when absent and is echoed back unchanged in both the save and the delete
     * result.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }

    /**
     * Registered as a field initializer because result callbacks must be registered before the
     * activity starts; on OK the returned "param_1" becomes the label.
     */
    private val nameLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mBinding.tvTip.text = it.data!!.getStringExtra("param_1")
            }
        }

    private val mStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            if (state.state != DeviceState.STATE_CONNECTED) {
                finish()
            }
        }
    }

    /** 星期选择状态 */
    private var selectWeekList = mutableListOf(0, 0, 0, 0, 0, 0, 0)

    private fun initWheelView(wheelView: WheelView) {
        wheelView.setTextColorCenter(resources.getColor(R.color.ThemeColor))
        wheelView.setTextColorOut(resources.getColor(R.color.Color_999999))
        wheelView.setTextSize(30f)
        wheelView.setCyclic(false)

        wheelView.setDividerColor(resources.getColor(R.color.transparent))
    }

    override fun initViews() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener)
        mBinding.btnDel.visibility = if (mClockModel != null) View.VISIBLE else View.GONE

        initWheelView(mBinding.mWheelViewHour)
        initWheelView(mBinding.mWheelViewMin)

        (0..23).forEach { listHour.add(String.format(Locale.ENGLISH, "%02d", it)) }
        (0..59).forEach { listMin.add(String.format(Locale.ENGLISH, "%02d", it)) }

        mBinding.mWheelViewHour.adapter = ArrayWheelAdapter(listHour)
        mBinding.mWheelViewMin.adapter = ArrayWheelAdapter(listMin)

        if (mClockModel != null) {
            mBinding.mWheelViewHour.currentItem = mClockModel!!.hour
            mBinding.mWheelViewMin.currentItem = mClockModel!!.min

            // The repeat string puts a flag first, then the days from index 6 down to 0; a leading
            // '1' means no day is chosen.
            val sb = StringBuilder()
            val repeatChars = mClockModel!!.repeat.toCharArray()
            if (repeatChars[0] == '1') {
                sb.append(context.getString(R.string.device_tip_1049))
            } else {
                // Reversing moves the last character to index 0, so "00000011" lists the days for
                // indexes 0 and 1; the flag lands at index 7 and is '0' in this branch.
                for (i in repeatChars.reversed().withIndex()) {
                    if (i.value == '1' && i.index <= 7) {
                        sb.append(CommonUtil.getWeekStr(i.index + 1, context))
                    }
                }
            }
            mBinding.tvRepeat.text = sb.toString()
            mBinding.tvTip.text = mClockModel!!.tip
            mBinding.mySwitch.isChecked = mClockModel!!.remindFlags == 1
        } else {
            // The hour and minute of now are used directly as wheel indexes, which works because
            // the lists start at zero.
            val mDate = Date()
            mBinding.mWheelViewHour.currentItem = DateUtil.toString(mDate, "HH").toInt()
            mBinding.mWheelViewMin.currentItem = DateUtil.toString(mDate, "mm").toInt()
        }

        initListener()
    }

    private fun initListener() {
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                val conn = Intent().apply {
                    putExtra("clockModel", getClockModel())
                    putExtra("position", position)
                }
                setResult(Activity.RESULT_OK, conn)
                finish()
            }
        })

        mBinding.clRepeat.setOnClickListener {
            showRepeatDialog()
        }

        mBinding.clLabel.setOnClickListener {
            nameLauncher.launch(
                Intent(
                    context, ClockNameActivity::class.java
                ).putExtra("param_1", mBinding.tvTip.text.toString())
            )
        }

        mBinding.btnDel.setOnClickListener {
            val conn = Intent()
                .putExtra("position", position)
            setResult(Activity.RESULT_OK, conn)
            finish()
        }
    }

    override fun initData() {
        mClockModel?.let {
            // Same reversal as in initViews, but index 7 (the leading flag) is skipped: "00000011"
            // gives [1,1,0,0,0,0,0].
            val repeatChars = mClockModel!!.repeat.toCharArray()
            for (index in repeatChars.reversed().withIndex()) {
                if (index.index <= 6) {
                    selectWeekList[index.index] = index.value.digitToInt()
                }
            }
        }
    }

    /**
     * Also true before any dialog use on a new clock, since the list starts as all zeros.
     */
    private fun isAllUnselect(): Boolean {
        for (index in selectWeekList) {
            if (index == 1) return false
        }
        return true
    }

    private fun showRepeatDialog() {
        val mDialog = WeekdaySelectDialog(selectWeekList)
        mDialog.setListener(object : BaseBottomDialogFragment.OnDialogListener {
            override fun onConfirmClickListener(data: Any) {
                // Replacing the field lets getClockModel and later dialogs see the confirmed
                // choice.
                selectWeekList = data as MutableList<Int>
                if (isAllUnselect()) {
                    mBinding.tvRepeat.text = getString(R.string.device_tip_1049)
                    return
                }

                val sb = StringBuilder()
                for (index in selectWeekList.indices) {
                    if (selectWeekList[index] == 1) {
                        sb.append(CommonUtil.getWeekStr(index + 1, context))
                    }
                }
                mBinding.tvRepeat.text = sb.toString()
            }
        })
        mDialog.show(this.supportFragmentManager, "repeat_dialog")
    }

    private fun getClockModel(): ClockModel {
        // Turns the wheel label back into a number, e.g. "07" becomes 7.
        val hHour = listHour[mBinding.mWheelViewHour.currentItem].toFloat().toInt()
        val mMin = listMin[mBinding.mWheelViewMin.currentItem].toFloat().toInt()
        // With selectWeekList [1,0,1,0,0,0,0], temp becomes [0,0,0,0,0,1,0,1], giving "00000101";
        // with no day picked the result is "10000000", which initViews reads as the flag case.
        val temp = mutableListOf(if (isAllUnselect()) 1 else 0)
        temp.addAll(selectWeekList.reversed())
        val sb = StringBuilder()
        for (index in temp) {
            sb.append(index)
        }
        val remindFlag = if (mBinding.mySwitch.isChecked) 1 else 0
        return ClockModel(
            true,
            hHour,
            mMin,
            mBinding.tvTip.text.toString(),
            sb.toString(),
            remindFlag,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews so the device service drops this listener once
        // the activity is gone.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener)
    }


}
