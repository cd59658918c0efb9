/*
 * Collects general app endpoints behind one Retrofit interface: download link, feedback, weather,
 * sport records, firmware updates, QR codes and ranking. Methods use three return styles. Suspend
 * functions yield the decoded BaseResult directly. RxJava Observables start the request only when
 * subscribed. Retrofit Calls run only when the caller invokes execute or enqueue. Some paths are
 * reached by two methods of different styles: movement/auth/integration,
 * movement/auth/movementList and movement/auth/batchBraceletDatas. Each pair names the same query
 * parameters, so a change to one path's parameters applies to both methods.
 */
package com.torrono.common.net.api

import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.entity.BasicResponse
import com.torrono.common.net.entity.MovementModel
import com.torrono.common.net.entity.RankingModel
import com.torrono.common.net.entity.TrainEntityBean
import com.torrono.common.net.entity.health.StatisticalRecordsModel
import com.torrono.common.net.entity.health.StepShareBean
import com.torrono.common.net.entity.other.QrCodeInfo
import com.torrono.common.net.entity.other.WeatherAllInfo
import com.torrono.common.net.sport.HttpSportModel
import com.torrono.common.net.sport.PostSportModel
import com.torrono.common.net.sport.SportMedalModel
import com.torrono.common.net.sport.SportResultModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CommonService {

    /**
     * Returns an Observable of ActivateLicenseData itself, not wrapped in BaseResult, so the
     * converter parses the body straight into that class.
     */
    @POST("agentLicense/activateLicense")
    fun activateLicense(@Body body: BasicRequest.ActivateLicense): Observable<BasicResponse.ActivateLicenseData>

    @GET("sys/code/download")
    suspend fun downloadUrl(@Query("locale") locale: String): BaseResult<String>

    /**
     * Form-encoded: every map entry becomes one URL-encoded field of an
     * application/x-www-form-urlencoded body instead of a converted object.
     */
    @POST("user/auth/feedback")
    @FormUrlEncoded
    suspend fun feedback(@FieldMap body: Map<String, String>): BaseResult<String>

    /**
     * Latitude and longitude are passed as strings, so the caller controls their formatting. For
     * example, "31.2" and "121.5" give ?lat=31.2&lon=121.5.
     */
    @GET("weather/allInfo")
    suspend fun weatherAllInfo(@Query("lat") lat: String,@Query("lon") lon: String): BaseResult<WeatherAllInfo>

    /**
     * 发送任务数据
     */
    @POST("movement/auth/integration")
    fun uploadSportData(
        @Query("movementType") movementType: Int,
        @Query("appTime") appTime: Long,
        @Body body: PostSportModel
    ): Observable<BaseResult<String>>

    /**
     * 保存任务数据
     */
    @POST("movement/auth/integration")
    suspend fun saveMovementData(
        @Query("movementType") movementType: Int,
        @Query("appTime") appTime: Long,
        @Body body: TrainEntityBean.SaveSportMovementBean
    ): BaseResult<String>

    @POST("movement/auth/movementDesc")
    fun getSportDetail(@QueryMap queryMap: Map<String, Any?>): Observable<BaseResult<SportResultModel>>

    /**
     * 历史记录
     */
    @POST("movement/auth/movementList")
    fun movementList(@Query("sportType") sportType: String, @Query("createTime") createTime: String): Observable<BaseResult<List<MovementModel>>>

    /**
     * Same path and query as movementList, but it suspends and returns the envelope instead of an
     * Observable.
     */
    @POST("movement/auth/movementList")
    suspend fun movementRecord(@Query("sportType") sportType: String, @Query("createTime") createTime: String): BaseResult<List<MovementModel>>

    @GET("movement/auth/movementHomeSum")
    suspend fun getSportAllSum(): BaseResult<List<SportMedalModel>>

    /**
     * Returns a Call, so nothing is sent until execute() (blocking) or enqueue() (callback) runs.
     * Each Call can run only once; clone() gives a fresh one. The locale query is appended
     * alongside the body.
     */
    @POST("sys/v2/firmware/update")
    fun newUpdateFirmware(
        @Body body: BasicRequest.NewUpdateFirmware,
        @Query("locale") locale: String
    ): Call<BasicResponse.DeviceUpdateData>

    @POST("newUser/add")
    suspend fun newUserAdd(@Body body: BasicRequest.UserAdd): BaseResult<String>

    //获取分享图
    @GET("movement/auth/listMovementGallery")
    suspend fun requestStepShareImage(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
    ): BaseResult<StepShareBean>

    /**
     * 运动历史统计
     */
    @GET("movement/auth/movementOneCount")
    fun getStatisticalRecords(@Query("sportType") sportType: String): Observable<BaseResult<StatisticalRecordsModel>>

    /**
     * 上传历史运动（一段一段保存）
     */
    @POST("movement/auth/batchBraceletDatas")
    suspend fun uploadDeviceSportData(
        @Query("appTime") appTime: String,
        @Body body: List<HttpSportModel>
    ): BaseResult<String>

    /**
     * 上传历史运动（一段一段保存）
     */
    @POST("movement/auth/batchBraceletDatas")
    fun batchBraceletDatas(
        @Query("appTime") appTime: String,
        @Body body: List<HttpSportModel>
    ): retrofit2.Call<BasicResponse.ResultData>


    @GET
    fun qrcode(
        @Url url: String, @Query("type") type: String,
        @Query("tag") tag: String
    ): Observable<BaseResult<QrCodeInfo>>

    /**
     * Takes a raw RequestBody, so the caller chooses both content and media type and no converter
     * touches it. HealthService declares the same PUT and GET ranking pair.
     */
    @PUT(value = "ranking/v2/praise")
    suspend fun rankPraise(@Body body: RequestBody): BaseResult<String>

    /**
     * The page number travels as a string; "2" gives ?page=2.
     */
    @GET(value = "ranking/v2/global")
    suspend fun rank(@Query("page") page:String): BaseResult<RankingModel>

    /**
     * Like newUpdateFirmware, this returns a Call that the caller must execute or enqueue.
     */
    @GET("sys/shortVideoControl")
    fun shortVideoControl(
        @Query("bluetoothName") bluetoothName: String,
        @Query("code") code: String
    ): retrofit2.Call<BasicResponse.VideoControl>

}
