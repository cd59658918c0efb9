/*
 * Route paths under which the app's service providers are registered and looked up;
 * BleOrderManager fetches the watch service by BLE_WATCH_SERVICE.
 */
package com.torrono.commponent.constant

//住页
const val MAIN_SERVICE = "/main/api"

// 记录模块
const val SPORT_DATA_SERVICE = "/data/sport/api"
const val HEALTH_DATA_SERVICE = "/data/health/api"
const val EVENT_DATA_SERVICE = "/data/event/api"
const val DEVICE_MANAGER_SERVICE = "/device/manager/api"
const val BLE_WATCH_SERVICE = "/ble/watch/api"
const val BLE_HEADSET_SERVICE = "/ble/headset/api"
const val DEVICE_OTA_SERVICE = "/device/ota/api"

const val H5_SERVICE = "/h5/api"
