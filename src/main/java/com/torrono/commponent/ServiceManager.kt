/*
 * Looks up service objects registered with ARouter by path and returns them cast to the type the
 * caller expects. The named getters fix the path and type for the device, OTA and H5 services.
 */
package com.torrono.commponent

import app.web.H5Provider
import com.alibaba.android.arouter.launcher.ARouter
import com.torrono.commponent.constant.DEVICE_MANAGER_SERVICE
import com.torrono.commponent.constant.DEVICE_OTA_SERVICE
import com.torrono.commponent.constant.H5_SERVICE
import com.torrono.commponent.module.device.DeviceManagerService
import com.torrono.commponent.module.device.DeviceOtaService

object ServiceManager {
    @JvmStatic
    fun <T> getService(servicePath:String):T{
        // The cast is unchecked, so a service of the wrong type fails only where the caller uses
        // it as T.
        return ARouter.getInstance().build(servicePath).navigation() as T
    }
    @JvmStatic
    fun getDeviceService(): DeviceManagerService{
        return getService(DEVICE_MANAGER_SERVICE)
    }
    @get:JvmName("deviceService")
    val deviceService: DeviceManagerService get() = getDeviceService()
	@JvmStatic
	fun getOtaService(): DeviceOtaService?{
		return getService(DEVICE_OTA_SERVICE)
	}
    @JvmStatic
    fun getH5Service(): H5Provider?{
        return getService(H5_SERVICE)
    }
}
