/*
 * Declares the Retrofit endpoints for exercise data. It covers uploading single or batched sport
 * records, listing sport types, fetching monthly statistics, history and totals, submitting
 * post-exercise feedback, and posting location and step data. Most calls are suspend functions
 * that return the BaseResult envelope directly; postLocationGps returns an RxJava Observable. The
 * record and feedback submissions carry a caller-supplied appTime query value.
 */
package com.torrono.common.net.api

import com.torrono.common.location.LocationGps
import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.sport.SportDownloadRecordBean
import com.torrono.common.net.sport.SportMonthStatistics
import com.torrono.common.net.sport.SportTotalStatistics
import com.torrono.common.net.sport.SportTypeModel
import com.torrono.common.net.sport.SportUploadRecordResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SportService {

    /**
     * The body is typed Any, so Gson serializes whatever record object the caller passes.
     */
    @POST("sportRecord/submitRecord")
    suspend fun uploadSingleSport(
        @Query("appTime") appTime: Long,
        @Body body: Any
    ): BaseResult<SportUploadRecordResponse>


    @POST("sportRecord/saveRecord")
    suspend fun uploadBatchSport(
        @Query("appTime") appTime: Long,
        @Body body: List<@JvmSuppressWildcards Any>
    ): BaseResult<Any>

    @GET("sportRecord/listSportType")
    suspend fun getSportTypeList(): BaseResult<List<SportTypeModel>>


    /**
     * Overload of getSportTypeList that differs only by its parameters and reads the monthly
     * statistics endpoint, paged by pageNum and pageSize. Retrofit drops a null query value, so
     * the default leaves sportCategory out of the URL.
     */
    @GET("sportRecord/statistics/month")
    suspend fun getSportTypeList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sportCategory") sportCategoryId: Int? = null,
        @Query("dayNo") dayNo: Int
    ): BaseResult<SportMonthStatistics>

    /**
     * As with the monthly call, a null sportCategoryId omits the sportCategory query; dayNo is
     * always sent.
     */
    @GET("sportRecord/history")
    suspend fun getHistoryList(
        @Query("sportCategory") sportCategoryId: Int? = null,
        @Query("dayNo") dayNo: Int
    ): BaseResult<List<SportDownloadRecordBean>>

    /**
     * This endpoint uses the query name sportCategoryId, not sportCategory as the calls above do.
     */
    @GET("sportRecord/statistics/total")
    suspend fun getSportTotal(
        @Query("sportCategoryId") sportCategoryId: Int? = null
    ): BaseResult<SportTotalStatistics>


    /**
     * 保存运动意见
     */
    @POST("sportRecord/submitFeel")
    suspend fun submitSportFeel(
        @Query("appTime") appTime: Long,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<String>

    /**
     * Returns a cold Observable, so the request is sent only once something subscribes.
     */
    @POST("yam/location/save")
    fun postLocationGps(@Body params: LocationGps): Observable<BaseResult<String>>


    /**
     * 保存计步数据
     */
    @GET("ranking/v2/saveStep")
    fun saveHealthStep(@Body params: BasicRequest.SaveStep): BaseResult<Any>

}
