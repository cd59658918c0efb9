/*
 * Hosts the device pairing flow in one container: with no mac extra it shows a scan fragment, and
 * with one it swaps in a connect fragment that gets mac, bleName and isScan as arguments.
 * Automatic reconnection on the device service is paused from initData until onDestroy. While a
 * connection runs, the back arrow is hidden and back presses are ignored.
 */
package app.device

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.torrono.com.R
import com.torrono.com.databinding.ActivityDeviceConnectBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.commponent.ServiceManager
import android.os.Bundle

class DeviceConnectActivity: BaseActivity<BaseViewModel, ActivityDeviceConnectBinding>() {
    companion object {
        const val TAG: String = "DO"
    }

    /**
     * Set by startConnect and cleared whenever an intent is parsed; while it is true,
     * onBackPressed does nothing.
     */
    private var isConnecting = false

    private val scanFragment by lazy {
        DeviceScanFragment()
    }

    private val connectFragment by lazy {
        DeviceConnectFragment()
    }

    override fun initData() {
        ServiceManager.getDeviceService().setPauseAutoConnect(true)
        analysisData(intent)
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack {
            onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        analysisData(intent)
    }

    /**
     * Runs for the launch intent and for every later onNewIntent, so each fresh intent clears the
     * back-press lock first. A non-empty mac also needs a bleName extra, since bleName is
     * force-unwrapped.
     */
    private fun analysisData(intent: Intent) {
        isConnecting = false
        val mac = intent.getStringExtra("mac")
        val bleName = intent.getStringExtra("bleName")
        val isScan = intent.getBooleanExtra("isScan", false)
        if (!TextUtils.isEmpty(mac)) {
            startConnect(mac!!, bleName!!, isScan)
        } else {
            startScan()
        }
    }

    private fun startScan() {
        // Stops a repeated scan intent from adding the same fragment instance twice.
        if (scanFragment.isAdded) {
            return
        }
        //添加扫描页面
        supportFragmentManager.beginTransaction()
            .add(R.id.container_layout, scanFragment)
            .commitNow()
    }

    fun startConnect(mac: String, bleName: String, isScan: Boolean = false) {
        if (scanFragment != null && scanFragment.isAdded) {
            scanFragment.onDestroy()
        }

        isConnecting = true
        mBinding.titleBar.getIvBack().visibility = View.GONE

        connectFragment.arguments = Bundle().apply {
            putString("mac", mac)
            putString("bleName", bleName)
            putBoolean("isScan", isScan)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_layout, connectFragment)
            .commitNow()
    }


    override fun onBackPressed() {
        if (isConnecting) {
            return
        }
        super.onBackPressed()
        // Leaving the screen by going back also stops scanning and drops any pending connection on
        // the service.
        stopActive()
    }

    private fun stopActive() {
        ServiceManager.getDeviceService().stopScanDevice()
        ServiceManager.getDeviceService().cancelConnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceManager.getDeviceService().setPauseAutoConnect(false)
    }
}
