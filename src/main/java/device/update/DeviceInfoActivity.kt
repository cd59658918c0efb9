/*
 * Shows the name and MAC of the stored device whose MAC comes in the "mac" intent extra.
 */
package device.update

import com.torrono.com.databinding.ActivityDeviceInfoBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.DeviceDao

class DeviceInfoActivity : BaseActivity<BaseViewModel, ActivityDeviceInfoBinding>() {

    override fun initViews() {
        mBinding.titleBar.setCallBack {
            finish()
        }
        val mac  = intent.getStringExtra("mac")
        val device = DeviceDao.getDevice(mac)
        // A missing extra or an unknown MAC leaves nothing to show, so the screen closes at once.
        if(device == null) {
            finish()
            return
        }
        mBinding.tvDeviceName.setText(device.name)
        mBinding.tvDeviceMac.setText(device.mac)
    }


}
