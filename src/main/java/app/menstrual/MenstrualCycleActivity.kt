package app.menstrual

import android.content.Intent
import android.widget.NumberPicker
import app.share.TopBar
import com.torrono.com.databinding.ActivityMenstrualSetCycleBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.model.MenstrualEntity

/**
 * The last setup step: the cycle and period lengths for the start day picked before ("entity").
 * Saving stores and syncs the entry, then shows the calendar.
 */
class MenstrualCycleActivity : BaseActivity<BaseViewModel, ActivityMenstrualSetCycleBinding>() {

    private lateinit var entity: MenstrualEntity

    override fun initData() {
        super.initData()
        entity = intent.getSerializableExtra("entity") as MenstrualEntity
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }
        })
        initLengths(mBinding, entity)
        mBinding.tvNext.setOnClickListener {
            entity.cycle = mBinding.mWheelView1.value
            entity.severalDay = mBinding.mWheelView2.value
            MenstrualSyncManager.getInstance().saveMenstrual(entity)
            // An open calendar comes back to the front instead of a second one.
            startActivity(Intent(context, MenstrualCalendarActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
    }

    companion object {
        /** Cycle of 21 to 45 days (28 when unset), period of 2 to 10 days (5 when unset). */
        fun initLengths(binding: ActivityMenstrualSetCycleBinding, entity: MenstrualEntity) {
            setUp(binding.mWheelView1, 21, 45, if (entity.cycle > 0) entity.cycle else 28)
            setUp(binding.mWheelView2, 2, 10, if (entity.severalDay > 0) entity.severalDay else 5)
        }

        private fun setUp(picker: NumberPicker, min: Int, max: Int, value: Int) {
            picker.minValue = min
            picker.maxValue = max
            picker.wrapSelectorWheel = false
            picker.value = value
        }
    }
}
