/*
 * Starts a Bluetooth device scan filtered by a list of device names, then refreshes that list from
 * the server. The list comes from the cache, or from a bundled raw JSON resource when the cache is
 * empty; the scan starts on the main thread before the network call, so a newly fetched list only
 * takes effect on the next scan.
 */
package com.torrono.com.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrono.common.base.BaseApplication
import com.torrono.common.base.BaseViewModel
import com.torrono.common.config.CacheManager
import com.torrono.common.log.LogUtils
import com.torrono.common.net.RetrofitManager
import com.torrono.common.utils.IOUtils
import com.torrono.common.utils.SystemUtils
import com.torrono.commponent.ServiceManager
import com.torrono.commponent.module.device.DeviceScanCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceScanViewModel: BaseViewModel() {

    private val CACHE_KEY_BLE_NAMES = "cache_key_ble_names"
    fun scanDevice(callback: DeviceScanCallback) {
        viewModelScope.launch(Dispatchers.IO){
            var names = CacheManager.getString(CACHE_KEY_BLE_NAMES)
            if(TextUtils.isEmpty(names)){
                val inputStream  = BaseApplication.getContext().getResources().openRawResource(com.torrono.commonui.R.raw.def_ble_names)
                names = IOUtils.streamToString(inputStream)
            }
            // Both sources hold a JSON array of name strings.
            val bleNameList = Gson().fromJson<List<String>>(names, object : TypeToken<List<String>>(){}.type)
            withContext(Dispatchers.Main){
                ServiceManager.getDeviceService().scanDevice(bleNameList, callback)
            }

            try{
                // The cache is replaced only on a successful, non-empty reply; any exception is
                // logged and the previous list stays.
                val response = RetrofitManager.getInstance().apiDevice().getBluetoothNameList(SystemUtils.getLanguage().language)
                if(response.isSuccess()){
                    if(CollectionUtils.isNotEmpty(response.data())){
                        CacheManager.saveString(CACHE_KEY_BLE_NAMES, Gson().toJson(response.data()))
                    }
                }
            }catch (e: Exception){
                LogUtils.e(TAG, "apiDevice error: " + e.message)
            }

        }
    }
}
