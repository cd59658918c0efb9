/*
 * Declares Retrofit endpoints for the signed-in user's account. These cover reading and updating
 * the profile, membership info, agreements and prices, creating orders and reporting payment,
 * order lists and details, a video resource list, the user QR code, points (integral) list,
 * details, sign-in, agreement and batch save, and grade and medal data. Several paths are declared
 * twice, once as an RxJava Observable and once as a suspend function, so callers of either style
 * reach the same endpoint. Request bodies vary: typed BasicRequest classes, loosely typed
 * Map<String, Any> values serialized by Gson, a prebuilt okhttp RequestBody for the profile
 * update, and a list for the batch points save.
 */
package com.torrono.common.net.api

import com.torrono.common.config.model.UserModel
import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.entity.BasicResponse
import com.torrono.common.net.entity.QrCodeModel
import com.torrono.common.net.entity.mine.MedalModel
import com.torrono.common.net.entity.mine.MineMedalBean
import com.torrono.common.net.entity.other.IntegralListModel
import com.torrono.common.net.entity.other.MyOrderModel
import com.torrono.common.net.entity.user.GradeModel
import com.torrono.common.net.entity.user.SaveBatchIntegralRecordModel
import com.torrono.common.net.entity.user.UserIntegralInfo
import com.torrono.common.net.entity.user.VipPayModel
import com.torrono.common.net.entity.user.VipPriceModel

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In getUserInfo and getUserInfoRx, the argument named token is sent under the query name
 * timestamp. getGrade and getGrade2 share one path, filled from the type Int.
 */
interface UserService {

    /**
     * 更新用户信息V2
     */
    @POST("user/v2/auth/personal/userAllInfoUpdate")
    suspend fun userAllInfoUpdate(@Body params: RequestBody): BaseResult<String>

    /**
     * 获取用户信息
     */
    @GET("user/auth/personal/allInfo")
    fun getUserInfoRx(@Query("timestamp") token: String): Observable<BaseResult<UserModel>>

    /**
     * 获取用户信息
     */
    @GET("user/auth/personal/allInfo")
    suspend fun getUserInfo(@Query("timestamp") token: String): BaseResult<UserModel>

    /**
     * 会员信息
     */
    @POST("vip/members/getMembersUserInfo")
    suspend fun getMembersUserInfo(@Body bean: BasicRequest.MembersUserInfo): BaseResult<UserModel>

    /**
     * Rx twin of getMembersUserInfo, with the same path and body type. It returns a cold
     * Observable that sends the request only when subscribed.
     */
    @POST("vip/members/getMembersUserInfo")
    fun getMembersUserInfoRx(@Body bean: BasicRequest.MembersUserInfo): Observable<BaseResult<UserModel>>

    /**
     * 会员协议
     */
    @POST("vip/members/getMemberAgreement")
    suspend fun getMemberAgreement(@Body params: BasicRequest.MembersUserInfo): BaseResult<String>

    /**
     * 创建订单
     */
    @POST("vip/members/order")
    suspend fun openVip(@Body params: Map<String, Any>): BaseResult<VipPayModel>

    /**
     * 获取会员价格
     */
    @POST("vip/members/getMemberskindList")
    suspend fun getMembersKindList(@Body params: BasicRequest.MembersUserInfo): BaseResult<List<VipPriceModel>>

    /**
     * 支付回调
     */
    @POST("vip/members/callback/payed")
    fun membersPayed(@Body params: Map<String, Any>): Observable<BaseResult<UserModel>>

    /**
     * 订单详情
     */
    @POST("vip/members/getUserOrderDesc")
    fun getOrderDetailsList(@Body body: BasicRequest.UserOrderDetail): Observable<BaseResult<MyOrderModel>>

    /**
     * 资源列表
     */
    @GET("advertising/getAdvertisingYoutubeStr")
    fun getYoutubeList(): Observable<BaseResult<BasicResponse.YoutubeListResponse>>

    /**
     * 订单列表
     */
    @POST("vip/members/getUserOrderList")
    fun getUserOrderList(@Body body: BasicRequest.UserOrder): Observable<BaseResult<BasicResponse.UserOrderPageVO>>

    /**
     * 用户二维码
     */
    @GET("user/auth/qrcode")
    suspend fun userQrCode(): BaseResult<QrCodeModel>


    /**
     * 获取积分列表
     */
    @POST("vip/integral/getIntegralList")
    fun getIntegralList(@Body body: Map<String, Any>): Observable<BaseResult<IntegralListModel>>

    /**
     * 获取积分详情
     */
    @POST("vip/integral/getUserIntegralInfo")
    fun getUserIntegralInfo(@Body body: Map<String, Any>): Observable<BaseResult<UserIntegralInfo>>

    /**
     * 积分签到
     */
    @POST("vip/integral/integralSgin")
    fun integralSgin(@Body body: Map<String, Any>): Observable<BaseResult<Int>>

    /**
     * 积分协议
     */
    @POST("vip/integral/getIntegralAgreement")
    fun getIntegralAgreement(@Body body: Map<String, Any>): Observable<BaseResult<String>>

    /**
     * 批量保存积分
     */
    @POST("vip/integral/saveBatchIntegralRecord")
    fun saveBatchIntegralRecord(@Body body: List<SaveBatchIntegralRecordModel>): Observable<BaseResult<Any>>


    /**
     * 获取等级详情
     */
    @GET("user/auth/grade/getgradeInfo/{type}")
    fun getGrade(@Path("type") type: Int): Observable<BaseResult<GradeModel>>

    /**
     * 获取等级详情
     */
    @GET("user/auth/grade/getgradeInfo/{type}")
    suspend fun getGrade2(@Path("type") type: Int): BaseResult<GradeModel>

    /**
     * The locale is passed as a query value; the result is a BaseResult holding a list of
     * MedalModel.
     */
    @GET("user/auth/medal")
    suspend fun getMedalList(@Query("locale") locale: String): BaseResult<List<MedalModel>>

    /**
     * Uses the same locale query as getMedalList but a different path, and returns a single
     * MineMedalBean rather than a list.
     */
    @GET("user/auth/showmedal")
    suspend fun getMineMedalList(@Query("locale") locale: String): BaseResult<MineMedalBean>

}
