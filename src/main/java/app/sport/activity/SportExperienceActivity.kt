package app.sport.activity

import com.torrono.common.base.BaseActivity
import com.torrono.common.net.sport.SportUploadRecordResponse
import com.torrono.feature.sport.databinding.ActivitySportExperienceBinding
import com.torrono.feature.sport.viewmodel.SportExperienceViewModel

/**
 * How did the workout feel: one of four faces (1 easy to 4 very hard), sent to the server with
 * the workout's type and start time; the screen closes once it is sent.
 */
class SportExperienceActivity : BaseActivity<SportExperienceViewModel, ActivitySportExperienceBinding>() {
    private lateinit var record: SportUploadRecordResponse

    override fun initData() {
        super.initData()
        record = intent.getSerializableExtra("record") as SportUploadRecordResponse
    }

    override fun initViews() {
        mBinding.titleBar.setCallBack { finish() }
        listOf(mBinding.runFeelLayout1, mBinding.runFeelLayout2, mBinding.runFeelLayout3, mBinding.runFeelLayout4)
            .forEachIndexed { i, view ->
                view.setOnClickListener { mViewModel.submitSportFeel(i + 1, record.startingTime, record.sportTypeId) }
            }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.submitResultLiveData.observe(this) { if (it) finish() }
    }
}
