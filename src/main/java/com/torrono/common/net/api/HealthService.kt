/*
 * Maps the health-data endpoints. Per-metric uploads live under healthStatistics/save/auth and
 * per-metric range queries under healthStatistics/show/auth. There are also a real-time batch
 * post, a step summary and the ranking calls. The upload methods take untyped Any bodies, a list
 * for all but uploadWeightData, so the interface fixes only the path and the caller decides the
 * payload shape. Every range query has the same three query parameters: beginTime and endTime as
 * Long, and type as Int. The queries differ only in path and in the statistics class the envelope
 * decodes into. Suspend methods throw on non-2xx responses; postBatch and getStepDescInfo return
 * Observables that fire on subscription.
 */
package com.torrono.common.net.api

import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.entity.RankingModel
import com.torrono.common.net.entity.health.HealthBloodGlucoseStatistics
import com.torrono.common.net.entity.health.HealthBloodPressureStatistics
import com.torrono.common.net.entity.health.HealthCommonFloatStatistics
import com.torrono.common.net.entity.health.HealthCommonStatistics
import com.torrono.common.net.entity.health.HealthMetStatistics
import com.torrono.common.net.entity.health.HealthSleepStatistics
import com.torrono.common.net.entity.health.HealthStepStatistics
import com.torrono.common.net.entity.health.HealthWeightStatistics
import com.torrono.common.net.entity.health.StepInfoDesc
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface HealthService {

    @POST("healthStatistics/save/auth/setSleepDayData")
    suspend fun  uploadSleepData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    /**
     * The body is a single object, not a list, unlike the other uploads. Any maps to Object here,
     * so no wildcard arises either way.
     */
    @POST("healthStatistics/save/auth/setWeightDayData")
    suspend fun uploadWeightData(@Body body: @JvmSuppressWildcards Any):BaseResult<String>
    @POST("healthStatistics/save/auth/setStepDayData")
    suspend fun uploadStepData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    @POST("healthStatistics/save/auth/setImmunityDayData")
    suspend fun uploadImmunityData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    @POST("healthStatistics/save/auth/setMetDayData")
    suspend fun uploadMetData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    @POST("healthStatistics/save/auth/setStressDayData")
    suspend fun uploadStressData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    @POST("healthStatistics/save/auth/setBlutdruckDayData")
    suspend fun uploadBloodPressureData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    @POST("healthStatistics/save/auth/setOxygenDayData")
    suspend fun uploadBloodOxygenData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    /**
     * Glucose uploads and reads both use V2 paths. Weight reads from getWeightListV2 but uploads
     * to setWeightDayData.
     */
    @POST("healthStatistics/save/auth/setGlucoseDayDataV2")
    suspend fun uploadBloodGlucoseData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    @POST("healthStatistics/save/auth/setBreatheDayData")
    suspend fun uploadBreatheData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    @POST("healthStatistics/save/auth/setHeartbeatDayData")
    suspend fun uploadHeartData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    @POST("healthStatistics/save/auth/setTemperatureDayData")
    suspend fun uploadTemperatureData(@Body body: List<@JvmSuppressWildcards Any>):BaseResult<String>
    /**
     * beginTime and endTime are appended via toString: 1000 and 2000 give
     * beginTime=1000&endTime=2000&type=... in declaration order.
     */
    @GET("healthStatistics/show/auth/getGlucoseListV2")
    suspend fun getGlucoseList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthBloodGlucoseStatistics>
    @GET("healthStatistics/show/auth/getBlutdruckList")
    suspend fun getBlutdruckList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthBloodPressureStatistics>
    @GET("healthStatistics/show/auth/getOxygenList")
    suspend fun getOxygenList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthCommonStatistics>
    /**
     * Temperature decodes into HealthCommonFloatStatistics rather than the HealthCommonStatistics
     * shared by the oxygen, breathe, heartbeat, immunity and stress queries.
     */
    @GET("healthStatistics/show/auth/getTemperatureList")
    suspend fun getTemperatureList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthCommonFloatStatistics>
    /**
     * Steps, sleep, met, weight, glucose and blood pressure each decode into their own statistics
     * class.
     */
    @GET("healthStatistics/show/auth/getStepList")
    suspend fun getStepList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthStepStatistics>
    @GET("healthStatistics/show/auth/getSleepList")
    suspend fun getSleepList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthSleepStatistics>
    @GET("healthStatistics/show/auth/getBreatheList")
    suspend fun getBreatheList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthCommonStatistics>
    @GET("healthStatistics/show/auth/getHeartbeatList")
    suspend fun getHeartbeatList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthCommonStatistics>
    @GET("healthStatistics/show/auth/getImmunityList")
    suspend fun getImmunityList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthCommonStatistics>
    @GET("healthStatistics/show/auth/getMetList")
    suspend fun getMetList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthMetStatistics>
    @GET("healthStatistics/show/auth/getStressList")
    suspend fun getStressList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthCommonStatistics>
    @GET("healthStatistics/show/auth/getWeightListV2")
    suspend fun getWeightList(@Query("beginTime") beginTime: Long, @Query("endTime") endTime: Long, @Query("type")  type : Int):BaseResult<HealthWeightStatistics>

    /**
     * Posts a typed list under the hr/ prefix rather than healthStatistics. The upload starts on
     * subscribe, and disposing the subscription cancels the underlying call.
     */
    @POST("hr/health/real-time/batch")
    fun postBatch(@Body body: List<BasicRequest.HealthDataUpload>): Observable<BaseResult<String>>

    /**
     * Takes no parameters; the step summary envelope decodes into StepInfoDesc.
     */
    @GET("healthStatistics/show/auth/getStepCountDesc")
    fun getStepDescInfo(): Observable<BaseResult<StepInfoDesc>>

    /**
     * Same PUT as CommonService.rankPraise; a raw RequestBody means the caller builds both content
     * and media type.
     */
    @PUT(value = "ranking/v2/praise")
    suspend fun rankPraise(@Body body: RequestBody): BaseResult<String>

    /**
     * The page travels as a string query value; "1" gives page=1.
     */
    @GET(value = "ranking/v2/global")
    suspend fun rank(@Query("page") page:String): BaseResult<RankingModel>

    /**
     * The envelope payload is typed Any, so the response is decoded without a fixed shape and
     * callers inspect it at runtime.
     */
    @POST("ranking/v2/saveStep")
    suspend fun saveHealthStep(@Body body: BasicRequest.SaveStep):BaseResult<Any>

}
