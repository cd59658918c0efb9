package com.torrono.commponent.module.ble

import com.torrono.commponent.ServiceManager
import com.torrono.commponent.constant.BLE_WATCH_SERVICE

object BleOrderManager {
    private val service: BleWatchService by lazy {
        // Resolved on first access and then cached; lazy synchronizes that first lookup.
        ServiceManager.getService(BLE_WATCH_SERVICE)
    }

    /** Callers in Kotlin and Java both ask for it as getWatchService(). */
    @JvmStatic
    fun getWatchService(): BleWatchService = service
}
