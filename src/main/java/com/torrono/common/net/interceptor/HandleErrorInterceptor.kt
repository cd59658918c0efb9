package com.torrono.common.net.interceptor

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torrono.common.log.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Logs every answer with an HTTP error status. When its body is a server answer of its own (a JSON
 * object with a code), it is passed on with status 200, so the observer reports the server's code
 * and message instead of a bare HTTP error.
 */
class HandleErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.isSuccessful) return response
        val body = response.body
        val type = body?.contentType()
        val text = body?.string() ?: ""
        LogUtils.w(TAG, "${request.method} ${request.url} -> HTTP ${response.code} $text")
        val builder = response.newBuilder().body(text.toResponseBody(type))
        if (hasServerCode(text)) builder.code(200)
        return builder.build()
    }

    private fun hasServerCode(text: String): Boolean = try {
        val json = JsonParser.parseString(text)
        json is JsonObject && json.has("code")
    } catch (e: RuntimeException) {
        false
    }

    companion object {
        private const val TAG = "HandleError"
    }
}
