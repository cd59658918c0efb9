/*
 * Drives the device page: it lists the bound devices, shows feature and dial lists, shows
 * notification and audio-Bluetooth prompts, and runs the reset, unbind, update and connect
 * actions. Device records come from DeviceDao and the server, are reordered so the connecting or
 * last-used device comes first, and are turned into HomeDeviceItem rows in deviceList, which the
 * adapter displays. Refreshes are triggered by the DeviceManagerService state listener, by
 * EventBus write-result and battery events, by the repeat-Bluetooth LiveData, and by onResume. The
 * listeners registered in initData and addObserve are released in onDestroy. The audio prompt's
 * suppression state (isNeglect, lastConnectMac) and audioDialog are shared by several flows.
 */
package com.torrono.com.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.DeviceBinder
import app.device.DeviceCardClickListener
import app.device.DeviceDialController
import app.device.DeviceFeatureController
import app.widget.NotifyView
import ui.main.MainTabActivity
import device.update.DeviceInfoActivity
import device.update.DeviceUpdateActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DeviceUtils
import com.torrono.com.adapter.DeviceDialAdapter
import com.torrono.com.adapter.DeviceFeaturesAdapter
import com.torrono.com.adapter.MineDeviceAdapter
import com.torrono.com.databinding.FragmentDeviceBinding
import com.torrono.com.dialog.KeepAliveDialog
import com.torrono.com.dialog.UpBleDeviceDialog
import com.torrono.com.entity.device.HomeDeviceItem
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.base.BaseCallback
import com.torrono.common.base.BaseFragment
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.CacheManager
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceInfoDao
import com.torrono.common.config.HomeCardManager
import com.torrono.common.config.NotifyViewManager
import com.torrono.common.config.model.DeviceInfoModel
import com.torrono.common.config.model.DeviceModel
import com.torrono.common.help.IntegralTaskBiz
import com.torrono.common.log.LogUtils
import com.torrono.common.net.BaseObserver
import com.torrono.common.net.entity.other.DeviceUpdataModel
import com.torrono.common.other.event.BleDeviceBatteryEvent
import com.torrono.common.other.event.BleWriteResultEvent
import com.torrono.common.permissions.PermissionGroup
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.BleUtils
import com.torrono.common.utils.ClsUtils
import com.torrono.common.utils.NotificationsUtils
import com.torrono.common.utils.StringUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonBottomTipDialog
import com.torrono.commonui.dialog.CommonTipDialog
import com.torrono.commonui.dialog.LoadingDialog
import com.torrono.commonui.utils.UIHelper
import com.torrono.commponent.Navigator
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderManager
import com.torrono.commponent.module.ble.WatchBleOrder
import com.torrono.commponent.module.device.DeviceManagerService
import com.torrono.commponent.module.device.DeviceState
import com.torrono.commponent.module.device.DeviceStateListener
import com.torrono.commponent.module.temp.BleNet
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the adapter callback, so the add, connect and remove actions on a row arrive in
 * onClickDevice, onClickConnect and removeDevice.
 */
