/*
 * Shows an explanation screen for one sleep metric, picked by an int type passed in the intent
 * together with a value. startSleepInfoActivity puts type and value into the intent as extras, and
 * initData reads them back. initViews sets up the list and hides the value block for the
 * explanation type. loadData then fills the title, value, status label and text list for that
 * type. loadData uses the adapter that initViews creates, so initViews must run before it.
 */
package sleep

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrono.com.adapter.SleepInfoAdapter
import com.torrono.com.databinding.ActivitySleepinfoBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.model.SleepInfoModel
import com.torrono.commonui.R

class SleepInfoActivity : BaseActivity<BaseViewModel, ActivitySleepinfoBinding>() {

    /**
     * These constants are the only types loadData handles; any other type matches no branch, so
     * the title and value views keep their layout state and the list stays empty.
     */
    companion object {
        const val TYPE_TOTAL_SLEEP = 0
        const val TYPE_DEEP_SLEEP = 1
        const val TYPE_LIGHT_SLEEP = 2
        const val TYPE_AWAKE_SLEEP = 3
        const val TYPE_EXPLAIN = 4

        /**
         * Callers pass one of the type constants and a value in that type's unit: minutes for
         * TYPE_TOTAL_SLEEP, a percentage for the three ratio types, and an ignored number for
         * TYPE_EXPLAIN, where SleepTrendActivity passes 0.
         */
        fun startSleepInfoActivity(context: Context, type: Int, value: Int) {
            val intent = Intent(context, SleepInfoActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("value", value)
            context.startActivity(intent)
        }
    }

    private var mAdapter: SleepInfoAdapter? = null
    /**
     * Both fields start at 0, so an intent without extras opens the TYPE_TOTAL_SLEEP view with
     * value 0, which the status rule below marks as low.
     */
    private var mType = 0
    private var value = 0
    override fun initData() {
        super.initData()
        if (intent != null) {
            mType = intent.getIntExtra("type", 0)
            value = intent.getIntExtra("value", 0)
        }
    }

    override fun initViews() {
        mAdapter = SleepInfoAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter

        // The explanation branch of loadData never fills desc, hour or status, so the whole info
        // block is hidden rather than left with unset fields.
        mBinding.infoLayout.visibility = if (mType == TYPE_EXPLAIN) View.GONE else View.VISIBLE

        mBinding.mTopBar.setCallBack {
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
        val list = ArrayList<SleepInfoModel>()
        when (mType) {
            TYPE_TOTAL_SLEEP -> {
                mBinding.mTopBar.setTitle(getString(R.string.NightSleep))
                mBinding.desc.text = getString(R.string.SleepInfo1)
                // value is a minute count split into whole hours and leftover minutes, e.g. 425
                // gives 7 and 5.
                mBinding.hour.text = (value / 60).toString()
                mBinding.hourUnit.text = getString(R.string.hour)
                mBinding.minute.text = (value % 60).toString()
                mBinding.minuteUnit.text = getString(R.string.min)

                // Above 600 minutes is high (1), below 360 is low (2), and 360 to 600 inclusive is
                // normal (0); the 425 example above is normal.
                val status = if (value > 600) 1 else if (value < 360) 2 else 0
                setStatusText(status, mBinding.status)

                list.add(SleepInfoModel(0, getString(R.string.SleepInfo2)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo3)))
                list.add(SleepInfoModel(0, getString(R.string.SleepInfo4)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo5)))
            }
            TYPE_DEEP_SLEEP -> {
                mBinding.mTopBar.setTitle(getString(R.string.DeepSleepRatio))
                mBinding.desc.text = getString(R.string.SleepInfo7)
                mBinding.hour.text = value.toString()
                mBinding.hourUnit.text = "%"
                // Ratio types show a single number with a % unit, so the minute pair is hidden.
                mBinding.minute.visibility = View.GONE
                mBinding.minuteUnit.visibility = View.GONE

                // Over 60 percent is high, under 20 is low, and 20 to 60 inclusive is normal.
                val status = if (value > 60) 1 else if (value < 20) 2 else 0
                setStatusText(status, mBinding.status)

                list.add(SleepInfoModel(0, getString(R.string.SleepInfo8)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo9)))
                list.add(SleepInfoModel(0, getString(R.string.SleepInfo10)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo11)))
            }
            TYPE_LIGHT_SLEEP -> {
                mBinding.mTopBar.setTitle(getString(R.string.LightSleepRatio))
                mBinding.desc.text = getString(R.string.SleepInfo12)
                mBinding.hour.text = value.toString()
                mBinding.hourUnit.text = "%"
                mBinding.minute.visibility = View.GONE
                mBinding.minuteUnit.visibility = View.GONE

                // Light sleep has no low case: 55 percent or less is normal, anything above is
                // high.
                val status = if (value > 55) 1 else 0
                setStatusText(status, mBinding.status)

                list.add(SleepInfoModel(0, getString(R.string.SleepInfo13)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo14)))
                list.add(SleepInfoModel(0, getString(R.string.SleepInfo15)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo11)))
            }
            TYPE_AWAKE_SLEEP -> {
                mBinding.mTopBar.setTitle(getString(R.string.AwakeRatio))
                mBinding.desc.text = getString(R.string.SleepInfo16)
                mBinding.hour.text = value.toString()
                mBinding.hourUnit.text = "%"
                mBinding.minute.visibility = View.GONE
                mBinding.minuteUnit.visibility = View.GONE

                // The awake ratio likewise only flags high, above 10 percent; 10 or less is
                // normal.
                val status = if (value > 10) 1 else 0
                setStatusText(status, mBinding.status)

                list.add(SleepInfoModel(0, getString(R.string.SleepInfo17)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo18)))
                list.add(SleepInfoModel(0, getString(R.string.SleepInfo19)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo20)))
            }
            TYPE_EXPLAIN -> {
                mBinding.mTopBar.setTitle(getString(R.string.Directions))
                list.add(SleepInfoModel(0, getString(R.string.SleepInfo21)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo22)))
                list.add(SleepInfoModel(0, getString(R.string.SleepInfo23)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo24)))
                list.add(SleepInfoModel(0, getString(R.string.SleepInfo25)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo26)))
                list.add(SleepInfoModel(1, getString(R.string.SleepInfo27)))
            }
        }
        // The !! throws if initViews has not assigned the adapter yet; setList receives the list
        // built above, which is empty for an unknown type.
        mAdapter!!.setList(list)
    }

    //0常，1高，2低
    private fun setStatusText(status: Int, textView: TextView) {
        // Any status other than 1 or 2, not just 0, falls through to the normal text and color.
        when (status) {
            1 -> {
                textView.text = getString(R.string.ToHigh)
                textView.setTextColor(ContextCompat.getColor(this, R.color.Color_EC6657))
            }
            2 -> {
                textView.text = getString(R.string.Tolow)
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_4EACFF))
            }
            else -> {
                textView.text = getString(R.string.Normal)
                textView.setTextColor(ContextCompat.getColor(this, R.color.Color_75D26D))
            }
        }
    }

}
