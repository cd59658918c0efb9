/*
 * Runs a Bluetooth device scan, lists found devices strongest signal first, and hands a tapped
 * device to the hosting connect activity. startScan resets the views and asks the view model to
 * scan with scanCallback. The callback's events feed refreshList while scanning, and choose the
 * failure or end view when scanning stops. deviceList is the list given to the adapter, so a
 * tapped position indexes it directly. A QR path checks camera permission and Bluetooth, stops the
 * scan and opens a scanner screen whose result goes to QRHandler.
 */
package app.device

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.torrono.com.adapter.DeviceScanAdapter
import com.torrono.com.databinding.FragmentDeviceScanBinding
import com.torrono.com.dialog.ScanTipDialog
import com.torrono.com.viewmodel.DeviceScanViewModel
import com.torrono.common.base.BaseFragment
import com.torrono.common.config.DeviceDao
import com.torrono.common.permissions.PermissionGroup
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.BleUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceScanCallback
import com.torrono.commponent.module.device.ScanDevice
import com.torrono.commponent.module.temp.QRHandler

/**
 * 扫描
 */
class DeviceScanFragment: BaseFragment<DeviceScanViewModel, FragmentDeviceScanBinding>() {

    private val mAdapter by lazy { DeviceScanAdapter() }
    /**
     * Holds the current scan's devices in display order and is cleared by each startScan; click
     * positions index into it, so it must match what the adapter last received.
     */
    private val deviceList = mutableListOf<ScanDevice>()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val scanLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        QRHandler.analysis(mContext,it)
    }

    override fun initViews() {
        mBinding.rvScanDevice.layoutManager = LinearLayoutManager(context)
        mBinding.rvScanDevice.adapter = mAdapter
        // A device already known to DeviceDao by MAC is refused with a toast; otherwise the scan
        // stops, and a connection starts only when the host is a DeviceConnectActivity.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val device = deviceList[position]
            if(DeviceDao.getDevice(device.mac) != null){
                ToastUtils.showToast(mContext.getString(R.string.DeviceConnected))
                return@setOnItemChildClickListener
            }
            ServiceManager.getDeviceService().stopScanDevice()
            when (val act = activity) {
                is DeviceConnectActivity -> {
                    act.startConnect(device.mac, device.getBleName())
                }
            }
        }
        mBinding.tvScanTip.setOnClickListener {
            ScanTipDialog(mContext).show()
        }
        mBinding.tvRestart.setOnClickListener {
            startScan()
        }
        mBinding.tvQr.setOnClickListener {
            startScanQr()
        }
    }

    override fun loadData() {
        startScan()
    }


    /**
     * Resets to the scanning state before starting: empties list and adapter and hides the tip and
     * restart links until the scan fails or ends.
     */
    private fun startScan(){
        deviceList.clear()
        mAdapter.setList(deviceList)
        mBinding.tvScanTip.visibility = View.GONE
        mBinding.tvRestart.visibility = View.GONE
        mBinding.tvState.text = getString(R.string.Scanning)
        mBinding.tvStateDesc.text = getString(R.string.ScanningUseDevice)
        mBinding.scanView.start()
        mViewModel.scanDevice(scanCallback)
    }

    private val scanCallback: DeviceScanCallback = object : DeviceScanCallback() {
        override fun onScanFail() {
            showScanFail()
        }

        override fun onScanIng(device: ScanDevice) {
            refreshList(device)
        }

        // An empty result shows the same view as a failed scan.
        override fun onScanEnd() {
            if (CollectionUtils.isEmpty(deviceList)) {
                showScanFail()
            } else {
                showScanEnd()
            }
        }

    }

    /**
     * Each reported device is appended, then the list is re-sorted by rssi descending, so -45
     * comes before -80; equal rssi keeps arrival order because sortWith is stable.
     */
    private fun refreshList(device: ScanDevice) {
        deviceList.add(device)
        deviceList.sortWith { o1, o2 ->
            when {
                o1.rssi > o2.rssi -> -1
                o1.rssi < o2.rssi -> 1
                else -> 0
            }
        }
        mAdapter.setList(deviceList)
    }

    /**
     * Both end views stop the animation and show the retry links; they differ only in their texts.
     */
    private fun showScanFail() {
        mBinding.scanView.stop()
        mBinding.tvState.text = mContext.getString(R.string.NoFoundDevice)
        mBinding.tvStateDesc.text = mContext.getString(R.string.TryAddDevice)
        mBinding.tvScanTip.visibility = View.VISIBLE
        mBinding.tvRestart.visibility = View.VISIBLE
    }


    private fun showScanEnd() {
        mBinding.scanView.stop()
        mBinding.tvState.text = mContext.getString(R.string.device_scan_end)
        mBinding.tvStateDesc.text = mContext.getString(R.string.NoFoundDeviceToAdd)
        mBinding.tvScanTip.visibility = View.VISIBLE
        mBinding.tvRestart.visibility = View.VISIBLE
    }

    /**
     * 二维码
     */
    private fun startScanQr() {
        val callback = object : PermissionsManager.Callback {
            override fun onDenied() {

            }

            // If Bluetooth is off, this only asks to turn it on and returns, so the user must tap
            // again; a toast appears when openBle reports failure.
            override fun onGranted() {
                if (!BleUtils.isBlueEnable()) {
                    val open = BleUtils.openBle(mContext)
                    if (!open) {
                        ToastUtils.showToast(mContext.getString(R.string.OpenBlueTooth))
                    }
                    return
                }
                ServiceManager.getDeviceService().stopScanDevice()
                val intent = Intent()
                intent.setClassName(mContext, "j${'.'}BB")
                intent.putExtra("title", "")
                scanLaunch.launch(intent)
            }
        }
        // Asks only for the camera permission group; denial does nothing.
        PermissionsManager.queryPermission(callback, *PermissionGroup.MultipleBuild().append(PermissionGroup.CAMERA_PERMISSIONS).build())
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.scanView.stop()
    }
}
