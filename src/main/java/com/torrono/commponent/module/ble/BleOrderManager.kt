package com.torrono.commponent.module.ble

import com.torrono.commponent.ServiceManager
import com.torrono.commponent.constant.BLE_WATCH_SERVICE

object BleOrderManager {
    @JvmStatic
    val watchService: BleWatchService by lazy {
        // Resolved on first access and then cached; lazy synchronizes that first lookup.
        ServiceManager.getService(BLE_WATCH_SERVICE)
    }
}
