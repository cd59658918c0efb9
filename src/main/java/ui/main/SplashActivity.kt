/*
 * Decides at startup whether the user must accept the privacy agreement before the app starts.
 * loadConfig checks the agreement flag in the config read at construction. Without agreement it
 * shows a non-cancelable privacy dialog; with it, AppInitializer.onAgreeStart runs and
 * MainActivity opens. Accepting saves the flag first, so later launches skip the dialog; refusing
 * closes the task's activities.
 */
package ui.main

import com.blankj.utilcode.util.LogUtils
import com.torrono.com.databinding.ActivitySplashBinding
import com.torrono.com.dialog.PrivacyAgreementTipDialog
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.AppConfigManager
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonBottomTipDialog
import com.torrono.commonui.dialog.CommonCenterDialog
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commponent.Navigator
import app.AppInitializer

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {


    /**
     * Read once when the activity is created; the privacy callback changes this same object and
     * saves it with AppConfigManager.edit.
     */
    private var appConfig = AppConfigManager.getConfig()


    override fun initViews() {
        super.initViews()
        loadConfig()
    }

    /**
     * 提示用户同意隐私政策
     */
    private fun showPrivacyDialog(){
        val privacyDialog = PrivacyAgreementTipDialog(this)
        privacyDialog.setCallBack(object :CommonTipDialog.OnCommonTipDialogCallBack{
            override fun onSuccess() {
                // The flag is saved before initialization and navigation, so the next launch goes
                // straight to performLaunchApp.
                appConfig.setAgreePrivacy(true)
                AppConfigManager.edit(appConfig)
                AppInitializer.onAgreeStart()
                Navigator.start(this@SplashActivity,MainActivity::class.java)
                finish()
            }

            override fun onFail() {
                // Refusal finishes this activity and those below it in the same task, so the app
                // does not continue without agreement.
                finishAffinity()
            }

        })
        // Neither back nor an outside tap can dismiss it, which leaves the two callbacks as the
        // only exits.
        privacyDialog.setCancelable(false)
        privacyDialog.setCanceledOnTouchOutside(false)
        privacyDialog.show()
    }

    /**
     * 执行启动应用流程
     */
    private fun performLaunchApp() {
        LogUtils.i(TAG,"performLaunchApp")
        AppInitializer.onAgreeStart()
        // finish() after starting MainActivity removes the splash from the back stack, so back
        // from the main screen does not return here.
        Navigator.start(this,MainActivity::class.java)
        finish()
    }

    /**
     * 提示app需要的权限
     */
    private fun showPermission(){
        // Joins the permission explanation strings with one newline each, and puts a blank line
        // before the final phone message.
        val stringBuilder = java.lang.StringBuilder()
        stringBuilder.append(getString(R.string.core_content))
        stringBuilder.append("\n")
        stringBuilder.append(getString(R.string.core_permission))
        stringBuilder.append("\n")
        stringBuilder.append(getString(R.string.sms_permission))
        stringBuilder.append("\n\n")
        stringBuilder.append(getString(R.string.phone_msg))
        val menus = arrayOf(getString(R.string.Cancel), getString(R.string.Config))
        val dialog = CommonCenterDialog(context, getString(com.torrono.commonui.R.string.Permissions_tips),stringBuilder.toString(), menus)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Both buttons run loadConfig, so either choice continues to the privacy check or straight
        // to the launch.
        dialog.setCallBack(object :CommonBottomTipDialog.OnCommonBottomTipDialogCallBack{
            override fun onSuccess() {
                loadConfig()
            }

            override fun onFail() {
                super.onFail()
                loadConfig()
            }
        })
        dialog.show()

    }

    private fun loadConfig() {
        if (!appConfig.isAgreePrivacy()){
            showPrivacyDialog()
        }else{
            performLaunchApp()
        }
    }


}
