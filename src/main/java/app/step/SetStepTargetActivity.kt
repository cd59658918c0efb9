/*
 * Shows a slider for choosing a daily step goal, previews what that goal means in calories and
 * minutes of activity, and saves it to the user profile. The slider position and the goal are tied
 * by goal = 1000 + progress × 1000, so the 0..29 range covers 1,000 to 30,000 steps. loadData
 * places the slider from the stored goal, and each slider change refreshes the preview. Saving
 * hands the profile to the view model, and the observer closes the screen with RESULT_OK only when
 * the update reports success.
 */
package app.step

import android.app.Activity
import android.widget.SeekBar
import com.torrono.com.databinding.ActivitySetStepTargetBinding
import com.torrono.com.viewmodel.SetStepGoalViewModel
import com.torrono.common.base.BaseActivity
import com.torrono.common.config.UserDao
import com.torrono.common.net.entity.user.UpdateUserResult
import com.torrono.common.utils.UserDataCalculate
import com.torrono.commonui.R
import kotlin.math.roundToInt

/**
 * 设置步数目标页面
 */
class SetStepTargetActivity : BaseActivity<SetStepGoalViewModel, ActivitySetStepTargetBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack { finish() }
        mBinding.save.setOnClickListener {
            // Same mapping as initGoalData, for example progress 9 gives 10,000 steps.
            val progress = mBinding.seekBar.progress * 1000 + 1000

            val userModel = UserDao.getUser()
            userModel.goalNum = progress
            mViewModel.userAllInfoUpdate(userModel, 8)
        }
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                initGoalData(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.userAllInfoUpdateResult.observe(this, { result: UpdateUserResult ->
            if (result.requestResult) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Falls back to 10,000 steps when there is no stored user or the stored goal is zero or
        // negative.
        var goal = 10000
        UserDao.getUser()?.let {
            if (it.goalNum > 0) {
                goal = it.goalNum
            }
        }
        // Clamps the goal to the slider's 1,000–30,000 range so the progress computed below always
        // lies within 0..29.
        if (goal < 1000) {
            goal = 1000
        } else if (goal > 30000) {
            goal = 30000
        }
        mBinding.seekBar.max = 29
        // Integer division drops any remainder below 1,000, so a stored 12,500 is shown as
        // progress 11, which is 12,000.
        val progress = (goal - 1000) / 1000
        mBinding.seekBar.progress = progress
    }

    /**
     * Fills the preview from a slider position, for example progress 9 gives a 69 minute walk, a
     * 50 minute run and a 49 minute ride.
     */
    private fun initGoalData(progress: Int) {
        val goal = 1000 + progress * 1000
        mBinding.stepGoal.text = goal.toString()
        mBinding.calorieTv.text =
            getString(R.string.AboutKcal, UserDataCalculate.getKcal(goal).roundToInt().toString())

        //慢走时长=6+进度乘以7
        mBinding.walkDuration.text = (6 + progress * 7).toString() + getString(R.string.Minute)
        //跑步时长=5+进度乘以5
        mBinding.runDuration.text = (5 + progress * 5).toString() + getString(R.string.Minute)
        // Cycling time is 4 + progress × 5 minutes.
        mBinding.cycleDuration.text = (4 + progress * 5).toString() + getString(R.string.Minute)
    }
}
