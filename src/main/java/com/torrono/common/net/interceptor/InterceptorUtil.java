/*
 * Builds the OkHttp interceptors the network client uses: a logger that writes each line to the
 * app log under the OKHTTP tag, with full bodies in debug builds and nothing otherwise, a header
 * interceptor, and new instances of the error and login-error interceptors.
 */
package com.torrono.common.net.interceptor;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.torrono.common.config.UserDao;
import com.torrono.common.log.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {

    public static Interceptor getLoggerInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                (String info) -> LogUtils.i("OKHTTP", "--->" + info));

        //设置 Debug Log 模式
        interceptor.setLevel(AppUtils.isAppDebug()
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public static Interceptor getHeadWakeInterceptor() {
        Interceptor interceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            // Both header values are read again on every request, and addHeader appends rather
            // than replaces, so a request that already has either header ends up carrying two
            // values.
            builder.addHeader("token", UserDao.getToken());
            builder.addHeader("Accept-Language", LanguageUtils.getAppContextLanguage().getLanguage().toLowerCase());
            return chain.proceed(builder.build());
        };
        return interceptor;
    }

    public static Interceptor getHandleErrorInterceptor() {
        return new HandleErrorInterceptor();
    }

    public static Interceptor getLoginErrorInterceptor() {
        return new LoginErrorInterceptor();
    }
}
