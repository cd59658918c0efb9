/*
 * Defines the device-side endpoints: listing, binding and unbinding devices, browsing and
 * installing dial-market items, the application market, firmware updates and the brand name list.
 * All methods except getUserDeviceList and getBluetoothNameList return RxJava Observables, which
 * send the request only when subscribed. Those two are suspend functions. The dial-market queries
 * repeat one set of string query parameters: code, locale, bluetoothName, mac, isNewType,
 * majorVersion and sometimes appTime. Each call therefore carries the device identity itself.
 * Because every one of these parameters is a non-null String, numeric values such as page numbers
 * are converted by the caller.
 */
package com.torrono.common.net.api

import com.torrono.common.config.model.DeviceModel
import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.entity.device.AddDevice
import com.torrono.common.net.entity.device.DialMarketShowListModel
import com.torrono.common.net.entity.device.DialModel
import com.torrono.common.net.entity.device.DialStyleModel
import com.torrono.common.net.entity.device.InstallDial
import com.torrono.common.net.entity.mine.ApplicationModel
import com.torrono.common.net.entity.other.DeviceUpdataModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceService {

    /**
     * getDeviceList and getUserDeviceList send the same GET with the same locale query; this is
     * the Observable form.
     */
    @GET("user/auth/device/list")
    fun getDeviceList(@Query("locale") locale: String): Observable<BaseResult<List<DeviceModel>>>

    /**
     * This is the suspend form of getDeviceList. It returns the envelope directly and throws
     * HttpException on a non-2xx status.
     */
    @GET("user/auth/device/list")
    suspend fun getUserDeviceList(@Query("locale") locale: String): BaseResult<List<DeviceModel>>

    @GET("sys/getApplicationMarketList")
    fun getApplicationMarketList(
        @Query("code") code: String, @Query("bluetoothName") bluetoothName: String
    ): Observable<BaseResult<List<ApplicationModel>>>

    /**
     * Retrofit appends the query parameters in declaration order. A parameter passed as an empty
     * string is still sent, for example as isNewType= with no value.
     */
    @GET("auth/dialMarketScreen/getDialMarketShowList")
    fun getDialMarkerList(
        @Query("code") code: String, @Query("locale") locale: String,
        @Query("bluetoothName") bluetoothName: String, @Query("mac") mac: String, @Query(
            "isNewType"
        ) isNewType: String, @Query("appTime") appTime: String,
        @Query("majorVersion") majorVersion: String
    ): Observable<BaseResult<DialMarketShowListModel>>

    /**
     * getBuyDialList and getDownloadDialList take identical parameters in the same order and
     * differ only in path.
     */
    @GET("auth/dialMarketScreen/getDialPurchasedByUseid")
    fun getBuyDialList(
        @Query("code") code: String,
        @Query("locale") locale: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("mac") mac: String,
        @Query("isNewType") isNewType: String,
        @Query("majorVersion") majorVersion: String
    ): Observable<BaseResult<List<DialModel>>>

    @GET("auth/dialMarketScreen/getDownloadDial")
    fun getDownloadDialList(
        @Query("code") code: String,
        @Query("locale") locale: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("mac") mac: String,
        @Query("isNewType") isNewType: String,
        @Query("majorVersion") majorVersion: String
    ): Observable<BaseResult<List<DialModel>>>

    /**
     * Paging values travel as strings: page 2 with 20 items is passed as "2" and "20", giving
     * pageNum=2&pageSize=20. dailType is the exact query key sent.
     */
    @GET("auth/dialMarketScreen/getAllDialList")
    fun getDialList(
        @Query("code") code: String,
        @Query("locale") locale: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("mac") mac: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("isNewType") isNewType: String,
        @Query("dailType") dailType: String,
        @Query("majorVersion") majorVersion: String,
        @Query("appTime") appTime: String
    ): Observable<BaseResult<List<DialModel>>>

    /**
     * Parameters start with locale, then code, unlike the neighbouring methods, so positional
     * callers must follow this order; named Kotlin arguments avoid mix-ups.
     */
    @GET("auth/dialMarketScreen/getdialshow")
    fun getDialShow(
        @Query("locale") locale: String,
        @Query("code") code: String,
        @Query("isNewType") isNewType: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("majorVersion") majorVersion: String
    ): Observable<BaseResult<List<DialModel>>>

    @POST("auth/dialMarketScreen/downDial")
    fun installDial(@Body body: InstallDial): Observable<BaseResult<String>>

    /**
     * Returns a single DialModel rather than a list, looked up by the dialId string together with
     * mac, isNewType, locale and appTime.
     */
    @GET("auth/dialMarketScreen/getdialdescbyids")
    fun getDialDescById(
        @Query("mac") mac: String,

        @Query("dialId") dialId: String,
        @Query("isNewType") isNewType: String,
        @Query("locale") locale: String,
        @Query("appTime") appTime: String
    ): Observable<BaseResult<DialModel>>

    /**
     * The envelope carries a DeviceModel, the same type the device-list calls return.
     */
    @POST("user/auth/device/connect")
    fun addDevice(@Body body: AddDevice): Observable<BaseResult<DeviceModel>>

    @POST("user/auth/device/untie")
    fun deleteDevice(
        @Query("version") version: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("code") code: String,
        @Query("mac") mac: String
    ): Observable<BaseResult<String>>

    /**
     * Takes the same parameters as getDialMarkerList plus isHot, which is sent verbatim as a
     * string.
     */
    @GET("auth/dialMarketScreen/gethotDialList")
    fun getHotDialList(
        @Query("code") code: String, @Query("locale") locale: String,
        @Query("bluetoothName") bluetoothName: String, @Query("mac") mac: String, @Query(
            "isNewType"
        ) isNewType: String, @Query("isHot") isHot: String,
        @Query("majorVersion") majorVersion: String,
        @Query("appTime") appTime: String
    ): Observable<BaseResult<List<DialModel>>>

    /**
     * Returns DialStyleModel items instead of DialModel and takes no majorVersion or appTime.
     */
    @GET("auth/dialMarketScreen/getdeafultdials")
    fun getCustomizeDialList(
        @Query("code") code: String,
        @Query("locale") locale: String,
        @Query("isNewType") isNewType: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("mac") mac: String
    ): Observable<BaseResult<List<DialStyleModel>>>

    /**
     * Mixes query parameters with a body. otaFlag is an Int rendered through toString, so 1
     * becomes otaFlag=1, while UpdateSiche is converted into the request body.
     */
    @POST("sys/firmwaresiche/update")
    fun updateSiche(
            @Query("locale") locale: String,
            @Query("otaFlag") otaFlag: Int,
            @Body body: BasicRequest.UpdateSiche
    ): Observable<BaseResult<DeviceUpdataModel>>

    /**
     * 设备品牌接口
     */
    @GET("sys/device/bluetoothNameList")
    suspend fun getBluetoothNameList(@Query("locale") locale: String): BaseResult<MutableList<String>>

}
