/*
 * Turns any thrown error into a ResponseThrowable, so callers handle one type with a code and
 * message and the original kept as its cause. Known network and parsing exceptions are checked in
 * a fixed order, and each is wrapped with a matching ERROR entry.
 */
package com.torrono.common.other

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable): ResponseThrowable {
        // Passing it through keeps a code that was already set, such as one built from a server
        // response.
        if (e is ResponseThrowable) {
            return e
        }
        return if (e is HttpException) {
            //均视为HTTP错误
            ResponseThrowable(ERROR.HTTP_ERROR, e)

        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            ||e is MalformedJsonException
        ) {
            //均视为解析错误
            ResponseThrowable(ERROR.PARSE_ERROR, e)

        } else if (e is ConnectException) {
            //均视为网络错误
            ResponseThrowable(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            //均视为证书错误
            ResponseThrowable(ERROR.SSL_ERROR, e)
        } else if (e is SocketTimeoutException) {
            //均视为服务器请求超时
            ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        }else if(e is UnknownHostException){
            ResponseThrowable(ERROR.TIMEOUT_ERROR,e)
        }  else {
            // For any other exception, a non-empty message is kept with code 1000, while a bare
            // RuntimeException() with no message gets ERROR.UNKNOWN.
            val message = e.message
            if (!message.isNullOrEmpty()) {
                ResponseThrowable(1000, message, e)
            } else {
                ResponseThrowable(ERROR.UNKNOWN, e)
            }
        }
    }
}
