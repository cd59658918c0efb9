/*
 * Declares Retrofit endpoints for app-level services. These cover version checks, menstrual-cycle
 * saving and forecasts, regulation texts, a download QR code, device parameters, ad and push
 * configuration, a third-party app market, remote switches and a forced-logout check. Calls are
 * either RxJava Observables, which send nothing until subscribed, or suspend functions. All but
 * getSwitchesInfo wrap their payload in BaseResult. getRttAppMarket and getSwitchesInfo take their
 * address from the caller through @Url, which Retrofit resolves against the base URL, so a full
 * URL replaces it. getRttAppMarket also sends caller-built access-id, access-timestamp and
 * access-signature headers.
 */
package com.torrono.common.net.api

import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.entity.BasicResponse
import com.torrono.common.net.entity.UpAppModel
import com.torrono.common.net.entity.other.AnnualBean
import com.torrono.common.net.entity.other.RttApplicationMarketModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SystemService {

    /**
     * 检查版本更新
     */
    @GET("sys/checkapk/v2/{versionCode}/{language}/{sourceType}")
    fun checkApk(
        @Path("versionCode") versionCode: String,
        @Path("language") language: String,
        @Path("sourceType") sourceType: Int
    ): Observable<BaseResult<UpAppModel>>

    /**
     * 保存月经期
     */
    @POST("sys/auth/save/menstruation")
    fun menstruation(@Body params: BasicRequest.MenstrualQuery): Observable<BaseResult<String>>

    /**
     * 注册协议
     */
    @GET("sys/regulations")
    fun getRegulations(
        @Query("code") code: String,
        @Query("locale") locale: String,
        @Query("type") type: String
    ): Observable<BaseResult<String>>

    /**
     * 下载二维码
     */
    @GET("sys/code/download")
    fun getDownloadQrCode(@Query("locale") locale: String): Observable<BaseResult<String>>

    /**
     * 获取三体参数
     */
    @GET("sys/ternaryInfo")
    fun getTernaryInfo(
        @Query("code") code: String,
        @Query("bluetoothName") bluetoothName: String,
        @Query("version") version: String
    ): Observable<BaseResult<BasicResponse.AlpThreeParams>>


    /**
     * Suspend call for reading forecasts, while saving a period goes through the Observable
     * menstruation call above. queryDate is sent as the caller's string and sysTime as an Int.
     */
    @GET("sys/auth/menstruation/forecasts")
    suspend fun getMenstruation(
        @Query("queryDate") queryDate: String,
        @Query("sysTime") sysTime: Int
    ): BaseResult<BasicResponse.MenstrualResult>

    /**
     * Returns the server's string for the given type and appSys; interpreting it is left to the
     * caller.
     */
    @GET("sys/adsControl")
    suspend fun adsControl(
        @Query("type") type: String,
        @Query("appSys") appSys: String
    ): BaseResult<String>

    /**
     * 第三方应用市场
     */
    @GET
    fun getRttAppMarket(
        @Url url: String,
        @Query("softwareType") softwareType: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Header("access-id") accessId: String,
        @Header("access-timestamp") timestamp: String,
        @Header("access-signature") sign: String
    ): Observable<BaseResult<RttApplicationMarketModel>>

    /**
     * 配置接口
     */
    @GET("sys/listAppPush")
    suspend fun getPushOtherList(): BaseResult<List<BasicResponse.OtherPackage>>

    /**
     * The body is parsed straight into AnnualBean without the BaseResult envelope, so there is no
     * code or isSuccess check for this call.
     */
    @GET
    suspend fun getSwitchesInfo(
        @Url url: String
    ): AnnualBean

    /**
     * 获取强制用户退出
     */
    @GET("user/checkToken")
    fun getForceUserLogout(): Observable<BaseResult<String>>

}
