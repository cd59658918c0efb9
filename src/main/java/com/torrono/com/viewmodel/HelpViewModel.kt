/*
 * Sends a user feedback report. It uploads an optional log file and the chosen images, then packs
 * the report text, phone details and stored device data into one JSON string. That string is
 * submitted together with the app version, problem type and upload results as a single form map.
 * The request runs inside launchOnlyResult from the base class, and whatever its result lambda
 * receives is posted to postResult.
 */
package com.torrono.com.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.luck.picture.lib.entity.LocalMedia
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.DeviceDao
import com.torrono.common.config.UserDao
import com.torrono.common.log.LogUtils
import com.torrono.common.net.RetrofitManager
import com.torrono.common.tool.IssueUpload
import org.json.JSONArray
import org.json.JSONObject

class HelpViewModel : BaseViewModel() {
    val postResult = MutableLiveData<String>()

    /**
     * Both uploads finish before the JSON is built, so the values returned by IssueUpload are
     * ready to go into the final map.
     */
    fun postHttp(problemTypeNum: Int, typeName: String, content: String, imageList: List<LocalMedia>,equipmentType:Int,isUploadLog:Boolean) {
        launchOnlyResult(
            {
                // When isUploadLog is false no log upload starts, and logFile goes into the
                // request as an empty string.
                val logFile = if (isUploadLog) IssueUpload.startUploadLog() else ""
                // Each image contributes its compressPath if it was compressed, otherwise its
                // original path; an empty imageList still calls startUploadImg, with an empty
                // list.
                val feedImgs = IssueUpload.startUploadImg(imageList.map {
                    if (it.isCompressed) it.compressPath else it.path
                })
                val issueObj = JSONObject().apply {
                    put("userId ", UserDao.getUid())
                    put("typeName", typeName)
                    put("content", content)
                    put("appVersion ", AppUtils.getAppVersionCode())
                    put("phoneModel", RomUtils.getRomInfo().name)
                    put("systemVersion", RomUtils.getRomInfo().version)
                    put("androidVersion", Build.VERSION.SDK_INT)
                }
                //当前设备及所有设备数据
                val CurrentDeviceList=DeviceDao.getDeviceList()
                val CurrentDevice=DeviceDao.getCurrentDevice()

                // currDevice is added only when a current device exists; otherwise the key is
                // absent from the JSON.
                if (CurrentDevice != null){
                    val CurrentDeviceObj= JSONObject().apply {
                        put("bluetoothName",CurrentDevice.bluetoothName)
                        put("deviceName", CurrentDevice.name)
                        put("mac", CurrentDevice.mac)
                        put("code", CurrentDevice.code)
                        put("version", CurrentDevice.version)
                    }
                    issueObj.put("currDevice",CurrentDeviceObj)

                }

                val allDeviceObj = JSONArray()
                for (device in CurrentDeviceList){
                    val deviceObj = JSONObject().apply {
                        put("bluetoothName",device.bluetoothName)
                        put("deviceName",device.name)
                        put("mac", device.mac)
                        put("code",device.code)
                        put("version",device.version)
                    }
                    allDeviceObj.put(deviceObj)
                }
                // deviceList is also left out when the stored list is empty: zero devices gives no
                // key, while two devices give a two-element array.
                if (allDeviceObj.length() > 0) {
                    issueObj.put("deviceList", allDeviceObj)
                }


                val issue = issueObj.toString()

                // The whole issue JSON travels as one string field, system is always sent as 1,
                // and problemTypeNum is sent as its decimal text.
                val map = mapOf(
                    "issue" to issue,
                    "appVersion" to  AppUtils.getAppVersionCode().toString(),
                    "system" to "1",
                    "problemType" to problemTypeNum.toString(),
                    "logFile" to logFile,
                    "feedImgs" to feedImgs
                )
                LogUtils.i(TAG, "content : $issue")
                RetrofitManager.getInstance().apiCommon().feedback(map)
            }, {
                // postValue lets the result arrive from a background thread; observers receive it
                // later on the main thread.
                postResult.postValue(it)
            }
        )
    }

}
