/*
 * Builds the app notification switch list for the current watch and sends single switch changes to
 * it. loadAppList runs on the IO dispatcher: it keeps only installed apps whose package names
 * appear in the device's app notice map, loads their icons, adds fixed call, SMS and other
 * entries, then copies saved on/off states from the device setting JSON before posting the list.
 * saveSetting writes a list back into that JSON, which the next loadAppList restores.
 */
package com.torrono.com.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrono.common.Constants
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.DeviceSettingDao
import com.torrono.common.config.model.AppMessageModel
import com.torrono.common.config.model.DeviceSettingModel
import com.torrono.common.log.LogUtils
import com.torrono.commonui.R
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.ble.BleOrderManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceNotifyViewModel : BaseViewModel() {
    /**
     * Set with postValue from a background thread, so observers receive the finished list on the
     * main thread.
     */
    val msgModelList = MutableLiveData<List<AppMessageModel>>()


    fun loadAppList(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val mac: String = ServiceManager.getDeviceService().getCurrentDeviceMac()
            val pm: PackageManager = context.getPackageManager()
            val localList: List<AppMessageModel> = getLocalAppList(pm)
            val oldList = DeviceDao.getAppNoticeMap(mac)
            val deviceList: MutableList<AppMessageModel> = ArrayList<AppMessageModel>()
            for (appMessageModel in localList) {
                var isHave = false
                // Installed apps missing from the map are dropped; for kept ones the map value
                // becomes the message id that sendOrder later sends.
                if (oldList.containsKey(appMessageModel.packageName)) {
                    val value = oldList[appMessageModel.packageName]
                    appMessageModel.messageId = value?.toInt()!!
                    isHave = true
                }
                if (isHave) {
                    deviceList.add(appMessageModel)
                }
            }
            // A new list holding the same model objects, so icon loading and the state restore
            // below change the entries themselves.
            val newList = deviceList.toMutableList()
            for (item in newList) {
                val packageManager = context.packageManager
                loadIcon(item, packageManager)
            }
            //新增设备独有项
            newList.add(
                0,
                AppMessageModel(context.getString(R.string.tip_0927_2), Constants.APP_NOTICE_SMS, 3)
            )
            // Both inserts go to index 0, so call ends up first and SMS second, ahead of the
            // installed apps.
            newList.add(
                0,
                AppMessageModel(context.getString(R.string.devicemsg_dianhua), Constants.APP_NOTICE_CALL, 1)
            )

            // Other goes last, before the restore loop, so its saved state is applied too.
            newList.add(AppMessageModel(context.getString(com.torrono.commonui.R.string.tip_0927_4), Constants.APP_NOTICE_OTHER, 33))

            //找出保存的数据赋值开关
            val deviceSettingModel: DeviceSettingModel =
                DeviceSettingDao.getDeviceSettingModel(mac)
            val saveList: java.util.ArrayList<AppMessageModel> =
                Gson().fromJson(
                    deviceSettingModel.noticeJson,
                    object : TypeToken<java.util.ArrayList<AppMessageModel?>?>() {}.type
                )

            // Matching is by package name and stops at the first hit; saved entries with no match
            // are ignored, and unmatched entries keep their current isOpen, which is true for
            // installed apps.
            for (messageModel in saveList) {
                for (model in newList) {
                    if (model.packageName == messageModel.packageName) {
                        model.isOpen = messageModel.isOpen
                        break
                    }
                }
            }

            msgModelList.postValue(newList)
        }
    }


    /**
     * Reads every installed package and marks each as on; loadAppList later overrides isOpen from
     * saved settings.
     */
    private fun getLocalAppList(pm: PackageManager): List<AppMessageModel> {
        val apps: MutableList<AppMessageModel> = java.util.ArrayList()
        val installApps = pm.getInstalledPackages(0)
        for (installInfo in installApps) {
            val appInfo = AppMessageModel()
            appInfo.appName = installInfo.applicationInfo!!.loadLabel(pm).toString()
            appInfo.packageName = installInfo.packageName
            appInfo.versionName = installInfo.versionName
            appInfo.versionCode = installInfo.versionCode
            appInfo.applicationInfo = installInfo.applicationInfo
            appInfo.isOpen = true
            apps.add(appInfo)
        }
        return apps
    }

    /**
     * Called only for the entries loadAppList kept; an entry without application info keeps its
     * current icon.
     */
    private fun loadIcon(appInfo: AppMessageModel, pm: PackageManager) {
        val info = appInfo.applicationInfo
        if (info != null) {
            appInfo.appIcon = info.loadIcon(pm)
        }
    }

    fun saveSetting(model: DeviceSettingModel, list: List<AppMessageModel>) {
        // A null or empty list leaves the stored JSON untouched rather than clearing it.
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        model.noticeJson = Gson().toJson(list)
        DeviceSettingDao.save(model)
    }

    fun sendOrder(model: AppMessageModel, isChecked: Boolean) {


        // Some message ids are sent to the watch under a different id
        var messageId: Int = model.messageId
        // For example, messageId 25 is sent as 26, 29 as 30 and 30 as 29; any other id goes
        // unchanged, and the log below still prints the unmapped id.
        if (model.messageId == 25) {
            messageId = 26
        } else if (model.messageId == 29) {
            messageId = 30
        } else if (model.messageId == 30) {
            messageId = 29
        }

        LogUtils.e("notify","-------->>> "+ model.messageId + " " + isChecked)

        // The switch state goes out as 1 for on and 0 for off.
        ServiceManager.getDeviceService().sendData(
            BleOrderManager.getWatchService().smartWarnNoContent(messageId, if (isChecked) 1 else 0)
        )
    }

}
