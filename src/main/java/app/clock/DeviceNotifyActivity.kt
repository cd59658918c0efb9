/*
 * Runs the notification settings screen for the connected watch. loadData shows a loading dialog
 * and asks the view model for the app list. When msgModelList arrives, the observer fills the
 * adapter and starts the permission flow: first an explanation dialog if isFirst, else call,
 * contacts and SMS permissions, whose grant calls init and may prompt for notification-listener
 * access. Per-app toggles, the main switch and three push switches all write into the shared
 * mDeviceSettingModel. A registered setting-change listener reloads that model, and onDestroy
 * saves it together with the adapter's list.
 */
package app.clock

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.DeviceConnectActivity
import com.blankj.utilcode.util.ActivityUtils
import com.torrono.com.adapter.DeviceNotifyAdapter
import com.torrono.com.databinding.ActivityDeviceNotifyBinding
import com.torrono.com.dialog.NotifyOpenTipDialog
import com.torrono.com.viewmodel.DeviceNotifyViewModel
import com.torrono.common.GlobalLiveDataManager
import com.torrono.common.base.BaseActivity
import com.torrono.common.DeviceFeatures
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceSettingDao
import com.torrono.common.config.model.AppMessageModel
import com.torrono.common.config.model.DeviceSettingModel
import com.torrono.common.navigationevent.MainNavigationClassify
import com.torrono.common.navigationevent.MainNavigationEvent
import com.torrono.common.permissions.PermissionGroup
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.NotificationsUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonBottomTipDialog
import com.torrono.commonui.dialog.CommonCenterDialog
import com.torrono.commonui.dialog.LoadingDialog
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderManager
import com.torrono.commponent.module.device.DeviceSettingUpListener

/**
 * 设备通知
 */
class DeviceNotifyActivity : BaseActivity<DeviceNotifyViewModel, ActivityDeviceNotifyBinding>() {

    /**
     * True when the intent carries "isFirst"; it hides the back arrow, shows the confirm button,
     * blocks back presses and routes the first permission step through showPermissionMessage.
     */
    private var isFirst = false

    /**
     * Raised just before leaving for the system listener settings, so onResume checks the outcome
     * once on return and then clears it.
     */
    private var isOpenSetting = false

    /**
     * Which prompt sent the user to settings: 1 for the first prompt, 2 for the repeat prompt, 0
     * before either.
     */
    private var showTipDialogType = 0

    /**
     * Set when the user cancels the notification-access prompt, so init does not show it again.
     */
    private var isTipDeclined = false

