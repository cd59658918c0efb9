/*
 * Drives and displays one connection attempt for the device passed in its arguments. loadData
 * either scans for the mac and then connects, or connects directly, and then shows a pairing
 * animation. A service state listener registered in initData switches the view to success or
 * failure. The buttons let the user retry, cancel or continue to DeviceNotifyActivity. onDestroy
 * unregisters the listener, cancels the connection and stops the animation.
 */
package app.device

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import app.clock.DeviceNotifyActivity
import com.torrono.commonui.R
import com.torrono.com.databinding.FragmentDeviceConnectBinding
import com.torrono.com.dialog.ConnectTipDialog
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.NotifyViewManager
import com.torrono.common.utils.BleUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commponent.Navigator
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceState
import com.torrono.commponent.module.device.DeviceStateListener

class DeviceConnectFragment: BaseFragment<BaseViewModel, FragmentDeviceConnectBinding>() {

    /**
     * The three argument values are read lazily from the bundle that
     * DeviceConnectActivity.startConnect sets before committing the fragment; requireArguments
     * throws if no bundle is present.
     */
    private val mac by lazy {
        requireArguments().getString("mac")
    }

    private val bleName by lazy {
        requireArguments().getString("bleName")
    }

    private val isScan by lazy {
        requireArguments().getBoolean("isScan")
    }

    /**
     * Kept only so onDestroy can stop the frame animation; it is replaced each time
     * showConnectView runs.
     */
    private var animation: AnimationDrawable? = null

    override fun initData() {
        ServiceManager.getDeviceService().registerStateChangeListener(stateListener)
    }

    override fun initViews() {
        // On success, opens DeviceNotifyActivity with isFirst set to true, resets the device tip
        // through NotifyViewManager, then finishes the host activity.
        mBinding.deviceConnectSuccess.setOnClickListener {
            Navigator.start(requireContext(), DeviceNotifyActivity::class.java, Bundle().apply {
                putBoolean("isFirst", true)
            })
            NotifyViewManager.resetDeviceTip()
            activity?.finish()
        }
        mBinding.deviceConnectCancel.setOnClickListener {
            requireActivity().finish()
        }
        // Retry needs Bluetooth on. If it is off, the handler tries to enable it and shows a toast
        // only when that attempt reports failure; it does not reconnect, so the user must tap
        // again. With Bluetooth on, it connects directly, never through a scan, and resets the
        // view to pairing.
        mBinding.deviceConnectRetry.setOnClickListener {
            if (!BleUtils.isBlueEnable()) {
                if (!BleUtils.openBle(mContext)) {
                    ToastUtils.showToast(mContext.getString(R.string.OpenBlueTooth))
                }
            } else {
                ServiceManager.getDeviceService().connectDevice(mac)
                showConnectView()
            }
        }
        mBinding.deviceConnectFailTip.setOnClickListener {
            ConnectTipDialog(mContext).show()
        }
    }

    override fun loadData() {
        if (isScan) {
            ServiceManager.getDeviceService().scanAndConnectDevice(mac)
        } else {
            ServiceManager.getDeviceService().connectDevice(mac)
        }
        showConnectView()
    }

    private fun showConnectView() {
        //连接动画
        mBinding.deviceConnectStateImg.setBackgroundResource(R.drawable.animation_device_connect)
        // The cast assumes the resource set above is an animation list. The same view's background
        // is replaced by a static image on success and on failure.
        animation = mBinding.deviceConnectStateImg.background as AnimationDrawable
        animation!!.start()
        mBinding.deviceConnectState.text = mContext.getString(R.string.Pairing)
        mBinding.deviceConnectStateDesc.text = mContext.getString(R.string.WaitConnectSync)
        mBinding.deviceConnectStateDesc.visibility = View.VISIBLE
        mBinding.deviceConnectBleName.visibility = View.VISIBLE
        mBinding.deviceConnectBleName.text = String.format(mContext.getString(R.string.CurrentDevice), bleName)
        mBinding.deviceConnectFailTip.visibility = View.GONE
        mBinding.deviceConnectFailBtnLayout.visibility = View.GONE
    }

    /**
     * Both STATE_CONNECT_FAIL and STATE_NO_CONNECTION lead to the failure view; any other state
     * leaves the screen as it is.
     */
    private val stateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            if (state.state == DeviceState.STATE_CONNECTED) {
                showConnectSuccess()
            } else if (state.state == DeviceState.STATE_CONNECT_FAIL) {
                showConnectFail()
            } else if (state.state == DeviceState.STATE_NO_CONNECTION) {
                showConnectFail()
            }
        }
    }

    private fun showConnectSuccess() {
        mBinding.deviceConnectStateImg.setBackgroundResource(R.drawable.iv_device_connect_success)
        mBinding.deviceConnectState.text = mContext.getString(R.string.ConnectSuccess)
        mBinding.deviceConnectStateDesc.text = mContext.getString(R.string.ConnectSuccessDesc1)
        mBinding.deviceConnectStateDesc.visibility = View.VISIBLE
        mBinding.deviceConnectBleName.visibility = View.GONE
        mBinding.deviceConnectFailBtnLayout.visibility = View.GONE
        mBinding.deviceConnectFailTip.visibility = View.GONE
        mBinding.deviceConnectSuccess.visibility = View.VISIBLE
    }

    private fun showConnectFail() {
        mBinding.deviceConnectStateImg.setBackgroundResource(R.drawable.iv_device_connect_fail)
        mBinding.deviceConnectState.text = mContext.getString(R.string.ConnectFailed)
        mBinding.deviceConnectStateDesc.visibility = View.GONE
        mBinding.deviceConnectBleName.visibility = View.GONE
        mBinding.deviceConnectSuccess.visibility = View.GONE
        mBinding.deviceConnectFailTip.visibility = View.VISIBLE
        mBinding.deviceConnectFailBtnLayout.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceManager.getDeviceService().unregisterStateChangeListener(stateListener)
        // Cancelling here also ends an attempt that is still running when the user leaves through
        // the cancel button.
        ServiceManager.getDeviceService().cancelConnect()
        animation?.stop()
        animation = null
    }

}
