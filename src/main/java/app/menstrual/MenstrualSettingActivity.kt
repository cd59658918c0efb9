package app.menstrual

import app.share.TopBar
import com.torrono.com.databinding.ActivityMenstrualSetCycleBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.MenstrualManager
import com.torrono.common.config.model.MenstrualEntity

/**
 * Changes the stored cycle and period lengths (the start day stays); saving stores and syncs them
 * and goes back to the calendar, which refreshes on the sync.
 */
class MenstrualSettingActivity : BaseActivity<BaseViewModel, ActivityMenstrualSetCycleBinding>() {

    private lateinit var entity: MenstrualEntity

    override fun initData() {
        super.initData()
        entity = MenstrualManager.getData()
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }
        })
        MenstrualCycleActivity.initLengths(mBinding, entity)
        mBinding.tvNext.setOnClickListener {
            entity.cycle = mBinding.mWheelView1.value
            entity.severalDay = mBinding.mWheelView2.value
            MenstrualSyncManager.getInstance().saveMenstrual(entity)
            finish()
        }
    }
}