    /**
     * Loaded at construction for the current device MAC, then replaced wholesale by refreshData.
     */
    private var mDeviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac())

    /**
     * Called on device setting changes; it is registered only when the push section is shown, but
     * onDestroy unregisters it in every case.
     */
    private val mListener = DeviceSettingUpListener {
        refreshData()
    }

    /**
     * Re-reads the model and maps each 0/1 flag to a switch: 1 means checked, any other value
     * unchecked. These programmatic changes reach the push listeners, which ignore them because
     * the button is not pressed.
     */
    private fun refreshData() {
        mDeviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac())
        mBinding?.redDotSwitch?.isChecked = mDeviceSettingModel.redPointShowControl == 1
        mBinding?.notificationSwitch?.isChecked = mDeviceSettingModel.notificationRemindControl == 1
        mBinding?.hideNotificationSwitch?.isChecked = mDeviceSettingModel.hideNotificationContentControl == 1
    }

    override fun initData() {
        super.initData()
        isFirst = intent.getBooleanExtra("isFirst", false)
        // Removes the connect screen from the back stack once this screen opens.
        if (ActivityUtils.isActivityExistsInStack(DeviceConnectActivity::class.java)) {
            ActivityUtils.finishActivity(DeviceConnectActivity::class.java)
        }
        // The push section appears only if the device supports at least one of these two features.
        if(DeviceDao.isSupport(DeviceFeatures.IS_RTT) || DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)){
            //显示推送设置
            mBinding?.llPushSettings?.visibility = View.VISIBLE
            refreshData()
            ServiceManager.getDeviceService().registerSettingChangeListener(mListener)
        }else{
            //隐藏推送设置
            mBinding?.llPushSettings?.visibility = View.GONE
        }
    }

    private lateinit var adapter: DeviceNotifyAdapter

    override fun initViews() {
        super.initViews()
        if (isFirst) {
            mBinding?.titleBar?.ivBack?.visibility = View.GONE
            mBinding?.deviceNotifyConfirm?.visibility = View.VISIBLE
        }
        mBinding?.titleBar?.setCallBack {
            finish()
        }
        // mCheckedChangeListener is a property initialized at construction, so it already exists
        // when initViews runs.
        adapter = DeviceNotifyAdapter(mCheckedChangeListener)
        mBinding?.rvDeviceNotify?.layoutManager = LinearLayoutManager(context)
        mBinding?.rvDeviceNotify?.adapter = adapter

        // Saves locally only and sends no BLE command; unlike the push switches, it also reacts to
        // programmatic changes, so setting isChecked in code saves as well.
        mBinding?.deviceNotifySwitch?.setOnCheckedChangeListener { _, isChecked ->
            mDeviceSettingModel.isNoticeControl = isChecked
            DeviceSettingDao.save(mDeviceSettingModel)
        }

        // Leaves the first-run flow by posting a device-connected navigation event and closing the
        // screen.
        mBinding?.deviceNotifyConfirm?.setOnClickListener {
            GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(MainNavigationEvent.createEvent(
                MainNavigationClassify.CLASSIFY_DEVICE_CONNECTED
            ))
            finish()
        }

        // Runs each time the app list loads: it closes the loading dialog from loadData, then
        // starts the permission flow.
        mViewModel.msgModelList.observe(this, Observer {
            LoadingDialog.dismissLoading()
            adapter.setList(it)
            if (isFirst) {
                showPermissionMessage()
            } else {
                queryPermissions()
            }
        })

        // Only real taps go through. Each switch sends all three push values together, so they
        // must stay in sync with mDeviceSettingModel.
        mBinding?.redDotSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed){
                return@setOnCheckedChangeListener
            }
            mDeviceSettingModel.redPointShowControl =  if(isChecked) 1 else 0
            // Example: turning the red dot on while notification is 1 and hide is 0 sends (1, 1,
            // 0), then saves the model.
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().mesNotifyPush(mDeviceSettingModel.redPointShowControl,mDeviceSettingModel.notificationRemindControl,mDeviceSettingModel.hideNotificationContentControl))
            DeviceSettingDao.save(mDeviceSettingModel)
        }
        mBinding?.notificationSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed){
                return@setOnCheckedChangeListener
            }
            mDeviceSettingModel.notificationRemindControl =  if(isChecked) 1 else 0
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().mesNotifyPush(mDeviceSettingModel.redPointShowControl,mDeviceSettingModel.notificationRemindControl,mDeviceSettingModel.hideNotificationContentControl))
            DeviceSettingDao.save(mDeviceSettingModel)
        }
        mBinding?.hideNotificationSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed){
                return@setOnCheckedChangeListener
            }
            mDeviceSettingModel.hideNotificationContentControl =  if(isChecked) 1 else 0
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().mesNotifyPush(mDeviceSettingModel.redPointShowControl,mDeviceSettingModel.notificationRemindControl,mDeviceSettingModel.hideNotificationContentControl))
            DeviceSettingDao.save(mDeviceSettingModel)
        }

    }

    /**
     * Reached only after permissions are granted. It prompts for listener access unless the user
     * already declined, then syncs the main switch from the model, which saves through its
     * listener.
     */
    fun init() {
        if (!isTipDeclined && !NotificationsUtils.isNotificationListenersEnabled(context)) {
            showTipDialog()
        }
        mBinding?.deviceNotifySwitch?.isChecked = mDeviceSettingModel.isNoticeControl
    }

    /**
     * Changes the tapped item in place, saves the full adapter list with the model, then sends
     * that app's order to the device.
     */
    private val mCheckedChangeListener =
        DeviceNotifyAdapter.onAppMsgCheckedChangeListener { item, isChecked ->
            item.isOpen = isChecked
            mViewModel.saveSetting(mDeviceSettingModel,adapter.data.toList())
            mViewModel.sendOrder(item, isChecked)
        }

    override fun loadData() {
        super.loadData()
        LoadingDialog.showLoading(this, getString(R.string.please_wait))
        mViewModel.loadAppList(context)
    }

    /**
     * First prompt: confirming opens settings with type 1, and cancelling marks the prompt
     * declined and falls back to the other permissions.
     */
    private fun showTipDialog() {
        val title = getString(R.string.device_notify_dialog_title)
        val desc = getString(R.string.device_notify_dialog_desc1)
        val btnTxt = arrayOf(getString(R.string.Cancel), getString(R.string.tip123))
        val dialog = CommonBottomTipDialog(this, title, desc, btnTxt)
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                queryNotifyPermission(1)
            }

            override fun onFail() {
                isTipDeclined = true
                queryPermissions()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Repeat prompt after a failed first attempt; confirming uses type 2, so a second failure goes
     * straight to the permission request without another prompt.
     */
    private fun showAgainTipDialog() {
        val title = getString(R.string.device_notify_dialog_title)
        val desc = getString(R.string.device_notify_dialog_desc2)
        val btnTxt = arrayOf(getString(R.string.Cancel), getString(R.string.tip123))
        val dialog = CommonBottomTipDialog(context, title, desc, btnTxt)
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                queryNotifyPermission(2)
            }

            override fun onFail() {
                isTipDeclined = true
                queryPermissions()
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The dialog's callback is empty, so closing it triggers nothing further.
     */
    private fun showOpenSuccessDialog() {
        val dialog = NotifyOpenTipDialog(context) {

        }
        dialog.show()
    }


    /**
     * 通话权限、通讯录权限、短信权限
     */
    fun queryPermissions() {
        // A denial does nothing, so init is not called and the listener prompt is not shown.
        val callback = object : PermissionsManager.Callback {
            override fun onGranted() {
                init()
            }

            override fun onDenied() {}
        }
        PermissionsManager.queryPermission(
            callback,
            *PermissionGroup.MultipleBuild().append(PermissionGroup.CALL_PERMISSIONS)
                .append(PermissionGroup.CONTACTS_PERMISSIONS)
                .append(PermissionGroup.SMS_PERMISSIONS).build()
        )
    }


    /**
     * 获取通知权限
     */
    private fun queryNotifyPermission(type: Int) {
        // Records which prompt sent the user away, so onResume can choose the next step.
        showTipDialogType = type
        isOpenSetting = true
        NotificationsUtils.requestNotifyListeners(this)
    }

    /**
     * Example: type 1 with access still off shows the repeat prompt; type 2 marks it declined and
     * requests permissions. If access is on, the main switch is checked, which saves
     * isNoticeControl as true.
     */
    override fun onResume() {
        super.onResume()
        if (isOpenSetting) {
            isOpenSetting = false
            if (NotificationsUtils.isNotificationListenersEnabled(context)) {
                mBinding?.deviceNotifySwitch?.isChecked = true
                showOpenSuccessDialog()
            } else {
                if (showTipDialogType == 1) {
                    showAgainTipDialog()
                } else if (showTipDialogType == 2) {
                    isTipDeclined = true
                    queryPermissions()
                }
            }
        }
    }

    /**
     * Back presses are ignored in the first-run flow; the confirm button is the only way out.
     */
    override fun onBackPressed() {
        if (!isFirst) super.onBackPressed()
    }

    /**
     * Saves the latest per-app states and model on exit, then stops listening for setting changes.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.saveSetting(mDeviceSettingModel,adapter.data.toList())
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener)
    }

    /**
     * 显示权限说明弹窗
     */
    private fun showPermissionMessage() {
        // Non-cancellable; its callback leads to the call, contacts and SMS permission request.
        val dialog = CommonCenterDialog(
            context, getString(R.string.watchNotify), getString(R.string.watchNotifyMsg), arrayOf(
                getString(R.string.Cancel),
                getString(R.string.Config)
            )
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCallBack {
            queryPermissions()
        }
        dialog.show()
    }


}
