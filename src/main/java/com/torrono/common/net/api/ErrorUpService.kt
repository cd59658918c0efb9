/*
 * Posts an ErrorPost body to interface/error/save; the returned Observable sends nothing until
 * subscribed.
 */
package com.torrono.common.net.api

import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.BasicRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ErrorUpService {

    @POST("interface/error/save")
    fun netErrorPost(@Body body: BasicRequest.ErrorPost): Observable<BaseResult<String>>

}
