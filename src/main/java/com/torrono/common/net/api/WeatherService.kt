/*
 * Declares one suspend Retrofit call that fetches combined weather data for a coordinate pair. The
 * coordinates are passed as lat and lon string query values and returned in the BaseResult
 * envelope.
 */
package com.torrono.common.net.api

import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.other.WeatherAllInfo

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {

    @GET("weather/allInfo")
    suspend fun weatherAllInfo(@Query("lat") lat: String,@Query("lon") lon: String): BaseResult<WeatherAllInfo>

}
