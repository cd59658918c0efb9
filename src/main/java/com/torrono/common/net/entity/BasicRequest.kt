package com.torrono.common.net.entity

/**
 * Request bodies, sent as JSON by Gson: each property name is its key. Times are in seconds.
 * Arguments Java callers pass (device and locale strings) may be null and are then left out.
 * The bodies with no properties belong to endpoints the app declares but never calls.
 */
class BasicRequest {

    data class Register(
        val account: String,
        val areaId: String,
        val pwd: String,
        val code: String,
        val time: String
    )

    data class SaveStep(val userId: Int, val stepNum: Int, val dayNo: Int)

    /** startTime in seconds; cycle and severalDay in days. */
    data class MenstrualQuery(val startTime: Long, val cycle: Int, val severalDay: Int)

    data class ActivateLicense(
        val license: String?,
        val bluetoothName: String?,
        val mac: String?,
        val remark: String?
    )

    data class UserOrder(
        val type: Int,
        val locale: String?,
        val time: Long,
        val pageNum: Int,
        val pageSize: Int
    )

    /** time is the request time in seconds; localTime is the caller's value, passed unchanged. */
    data class UserOrderDetail(val orderNum: Int, val locale: String?, val time: Long, val localTime: Long)

    /** code is the band version code, equipmentVersion the OTA version. */
    data class UpdateSiche(val code: String?, val equipmentVersion: String?, val bluetoothName: String?)

    /** Filled through its setters. */
    data class NewUpdateFirmware(
        var equipmentCode: String? = null,
        var equipmentVersion: String? = null,
        var projectType: String? = null,
        var code: String? = null
    )

    class Bind
    class BindAccount
    class ErrorPost
    class ForceBinding
    class HealthDataUpload
    /** time is the request time in seconds. */
    data class Login(val account: String, val pwd: String, val time: String)

    class LoginWithOneKey
    class LoginWithOneKeyCache
    class Logout
    class MembersUserInfo
    class ModifyPhoneRequest
    class PlatformBindPhone
    class PlatformLogin
    class Repassword
    class UpdatePwd
    class UserAdd
    class Verification
    class setPasswordRequest
}
