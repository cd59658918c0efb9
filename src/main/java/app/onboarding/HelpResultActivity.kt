/*
 * Shows a help result screen whose top bar goes back and whose issue code label shows the
 * "issueCode" extra, hidden entirely when that extra is missing or empty.
 */
package app.onboarding

import android.view.View

import com.torrono.com.databinding.ActivityHelpResultBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel

class HelpResultActivity : BaseActivity<BaseViewModel, ActivityHelpResultBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack { onBackPressed() }
        val str = intent.getStringExtra("issueCode")
        mBinding.issueCode.text = str
        mBinding.issueCode.visibility = if (!str.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
