/*
 * Declares the account endpoints as a Retrofit interface, so a Retrofit instance turns each method
 * into an HTTP request whose relative path is resolved against its base URL. Every method is a
 * suspend function. All but the two captcha methods return the decoded BaseResult envelope and
 * throw when the status is not 2xx. The captcha methods return Response<ResponseBody>, so the
 * caller reads the raw body and status itself. The interface keeps no state between calls.
 */
package com.torrono.common.net.api

import com.torrono.common.config.model.UserModel
import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.net.entity.BasicResponse
import com.torrono.common.net.entity.BindEntity
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountService {


    /**
     * forceBinding posts to user/platformBindPhone, while platformBindPhone below posts to
     * user/valid/platformBindPhone with a different request type, so the two must not be swapped.
     */
    @POST("user/platformBindPhone")
    suspend fun forceBinding(@Body body: BasicRequest.ForceBinding): BaseResult<String>

    /**
     * rePassword, updatePwd and setPassword each use their own path and request type.
     */
    @POST("user/repassword")
    suspend fun rePassword(@Body body: BasicRequest.Repassword): BaseResult<String>

    @POST("user/auth/bind/account")
    suspend fun bindAccount(@Body body: BasicRequest.BindAccount): BaseResult<String>

    /***
     * 绑定手机号
     */
    @POST("user/valid/platformBindPhone")
    suspend fun platformBindPhone(@Body body: BasicRequest.PlatformBindPhone): BaseResult<String>

    /***
     * 更换手机
     */
    @POST("user/update/phone")
    suspend fun modifyPhone(@Body body: BasicRequest.ModifyPhoneRequest): BaseResult<String>

    /***
     * 登录退出的验证码
     */
    @POST("user/auth/off/getCode")
    suspend fun logoutSendCode(@Body body: Map<String, String>): BaseResult<String>

    /***
     * 登录退出
     */
    @POST("user/auth/off/user")
    suspend fun logout(@Body body: BasicRequest.Logout):BaseResult<String>

    /***
     * 修改密码
     */
    @POST("user/auth/password")
    suspend fun updatePwd(@Body body: BasicRequest.UpdatePwd): BaseResult<String>

    /***
     * 获取国家区码
     */
    @GET("sys/areas/0")
    suspend fun getCountry(): BaseResult<List<BasicResponse.CountryModel>>

    /***
     * 发送验证码
     */
    @GET("user/sendcode/{account}")
    suspend fun sendcode(@Path("account") account: String): BaseResult<String>

    /***
     * 注册
     */
    @POST("user/register")
    suspend fun register(@Body body: BasicRequest.Register): BaseResult<UserModel>

    @POST("user/verification")
    suspend fun verification(@Body body: BasicRequest.Verification): BaseResult<String>

    /**
     * loginWithOneKey and loginWithOneKeyCache post to the same path; only the body class differs,
     * so the converter decides which fields go out.
     */
    @POST("user/fast/login")
    suspend fun loginWithOneKey(@Body body: BasicRequest.LoginWithOneKey): BaseResult<String>

    @POST("user/fast/login")
    suspend fun loginWithOneKeyCache(@Body body: BasicRequest.LoginWithOneKeyCache): BaseResult<String>

    /***
     * 登录
     */
    @POST("user/login")
    suspend fun login(@Body body: BasicRequest.Login): BaseResult<String>

    /**
     * 其他三方登录
     */
    @POST("user/platformlogin")
    suspend fun platformlogin(@Body body: BasicRequest.PlatformLogin): BaseResult<String>

    /**
     * Unlike the other account calls, the envelope payload here is typed Boolean instead of
     * String.
     */
    @POST("user/auth/platform/bind")
    suspend fun bind(@Body body: BasicRequest.Bind): BaseResult<Boolean>


    @POST("user/set/password")
    suspend fun  setPassword(@Body body: BasicRequest.setPasswordRequest): BaseResult<String>

    @GET("user/auth/platform/bind/get")
    suspend fun  getBind(): BaseResult<BindEntity>

    /**
     * Returns Response<ResponseBody> rather than BaseResult, so no converter parses the payload
     * and a non-2xx status does not throw; the caller checks isSuccessful and closes the body.
     */
    @GET("user/auth/off/getCaptcha")
    suspend fun  getCaptcha(): Response<ResponseBody>

    /**
     * The account is substituted into the path segment and URL-encoded by Retrofit before the
     * request is sent.
     */
    @GET("user/v2/captcha/image/{account}")
    suspend fun getCaptcha2(@Path("account") account: String): Response<ResponseBody>



}
