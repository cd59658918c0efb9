package com.torrono.common.net.interceptor

import com.torrono.common.config.CacheManager
import com.torrono.common.config.UserDao
import com.torrono.common.log.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The server answers HTTP 401 when the token a request carried is no longer valid. The stored user
 * (and with it the token) is then dropped, so the next check on the Home tab signs in afresh.
 */
class LoginErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val token = request.header("token")
        if (response.code == 401 && !token.isNullOrEmpty() && token == UserDao.getToken()) {
            LogUtils.w(TAG, "token refused by ${request.url}, signing out")
            CacheManager.remove(USER_KEY)
        }
        return response
    }

    companion object {
        private const val TAG = "LoginError"
        /** The key under which UserDao keeps the signed-in user. */
        private const val USER_KEY = "CACHE_USER"
    }
}
