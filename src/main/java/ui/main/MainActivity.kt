/*
 * Hosts the main tab screen and starts the app's background work when it is set up. initData
 * registers for EventBus events, starts or retries the notification listener service and registers
 * a minute-tick receiver. It then runs a permission chain: activity recognition, file access, a
 * location explanation dialog, and SMS and call permissions when the connected device's settings
 * call for them. Weather is an event round trip: a WeatherEvent starts a location request tagged
 * for weather, and the matching LocationEvent stops it and passes the coordinates on. onDestroy
 * undoes the registrations and drops any pending retry.
 */
package ui.main

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import app.notification.NotificationService
import app.receiver.TimeSyncReceiver
import com.torrono.com.common.PhoneStepManager
import com.torrono.com.event.LocationEvent
import com.torrono.com.event.NavigationManager
import com.torrono.com.utils.GoogleLocationUtil
import com.torrono.com.utils.PhoneStateUtil
import com.torrono.common.Constants
import com.torrono.common.config.DeviceSettingDao
import com.torrono.common.log.LogUtils
import com.torrono.common.other.event.WeatherEvent
import com.torrono.common.permissions.PermissionsManager
import com.torrono.common.utils.NotificationsUtils
import com.torrono.commonui.R
import com.torrono.commonui.dialog.CommonBottomTipDialog
import com.torrono.commponent.ServiceManager
import com.torrono.module_device.work.weather.WeatherManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : MainTabActivity() {

    /**
     * Held so that onDestroy can unregister the same instance; it stays null until
     * registerTimeTickReceiver runs.
     */
    private var timeChangedReceiver: TimeSyncReceiver? = null
    override fun initData() {
        super.initData()
        // Paired with the unregister call in onDestroy; without this registration, onWeatherEvent
        // and onLocationEvent never fire.
        EventBus.getDefault().register(this)
        startNotificationListenerService()
        registerTimeTickReceiver()
        requestPermissions()
        // When the three phone permissions already pass the check, call state listening starts
        // here; otherwise it can start later from the grant callback in
        // requestPermissionsWithCall.
        if (PermissionsManager.checkPermission(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS
            )
        ) {
            PhoneStateUtil.getInstance().listen()
        }
        mNavigationManager.initObserver()
    }

    /**
     * Created when the activity is constructed, so it already exists when initData calls
     * initObserver; onDestroy removes the observer.
     */
    private val mNavigationManager = NavigationManager(this)


    //开启后台监听服务
    private fun startNotificationListenerService() {
        // When NotificationService.isCreate is true, the service is already up, so no toggle or
        // retry is needed.
        if (NotificationService.isCreate) {
            LogUtils.w("Z", "已经唤醒成功，不用重新唤醒")
            return
        }
        //必须要有权限
        if (!NotificationsUtils.isNotificationListenersEnabled(context)) {
            // Without listener access, the method posts itself again after 30 * 1000 = 30000 ms on
            // handler. It keeps doing so until access is granted or onDestroy clears the handler's
            // callbacks.
            handler.postDelayed({ startNotificationListenerService() }, 30 * 1000.toLong())
            return
        }


        LogUtils.i("Z", "开启消息监听服务")
        val pm = context.packageManager
        // Disabling and then re-enabling the service component prompts the system to bind the
        // notification listener again; DONT_KILL_APP keeps the running process alive through both
        // changes.
        pm.setComponentEnabledSetting(
            ComponentName(context, NotificationService::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        pm.setComponentEnabledSetting(
            ComponentName(context, NotificationService::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun registerTimeTickReceiver() {
        // Reuses the existing receiver instead of creating a new one on each call.
        if (null == timeChangedReceiver) {
            timeChangedReceiver = TimeSyncReceiver()
        }
        val filter = IntentFilter()
        // ACTION_TIME_TICK arrives once a minute and can only be received through a receiver
        // registered in code, like this one.
        filter.addAction(Intent.ACTION_TIME_TICK)
        registerReceiver(timeChangedReceiver, filter)
    }


    private fun requestPermissions() {
        requestStepPermission()
        // With no connected device, the SMS and call requests below are skipped; the step and file
        // chain above still runs.
        val bleDevice = ServiceManager.getDeviceService().connectedDevice ?: return

        val deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(bleDevice.mac)
        // Each request depends on the connected device's setting model, looked up by its MAC, and
        // SMS and call permissions are checked separately.
        if (deviceSettingModel.isSupportNot(Constants.APP_NOTICE_SMS)) {
            requestPermissionsWithSms()
        }

        if (deviceSettingModel.isSupportNot(Constants.APP_NOTICE_CALL)) {
            requestPermissionsWithCall()
        }
    }

    private fun requestStepPermission() {
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q), so older versions
        // go straight to the file step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestFilePermission()
            return
        }
        // Both grant and denial continue to the file step, so the chain never stops here; only a
        // grant also starts step recording.
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                //开启计步
                PhoneStepManager.startRecordStep()
                requestFilePermission()
            }

            override fun onDenied() {
                requestFilePermission()
            }
        }, Manifest.permission.ACTIVITY_RECOGNITION)

    }


    private fun requestFilePermission() {
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                // Both outcomes of the file request lead to the same check: the explanation dialog
                // opens only when checkPermission does not pass for the two location permissions.
                if (!PermissionsManager.checkPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    locationReveal()
                }

            }

            override fun onDenied() {
                if (!PermissionsManager.checkPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    locationReveal()
                }
            }

        })
    }

    private fun requestPermissionsWithLocation() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Reached only from the dialog's confirm button; a grant moves on to background location,
        // and a denial is only logged.
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                requestPermissionsWithBackgroundLocation()
            }

            override fun onDenied() {
                LogUtils.e(TAG, "拒绝定位权限了")
            }
        }, *permissions)
    }

    private fun requestPermissionsWithBackgroundLocation() {
        // ACCESS_BACKGROUND_LOCATION exists only from Android 10 (Q), so on older versions nothing
        // more is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        val permissions = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {

            }

            override fun onDenied() {

            }
        }, *permissions)
    }

    private fun requestPermissionsWithSms() {
        val permissions = arrayOf(
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS
        )
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {

            }

            override fun onDenied() {

            }
        }, *permissions)
    }


    private fun requestPermissionsWithCall() {
        val permissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS
        )
        // A grant starts call state listening here; this covers the case where the check in
        // initData found the permissions missing.
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                LogUtils.e(TAG, "收到获取权限")
                PhoneStateUtil.getInstance().listen()
            }

            override fun onDenied() {
                LogUtils.e(TAG, "没有获取权限")
            }
        }, *permissions)
    }


    /**
     * Runs on the main thread and refreshes the weather time first, even when it then returns
     * early because no device is connected or weather is switched off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeatherEvent(weatherEvent: WeatherEvent?) {

        WeatherManager.refreshTime()
        LogUtils.i("Z", "设备连接成功返回信息----onWeatherEvent")

        if (!ServiceManager.getDeviceService().isConnected) {
            LogUtils.i("Z", "天气：没连接设备")
            return
        }
        // Settings are looked up by the current device MAC, which the connection check above makes
        // meaningful.
        val settingModel =
            DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().currentDeviceMac)
        if (!settingModel.isWeatherControl) {
            LogUtils.i("Z", "天气：没有打开开关")
            return
        }

        // Starts a location request under the weather type; the result comes back as a
        // LocationEvent handled in onLocationEvent.
        GoogleLocationUtil.getInstance(Constants.LOCATION_TYPE_WEATHER).startLocation()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(location: LocationEvent) {
        LogUtils.i("Z", "定位回调----onLocationEvent")

        // Location events of any other type are ignored, so only requests started by
        // onWeatherEvent lead to a weather send.
        if (!location.mapType.equals(Constants.LOCATION_TYPE_WEATHER)) {
            return
        }

        // Stopping after the first matching fix means each WeatherEvent gives one send rather than
        // a stream of updates.
        GoogleLocationUtil.getInstance(Constants.LOCATION_TYPE_WEATHER).stopLocation()

        WeatherManager.sendWeather(location.latitude, location.longitude,  location.altitude)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The default of -1 marks a missing extra; only indexes 1 to 5 switch tabs, so 0 and
        // anything outside that range leave the current tab.
        val tab = intent.getIntExtra("index", -1);
        if (tab >= 1 && tab <= 5) {
            selectPage(tab)
        }
    }

    fun selectPage(page: Int) {
        val tabLayout = mBinding.tabLayout
        // getTabAt returns null for an index past the tab count, and then nothing is selected.
        tabLayout.getTabAt(page)?.select()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mNavigationManager.removeObserver()
        // Removing all callbacks drops a pending 30-second retry of
        // startNotificationListenerService, so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        // Unregisters only if registerTimeTickReceiver created a receiver.
        timeChangedReceiver?.let { unregisterReceiver(it) }
    }


    /**
     * Bound to the looper of the thread that constructs the activity; it is used only for the
     * listener-service retry.
     */
    private val handler = Handler()
    private fun locationReveal() {

        val locationPermissionTitle = getString(R.string.locationPermissionTitle)
        val locationPermissionContent = getString(R.string.locationPermissionContent)

        val locationTipDialog = CommonBottomTipDialog(
            this, locationPermissionTitle,
            locationPermissionContent,
            arrayOf(getString(R.string.Cancel), getString(R.string.Config))
        )
        // Back cannot dismiss the dialog, so the user must pick a button before the system
        // location prompt can appear.
        locationTipDialog.setCancelable(false)
        // Config requests the location permissions and Cancel only closes the dialog; both close
        // the dialog afterwards.
        locationTipDialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                requestPermissionsWithLocation()
                locationTipDialog.dismiss()
            }

            override fun onFail() {
                locationTipDialog.dismiss()
            }
        })
        locationTipDialog.show()
    }

}
