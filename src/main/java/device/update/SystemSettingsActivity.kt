/*
 * Guides the user to the phone's keep-alive settings. The settings button opens that page through
 * KeepAliveHelper straight away. The complete button first shows a tip dialog, whose buttons
 * either open the same page or clear the keep-alive tip and close the screen.
 */
package device.update

import app.device.KeepAliveHelper
import com.torrono.com.R
import com.torrono.com.databinding.ActivitySystemSettingsBinding
import com.torrono.com.dialog.SystemTipDialog
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.NotifyViewManager

class SystemSettingsActivity : BaseActivity<BaseViewModel, ActivitySystemSettingsBinding>() {

    override fun initViews() {
        mBinding.titleBar.setCallBack {
            finish()
        }
        mBinding.btComplete.setOnClickListener {
            showPhoneSystemTipDialog()
        }
        mBinding.btSetting.setOnClickListener {
            startKeepPage()
        }
    }

    private fun showPhoneSystemTipDialog() {
        val systemTipDialog =
            SystemTipDialog(context) { v ->
                when (v.id) {
                    R.id.bt_setting -> startKeepPage()
                    R.id.bt_complete_setting -> {
                        // The tip flag is cleared only when the user confirms in the dialog that
                        // setup is complete, not when the settings page is merely opened.
                        NotifyViewManager.setKeepAliveTip(false)
                        finishAfterTransition()
                    }
                }
            }
        systemTipDialog.show()
    }
    private fun startKeepPage() {
        KeepAliveHelper.jumpPage(context)
    }


}
