package com.torrono.common.net.entity

import com.torrono.common.net.entity.other.DeviceUpdataModel

/**
 * Response bodies that the server sends outside BaseResult, and data types read inside it. Gson
 * fills them, so any property may be missing (null or 0). The types with no properties are
 * declared by endpoints whose answers the app does not read.
 */
class BasicResponse {

    /** code 200 means the licence is valid. */
    data class ActivateLicenseData(val code: Int = 0, val msg: String? = null)

    /** Here the code is a string: "200" is success, "10008" already the newest firmware. */
    data class DeviceUpdateData(
        val code: String? = null,
        val msg: String? = null,
        val data: DeviceUpdataModel? = null
    )

    data class VideoControl(val code: Int = 0, val msg: String? = null, val data: Data? = null) {
        /** shortSwitch 1 asks the phone to pair with the watch over classic Bluetooth. */
        data class Data(val shortSwitch: Int = 0)
    }

    /** lastDate: start of the last period, in seconds; len and intervals in days. */
    data class MenstrualResult(val lastDate: Long = 0, val len: Int = 0, val intervals: Int = 0)

    class AlpThreeParams
    class CountryModel
    class OtherPackage
    class ResultData
    class UserOrderPageVO
    class YoutubeListResponse
}