class DeviceFragment : BaseFragment<BaseViewModel, FragmentDeviceBinding>(),
    MineDeviceAdapter.OnMineDeviceAdapterCallBack {
    /**
     * Assigned in initData; it stays null before that, so every call made through it in this class
     * is either a safe call or asserts non-null.
     */
    var mService: DeviceManagerService? = null

    // 定义一个字段用于存储上一次设备的MAC地址
    var lastConnectMac: String? = null

    // 定义一个字段来跟踪是否需要忽略弹窗
    var isNeglect = false

    //音频蓝牙弹窗
    var audioDialog: CommonBottomTipDialog? = null

    //功能和表盘
    var mFeatureHelper: DeviceFeatureController? = null
    var mDialHelper: DeviceDialController? = null

    //按钮事件dispatcher
    val mClickListener = DeviceCardClickListener(this)
    /**
     * Registers this fragment with EventBus and with the device service state listener; onDestroy
     * undoes both registrations.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        mService = ServiceManager.getDeviceService()
        mService?.registerStateChangeListener(mStateListener)
    }

    /**
     * Creates deviceAdapter here. Before this runs, setDevice still fills deviceList, but its
     * adapter notify is skipped through the safe call.
     */
    override fun initViews() {
        super.initViews()
        UIHelper.setViewSize(
            mBinding?.statusBarLayout?.statusBar,
            -1,
            UIHelper.getStatusBarHeight()
        )
        mBinding?.ivMenu?.setOnClickListener {
            showPopMenu()
        }
        mBinding?.notifyView?.setTitle(getString(R.string.device_notify_tip_title))
        mBinding?.notifyView?.setContent(getString(R.string.device_notify_tip_content))
        mBinding?.notifyView?.setBtnClickListener(object : NotifyView.BtnClickListener() {

            // Records the close with NotifyViewManager, then re-checks the audio prompt for the
            // current device, because checkAudioDialog only shows it while notifyView is gone.
            override fun onCloseClick() {
                NotifyViewManager.closeDeviceTip()
                val deviceInfoModel = deviceInfoModel
                if (deviceInfoModel != null) {
                    showBtDialog(deviceInfoModel)
                }
            }

            override fun onConfirmClick() {
                NotificationsUtils.requestNotifyListeners(mContext)
            }

            // Same audio re-check as closing, but without recording the close, so the notification
            // tip can come back when NotifyViewManager allows it.
            override fun onIgnoreClick() {
                val deviceInfoModel = deviceInfoModel
                if (deviceInfoModel != null) {
                    showBtDialog(deviceInfoModel)
                }
            }
        })
        //音频按钮点击事件
        mBinding!!.audioNotifyView.setTitle(resources.getString(R.string.audio_not_paired))
        mBinding?.audioNotifyView?.setContentHint(resources.getString(R.string.audio_on_pairing))
        mBinding?.audioNotifyView?.setContent(resources.getString(R.string.audio_unpair))
        mBinding?.audioNotifyView?.setBtBulClickListener(object :
            NotifyView.BtBlueBtnClickListener() {

            //关闭
            override fun onBtCloseClick() {
                // Suppresses the audio notify view for this device MAC until the MAC changes or a
                // device is unbound.
                isNeglect = true
            }

            //确定
            override fun onBtConfirmClick() {
                // Type 0 only asks the watch to enable audio and opens system Bluetooth settings;
                // unlike type 1, it does not chain the keep-alive dialog.
                openAudioDialog(0)


            }

        })
        //功能方法
        val featureAdapter = DeviceFeaturesAdapter()
        mBinding?.rvFeatures?.setLayoutManager(LinearLayoutManager(mContext))
        mBinding?.rvFeatures?.setItemAnimator(null)
        mBinding?.rvFeatures?.setAdapter(featureAdapter)
        mFeatureHelper = DeviceFeatureController(this, featureAdapter)
        //设备列表
        deviceAdapter = MineDeviceAdapter(mContext, deviceList, this)
        mBinding?.rvDevice?.setLayoutManager(LinearLayoutManager(mContext))
        mBinding?.rvDevice?.setAdapter(deviceAdapter)
        //表盘
        val dialAdapter = DeviceDialAdapter()
        mBinding?.rvDial?.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        mBinding?.rvDial?.setAdapter(dialAdapter)
        mDialHelper = DeviceDialController(this, dialAdapter)
        //按钮
        mBinding?.totalDialLayout?.setOnClickListener(mClickListener)
        mBinding?.deviceUpdateLayout?.setOnClickListener(mClickListener)
        mBinding?.deviceResetLayout?.setOnClickListener(mClickListener)
        mBinding?.tvDelDevice?.setOnClickListener(mClickListener)
        // The position indexes deviceList directly, and the row's MAC is passed to the info page
        // under the key "mac".
        deviceAdapter?.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("mac", deviceList?.get(position)?.mac)
            Navigator.start(mContext, DeviceInfoActivity::class.java, bundle)
        }
    }

    override fun loadData() {
        super.loadData()
    }

    /**
     * Shows the cached DeviceDao list first. getUserDeviceList then calls setDevice again once the
     * server answers.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        refreshViewStatus()
        setDevice(DeviceDao.getDeviceList())
        getUserDeviceList()
    }

    private fun showPopMenu() {
        val activity = requireActivity()
        if (activity is MainTabActivity) {
            activity.showMenuDialog()
        }
    }

    //后台升级
    fun updateDevice() {
        val model = deviceModel ?: return
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                DeviceUpdateActivity.open(activity, model.mac)
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null)
            }
        })
    }

    //手环恢复出厂设置
    fun resetDevice() {
        deviceModel ?: return
        val dialog = CommonBottomTipDialog(
            mContext, getString(R.string.dialog_tip4),
            getString(R.string.FestoreFactory),
            getString(R.string.Cancel), getString(R.string.Config)
        )
        dialog.setCallBack {
            // The clear-data order is only sent while the service reports a connection; otherwise
            // the user gets a not-connected toast.
            if (!mService?.isConnected!!) {
                ToastUtils.showToast(StringUtils.getString(R.string.BlueNoConnect))
                return@setCallBack
            }
            mService?.sendData(BleOrderManager.getWatchService().setClearData())

        }
        dialog.show()
    }

    //删除设备 解绑设备
    fun deleteDevice() {
        val model = deviceModel ?: return
        val dialog = CommonBottomTipDialog(
            mContext, getString(R.string.Unpair),
            getString(R.string.dialog_tip5),
            getString(R.string.Cancel), getString(R.string.Config)
        )
        dialog.setCallBack {
            untieDevice(model)
        }
        dialog.show()
    }

    //刷新界面显示
    fun refreshViewStatus() {
        if (mService?.connectedDevice != null) {
            mBinding?.tvDelDevice?.visibility = View.VISIBLE
            mBinding?.llDialLayout?.visibility = View.VISIBLE
        } else {
            mBinding?.deviceUpdateRedDot?.visibility = View.GONE
            mBinding?.tvDelDevice?.visibility = View.GONE
            mBinding?.llDialLayout?.visibility = View.GONE
        }
        mFeatureHelper?.setFeaturesList()
        mDialHelper?.refreshDialList()
    }

    /**
     * Adapter callback for a row's remove action; it looks up the stored DeviceModel by the row's
     * MAC before unbinding.
     */
    override fun removeDevice(item: HomeDeviceItem) {
        val deviceModel = DeviceDao.getDevice(item.mac)
        untieDevice(deviceModel)
    }

    /**
     * 解绑设备
     */
    fun untieDevice(deviceModel: DeviceModel) {
        isNeglect = false
        connectRequestType()
        //如果是临时模式，直接断开蓝牙
        if (deviceModel.isTemp) {
            DeviceDao.removeDevice(deviceModel.mac)
            mService?.disconnectDevice(deviceModel.mac)
            clearBle(deviceModel.mac)
            HomeCardManager.getInstance().remove(deviceModel.mac)
            onDeleteDevice()
            mBinding?.notifyView?.visibility = View.GONE
            mBinding?.llDialLayout?.visibility = View.GONE
            ToastUtils.showToast(StringUtils.getString(R.string.UnbindSuccess))
            untieAudioDevice(deviceModel)
        } else {
            BleNet().untieDevice(
                deviceModel.bluetoothName,
                deviceModel.mac,
                deviceModel.code,
                deviceModel.version,
                object : BaseObserver<String?>() {
                    override fun onFail(code: Int, msg: String) {
                        // Failure code 30104 is routed into onSuccess, so the local record,
                        // connection, bond and home card are still removed. Any other failure only
                        // shows the server message and keeps the device.
                        if (code == 30104) {
                            onSuccess("")
                            return
                        }
                        ToastUtils.showToast(msg)
                    }

                    override fun onSuccess(message: String?) {
                        DeviceDao.removeDevice(deviceModel.mac)
                        mService?.disconnectDevice(deviceModel.mac)
                        clearBle(deviceModel.mac)
                        HomeCardManager.getInstance().remove(deviceModel.mac)
                        onDeleteDevice()
                        mBinding?.notifyView?.visibility = View.GONE
                        mBinding?.llDialLayout?.visibility = View.GONE
                        ToastUtils.showToast(StringUtils.getString(R.string.UnbindSuccess))
                        untieAudioDevice(deviceModel)
                    }
                })
        }
    }

    /**
     * Picks the first remaining stored device as the new last MAC, or clears it when none remain.
     * For example, remaining [B, C] makes B the last device. The list and view are then rebuilt.
     */
    fun onDeleteDevice() {
        val deviceList = DeviceDao.getDeviceList()
        if (CollectionUtils.isEmpty(deviceList)) {
            DeviceDao.clearLastMac()
        } else {
            DeviceDao.saveLastDeviceMac(deviceList[0]?.mac)
        }
        setDevice(deviceList)
        refreshViewStatus()
    }

    /**
     * 删除旧配对记录
     */
    fun clearBle(mac: String?) {
        //清理旧记录
        val device = BleUtils.getBluetoothDevice(mac)
        try {
            mService?.refreshBle(device)
            LogUtils.d(TAG, "蓝牙缓存清理成功--")
            ClsUtils.removeBond(device.javaClass, device)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Main-looper handler used for the delayed reset step and the delayed loading dismissal.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Event type 2 is handled as a failed write. After a successful clear-data write, the loading
     * dialog is shown and the reset-band order is sent 6000 ms later if the device is still
     * connected; otherwise the loading dialog is dismissed. The reset-band result always dismisses
     * loading. The find-band order dismisses loading immediately on failure, and after 5000 ms
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleWriteResultEvent(event: BleWriteResultEvent) {
        when (event.deviceOrder) {
            WatchBleOrder.SET_CLEAR_DATA_ORDER -> {
                if (event.type == 2) {
                    ToastUtils.showToast(StringUtils.getString(R.string.FestoreFactoryFailed))
                    return
                }
                LoadingDialog.showLoading(mContext, StringUtils.getString(R.string.FestoreFactorying))
                mHandler.postDelayed({
                    if (!mService?.isConnected!!) {
                        LoadingDialog.dismissLoading()
                        return@postDelayed
                    }
                    mService?.sendData(BleOrderManager.getWatchService().setResetBand())
                }, 6000)
            }
            WatchBleOrder.SET_RESET_BAND_ORDER -> LoadingDialog.dismissLoading()
            WatchBleOrder.FIND_BAND_ORDER -> {
                if (event.type == 2) {
                    LoadingDialog.dismissLoading()
                    return
                }
                mHandler.postDelayed({ LoadingDialog.dismissLoading() }, 5000)
            }
            else -> {}
        }
    }

    /**
     * Entry point for the after-connection prompts; it runs showWearTipDialog, which leads to
     * showOpenAudioDialog.
     */
    fun beginConnectedProcess() {
        showWearTipDialog()
    }

    //显示开启音频蓝牙弹窗
    private fun showOpenAudioDialog() {
        //判断音频设备未开启以及A6以上蓝牙
        val bleMac = ServiceManager.getDeviceService().currentDeviceMac
        if (bleMac == null || bleMac.isEmpty()) {
            return
        }
        //当前存储设备信息
        val deviceInfo = DeviceInfoDao.getDeviceInfoModel(bleMac)
        if (CacheManager.getBoolean("isSupportAudi") && !deviceInfo.isAudioDeviceConnected) {
            //没配对且支持A6
            openAudioDialog(1)
        } else {
            //显示保活弹窗
            showKeepAliveDialog()
        }
    }

    //显示连接后提示
    fun showWearTipDialog() {
        //开启音频蓝牙
        showOpenAudioDialog()
    }

    /**
     * 监听连接状态，连接成功检查设备升级
     */
    val mStateListener: DeviceStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            refreshViewStatus()
            setDevice(DeviceDao.getDeviceList())
            if (state.state == DeviceState.STATE_CONNECTED) {
                DeviceBinder.getInstance().startBind(mBindCallback)
                if (!DeviceDao.getCurrentDevice().isTemp) {
                    DeviceBinder.checkUpBleDevice(uploadCallback)
                }
                val currentDevice: DeviceModel = DeviceDao.getCurrentDevice()
                HomeCardManager.getInstance().connectSave(
                    currentDevice.mac,
                    HomeCardManager.convertSupportList(currentDevice.supportList, true)
                )
            }
        }
    }
    /**
     * Backing list for deviceAdapter. After setDevice it always holds at least one row: the add
     * placeholder when there are no devices.
     */
    val deviceList: MutableList<HomeDeviceItem> = ArrayList()

    var deviceAdapter: MineDeviceAdapter? = null
    /**
     * Restarts binding and re-reads notification, view and list state each time the page returns
     * to the front, so changes made on sub-pages show up.
     */
    override fun onResume() {
        super.onResume()
        //子页面返回刷新绑定状态
        DeviceBinder.getInstance().startBind(mBindCallback)
        //refresh
        mFeatureHelper?.refreshNotify()
        showNotifyTip()
        refreshViewStatus()
        setDevice(DeviceDao.getDeviceList())
    }

    /**
     * Hidden when there is no last device MAC or when notification access is already granted.
     * Otherwise it is shown only when NotifyViewManager allows it, and that show time is recorded.
     * The audio notify view is hidden first, so the two prompts never appear together.
     */
    private fun showNotifyTip() {
        //检查通知申请
        val lastDeviceMac = DeviceDao.getLastDeviceMac()
        if (TextUtils.isEmpty(lastDeviceMac)) {
            //没有配对设备，不显示
            mBinding?.notifyView?.visibility = View.GONE
            return
        }
        if (NotificationsUtils.isNotificationListenersEnabled(mContext)) {
            //有配对设备&权限打开，不显示
            mBinding?.notifyView?.visibility = View.GONE
            return
        }
        if (NotifyViewManager.canShowDeiceTip()) {
            NotifyViewManager.refreshDeviceTipLastTime()
            if (mBinding!!.audioNotifyView.visibility == View.VISIBLE) {
                mBinding!!.audioNotifyView.visibility = View.GONE
            }
            mBinding?.notifyView?.visibility = View.VISIBLE
        }
    }

    /**
     * Code 0 hides the update red dot and stops. Any other code shows the red dot and opens the
     * update dialog with the returned bean, but only while a connected device model exists.
     */
    private val uploadCallback: BaseCallback<DeviceUpdataModel?> =
        object : BaseCallback<DeviceUpdataModel?>() {
            override fun callback(code: Int, bean: DeviceUpdataModel?) {
                LogUtils.i(TAG, "onUpDeviceEvent")
                if (code == 0) {
                    mBinding?.deviceUpdateRedDot?.visibility = View.GONE
                    return
                }
                val model = deviceModel
                mBinding!!.deviceUpdateRedDot.visibility = if (model == null) View.GONE else View.VISIBLE
                if (model != null) {
                    UpBleDeviceDialog.showUpBleDeviceDialog(mContext, model.mac, bean)
                }
            }
        }

    //绑定结果回调
    val mBindCallback: DeviceBinder.OnBindCallback = object : DeviceBinder.OnBindCallback {
        override fun onSuccess() {
            refreshViewStatus()
            setDevice(DeviceDao.getDeviceList())
            DeviceBinder.checkUpBleDevice(uploadCallback)
        }

        // A failure toast appears only when the callback carries non-empty data, which is inserted
        // into the license message.
        override fun onFail(data: String?) {
            if (!TextUtils.isEmpty(data)) {
                ToastUtils.showToast(StringUtils.getString(R.string.license_is_not, data))
            }
        }
    }

    ////////////////////////////////////获取设备列表///////////////////////////////////////////////////
    private fun getUserDeviceList() {
        BleNet().getUserDeviceList(object : BaseObserver<List<DeviceModel>>() {
            override fun onSuccess(deviceModels: List<DeviceModel>) {
                //请求成功
                if (!deviceModels.isEmpty()) {
                    DeviceDao.addDevice(deviceModels)
                    val lastDeviceMac = DeviceDao.getLastDeviceMac()
                    if (TextUtils.isEmpty(lastDeviceMac)) {
                        //第一次配对,设置默认的配对MAC
                        DeviceDao.saveLastDeviceMac(deviceModels[0]!!.mac)
                    }
                    IntegralTaskBiz.integralTaskDone(2)
                }
                setDevice(DeviceDao.getDeviceList())
            }

            override fun onFail(code: Int, msg: String) {}
        })
    }

    ////////////////////////////////////按钮接口///////////////////////////////////////////////////////
    override fun onClickDevice(item: HomeDeviceItem) {
        addDevice()
    }

    /**
     * Checks run in this order: BLE support, already connected to this MAC, BLE permissions,
     * Bluetooth enabled. If Bluetooth is off, the code tries to turn it on and returns without
     * connecting, so the user has to tap again.
     */
    override fun onClickConnect(item: HomeDeviceItem) {
        if (!BleUtils.isSupportBle()) {
            ToastUtils.showToast(getString(R.string.DeviceNoBlueTooth))
            return
        }
        if (mService?.isConnected(item.mac)!!) return
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                if (!BleUtils.isBlueEnable()) {
                    if (!BleUtils.openBle(mContext)) {
                        ToastUtils.showToast(mContext.getString(R.string.BlueboothNotOpen))
                    }
                    return
                }
                mService?.connectDevice(item.mac)
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null)
            }
        }, *PermissionGroup.BLE_PERMISSIONS)
    }

    /**
     * The connecting MAC takes priority over the stored last MAC when choosing which device goes
     * first. For example, with [A, B, C], no connecting MAC and last MAC C, sortList yields [C, B,
     * A]. A null or empty input leaves only the add placeholder.
     */
    fun setDevice(deviceModelList: List<DeviceModel?>?) {
        deviceList.clear()
        if (deviceModelList != null) {
            var lastDeviceMac: String = mService?.connectingMac!!
            if (TextUtils.isEmpty(lastDeviceMac)) {
                lastDeviceMac = DeviceDao.getLastDeviceMac()
            }
            sortList(lastDeviceMac, deviceModelList)
            for (deviceModel in deviceModelList) {
                val item = HomeDeviceItem.createDevice(deviceModel?.mac, deviceModel?.name, deviceModel?.url)
                deviceList.add(item)
            }
        }
        if (deviceList.isEmpty()) {
            val item = HomeDeviceItem.createAdd()
            deviceList.add(item)
        }
        deviceAdapter?.notifyDataSetChanged()
    }

    /**
     * Swaps the matching device with index 0 instead of moving it, so the old first entry takes
     * the matched position. An empty priority MAC or no match leaves the order unchanged. The list
     * passed in must accept writes, because Collections.swap changes it in place.
     */
    fun sortList(priorityMac: String, deviceModelList: List<DeviceModel?>) {
        if (TextUtils.isEmpty(priorityMac)) return
        var target: DeviceModel? = null
        for (deviceModel in deviceModelList) {
            if (priorityMac == deviceModel?.mac) {
                target = deviceModel
                break
            }
        }
        if (target != null) {
            val index = deviceModelList.indexOf(target)
            Collections.swap(deviceModelList, index, 0)
        }
    }


    /**新增设备*/
    fun addDevice() {
        val activity = requireActivity()
        if (activity is MainTabActivity) {
            activity.addDevice()
        }
    }

    ///////////////////////////////////other///////////////////////////////////////////////////////////
    val deviceModel: DeviceModel?
        get() {
            val currentDevice = mService?.connectedDevice ?: return null
            return DeviceDao.getDevice(currentDevice.mac)
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleDeviceBatteryEvent(event: BleDeviceBatteryEvent) {
        var i = 0
        val len = deviceList!!.size
        while (i < len) {
            val item = deviceList[i]
            if (item.itemType == HomeDeviceItem.TYPE_DEVICE) {
                if (item.mac == event.mac) {
                    //刷新item
                    deviceAdapter?.notifyItemChanged(i)
                    break
                }
            }
            i++
        }
    }


    /**
     * Releases the service listener, the EventBus registration and this fragment's observers of
     * the repeat-Bluetooth LiveData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mService?.unregisterStateChangeListener(mStateListener)
        EventBus.getDefault().unregister(this)
        GlobalLiveDataManager.getInstance().repeatBtLiveData.removeObservers(this)
    }

    //观察设备信息变化
    override fun addObserve() {
        GlobalLiveDataManager.getInstance().repeatBtLiveData.observe(
            this
        ) { deviceInfoModel ->
            showBtDialog(deviceInfoModel)
            //判断是否支持A6音频绑定
            if (CacheManager.getBoolean("isSupportAudi") && deviceInfoModel.isAudioDeviceConnected) {
                // 已配对时关闭正在显示的音频弹窗
                if (audioDialog != null) {
                    if (audioDialog!!.isShowing) {
                        audioDialog!!.dismiss()
                    }
                }
            }
        }
    }

    //发送连接请求类型
    fun connectRequestType() {
        val deviceModel = DeviceUtils.getModel()
        val watchService = BleOrderManager.getWatchService()
        val data =
            watchService.sendConnectRequestType(2, deviceModel)
        val deviceService = ServiceManager.getDeviceService()
        deviceService.sendData(data)
    }

    /**
     * Stored info record for the service's current device MAC.
     */
    private val deviceInfoModel: DeviceInfoModel?
        get() {
            //当前存储设备信息
            return DeviceInfoDao.getDeviceInfoModel(mService!!.currentDeviceMac)
        }

    /**
     * Returns when the "isSupportAudi" flag is off, and hides the audio notify view once audio is
     * paired. When audio is not paired, a MAC change clears isNeglect: if the user closed the
     * prompt for A and info for B arrives, the prompt shows again for B, but not for A again. The
     * first MAC seen never resets it.
     */
    private fun showBtDialog(deviceInfoModel: DeviceInfoModel) {
        if (!CacheManager.getBoolean("isSupportAudi")) {
            LogUtils.i(TAG, "当前设备不支持A6弹框音频")
            return
        }
        if (!deviceInfoModel.isAudioDeviceConnected) {
            //当前没配对
            val currentMac = deviceInfoModel.mac
            if (!TextUtils.isEmpty(lastConnectMac) && lastConnectMac != currentMac) {
                // MAC 地址改变，重置标志
                isNeglect = false
            }
            lastConnectMac = currentMac
            if (!isNeglect) {
                // 检查并显示音频提示
                checkAudioDialog()
            } else {
                LogUtils.i(TAG, "蓝牙音频蓝牙忽略")
            }
        } else {
            //当前配对
            mBinding!!.audioNotifyView.visibility = View.GONE
        }
    }

    //检查弹框是否可以显示通知类
    private fun checkAudioDialog() {
        // 评估是否显示音频蓝牙弹窗
        if (mBinding!!.notifyView.visibility == View.GONE) {
            // 显示弹窗
            mBinding!!.audioNotifyView.visibility = View.VISIBLE
            mBinding!!.audioNotifyView.setContentVisible(View.VISIBLE)
            mBinding!!.audioNotifyView.setContentHintSize()
        }
    }

    //开启音频蓝牙
    private fun openAudioDialog(type: Int) {
        // 对话框正在显示时不重复打开
        if (audioDialog != null) {
            if (audioDialog!!.isShowing) {
                return
            }
        }
        //开启蓝牙提示
        audioDialog = CommonBottomTipDialog(
            mContext, getString(R.string.audio_phone_title),
            getString(R.string.audio_phone_content),
            getString(R.string.Cancel), getString(R.string.tip123)
        )
        audioDialog!!.setImageVisible(View.VISIBLE)
        audioDialog!!.setTvTipVisible(View.VISIBLE)
        audioDialog!!.setTvTip(getString(R.string.audio_phone_tip))
        audioDialog!!.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                //通知手表开启音频蓝牙
                val bleService = ServiceManager.getDeviceService()
                bleService.sendData(BleOrderManager.getWatchService().sendAudioBle(true))
                val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                startActivity(intent)
                if (type == 1) {
                    showKeepAliveDialog()
                }
            }

            override fun onFail() {
                audioDialog!!.dismiss()
            }
        })
        audioDialog!!.setCancelable(false)
        audioDialog!!.show()
    }

    /**
     * 解绑设备
     */
    fun untieAudioDevice(deviceModel: DeviceModel) {
        mBinding!!.audioNotifyView.visibility = View.GONE
        // 设备解绑
        val deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.mac)
        if (deviceInfoModel != null) {
            if (!TextUtils.isEmpty(deviceInfoModel.audioMac)) {
                clearBle(deviceInfoModel.audioMac)
            }
        }
    }

    /**
     * 检测设备是否绑定
     * 如果没有绑定，进行提示
     */
    private fun checkHasDevice(): Boolean {
        if (deviceModel == null) {
            ToastUtils.showToast(getString(R.string.DeviceConnectState))
            return false
        }
        return true
    }

    //显示保活弹窗
    fun showKeepAliveDialog() {
        KeepAliveDialog(mContext) { mClickListener.openKeepAlivePage() }.show()
    }
}
