/*
 * Edits a clock name. The current name arrives in the "param_1" extra and is shown in the text
 * field. The menu action returns non-empty text under the same key with RESULT_OK. A state
 * listener, registered in initViews and removed in onDestroy, closes the screen when the device
 * leaves the connected state.
 */
package app.clock

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.share.TopBar
import com.torrono.com.databinding.ActivityClockNameEditBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.NoViewModel
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceState
import com.torrono.commponent.module.device.DeviceStateListener

class ClockNameActivity : BaseActivity<NoViewModel,ActivityClockNameEditBinding>() {
    /**
     * Read lazily on first use in initViews, when the intent is already available.
     */
    private val name by lazy {
        intent.getStringExtra("param_1")
    }
    private val mStateListener=object :DeviceStateListener{
        override fun onStateChange(state: DeviceState) {
            if(state.state!=DeviceState.STATE_CONNECTED)
                finish()
        }
    }
    override fun initViews() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener)
        mBinding.etName.setText(name)
        mBinding.titleBar.setCallBack(object :TopBar.OnTopBarCallBack{
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // Empty input keeps the screen open and sets no result.
                if(TextUtils.isEmpty(mBinding.etName.text.toString()))
                    return
                setResult(Activity.RESULT_OK, Intent().putExtra("param_1",mBinding.etName.text.toString()))
                finish()
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener)
    }

}
