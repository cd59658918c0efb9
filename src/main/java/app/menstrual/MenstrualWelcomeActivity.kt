/*
 * Intro screen whose next button opens MenstrualSetStartActivity and then finishes, so going back
 * does not return here; the top bar's back button just closes it.
 */
package app.menstrual

import app.share.TopBar
import com.torrono.com.databinding.ActivityMenstrualWelcomeBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.commponent.Navigator

class MenstrualWelcomeActivity : BaseActivity<BaseViewModel, ActivityMenstrualWelcomeBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack(object : TopBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

        })
        mBinding.tvNext.setOnClickListener {
            Navigator.start(context, MenstrualSetStartActivity::class.java)
            finish()
        }
    }

}
