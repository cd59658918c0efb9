/*
 * Builds the app's Retrofit API services and hands them out from one lazily created manager.
 * Creating the singleton runs the init block. It builds five Retrofit instances, each with its own
 * OkHttpClient and a base URL from Host, and stores them in companion fields. Each apiX accessor
 * creates its service interface from one of these on first use and caches it, so construction
 * always finishes before any service exists.
 */
package com.torrono.common.net

import com.hjq.gson.factory.GsonFactory
import com.torrono.common.net.api.AccountService
import com.torrono.common.net.api.CommonService
import com.torrono.common.net.api.DeviceService
import com.torrono.common.net.api.HealthService
import com.torrono.common.net.api.SportService
import com.torrono.common.net.api.SystemService
import com.torrono.common.net.api.UserService
import com.torrono.common.net.api.WeatherService
import com.torrono.common.net.interceptor.InterceptorUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager {
    companion object {
        /**
         * Only the init block writes these, and the lazy service delegates read them.
         */
        private lateinit var retrofitWake: Retrofit
        private lateinit var weatherRetroFit: Retrofit
        private lateinit var retrofitHealthData: Retrofit
        private lateinit var retrofitRanking: Retrofit
        private lateinit var sportRetroFit: Retrofit

        /**
         * The JVM initialises the holder object on first access, so the manager and its clients
         * are built once, on the first call, even across threads.
         */
        fun getInstance(): RetrofitManager {
            return SingletonHolder.INSTANCE
        }

        /**
         * Without JvmName this getter would compile to getInstance() and clash with the method
         * above.
         */
        @get:JvmName("instance") val instance: RetrofitManager get() = getInstance()

        private object SingletonHolder {
            val INSTANCE: RetrofitManager = RetrofitManager()
        }

    }

    /** 初始化方法 **/
    init {
        // The service, weather and sport converters share this Gson. The health and ranking
        // converters use a default Gson from GsonConverterFactory.create(), so GsonFactory's setup
        // does not reach them.
        val singletonGson = GsonFactory.getSingletonGson()
        //服务接口的Retrofit
        retrofitWake = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(Host.getServiceUrl())
            .addConverterFactory(GsonConverterFactory.create(singletonGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        //获取天气数据的Retrofit
        weatherRetroFit = Retrofit.Builder()
            .client(getOkHttpClient(true))
            .baseUrl(Host.getWeatherUrl())
            .addConverterFactory(GsonConverterFactory.create(singletonGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        //获取健康数据的Retrofit
        retrofitHealthData = Retrofit.Builder()
            .client(getOkHttpClient(false))
            .baseUrl(Host.getHealthDataUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        //获取排行榜数据
        retrofitRanking = Retrofit.Builder()
            .client(getOkHttpClient(true))
            .baseUrl(Host.url(UrlConstants.RANKING_DATA_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        //获取运动数据
        sportRetroFit = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(Host.getSportUrl())
            .addConverterFactory(GsonConverterFactory.create(singletonGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Each call builds a fresh client, so every Retrofit gets its own connection pool and
     * dispatcher. Interceptors run in the order added: header, logger, the error handler only when
     * needErrorUp is true, then login-error. The health client passes false, so health requests
     * skip the error handler.
     */
    private fun getOkHttpClient(needErrorUp: Boolean = true): OkHttpClient {
        val headWakeInterceptor = InterceptorUtil.getHeadWakeInterceptor()
        val loggerInterceptor = InterceptorUtil.getLoggerInterceptor()
        val handleErrorInterceptor = InterceptorUtil.getHandleErrorInterceptor()
        val loginErrorInterceptor = InterceptorUtil.getLoginErrorInterceptor()
        return OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(headWakeInterceptor)
            .addInterceptor(loggerInterceptor)
            .apply { if (needErrorUp) addInterceptor(handleErrorInterceptor) }
            .addInterceptor(loginErrorInterceptor)
            .build()
    }

    /**
     * lazy is synchronized by default, so repeated apiX calls return one cached proxy.
     * retrofitWake also backs the account, user, device and system services.
     */
    private val commonService: CommonService by lazy { retrofitWake.create(CommonService::class.java) }
    fun apiCommon(): CommonService =
        commonService

    private val accountService: AccountService by lazy { retrofitWake.create(AccountService::class.java) }
    fun apiAccount(): AccountService =
        accountService

    private val healthService: HealthService by lazy { retrofitHealthData.create(HealthService::class.java) }
    fun apiHealth(): HealthService =
        healthService

    private val userService: UserService by lazy { retrofitWake.create(UserService::class.java) }
    fun apiUser(): UserService =
        userService

    private val deviceService: DeviceService by lazy { retrofitWake.create(DeviceService::class.java) }
    fun apiDevice(): DeviceService =
        deviceService

    private val serviceSystem: SystemService by lazy { retrofitWake.create(SystemService::class.java) }
    fun apiSystem(): SystemService =
        serviceSystem

    private val sportService: SportService by lazy { sportRetroFit.create(SportService::class.java) }
    fun apiSport(): SportService =
        sportService

    private val weatherService: WeatherService by lazy { weatherRetroFit.create(WeatherService::class.java) }
    fun apiWeather(): WeatherService =
        weatherService

    /**
     * This uses the same CommonService interface as apiCommon but is bound to the ranking
     * Retrofit. The same endpoint paths resolve against the ranking base URL and go through that
     * client.
     */
    private val rankService: CommonService by lazy { retrofitRanking.create(CommonService::class.java) }
    fun apiRank(): CommonService =
        rankService

}
