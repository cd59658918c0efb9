package com.torrono.common.net;

import com.torrono.common.config.CacheManager;

/**
 * 内部服务器域名，集中管理
 */
public class Host {
    /**
     * Cache key under which setEnv stores the environment's short name.
     */
    private final static String KEY_ENV = "env";

    /**
     * The one setting that points the app at another server, such as the stand-in in stubs/server:
     * the system property "torrono.server" holding its address ("http://host:port/"). Unset or
     * empty, every URL stays as written.
     */
    public final static String SERVER_SETTING = "torrono.server";

    /** url with its scheme and host swapped for the server that SERVER_SETTING names, when set. */
    public static String url(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) return url;
        return server.replaceAll("/+$", "") + "/" + url.replaceFirst("^https?://[^/]+/", "");
    }

    //设置服务器环境
    public static void setEnv(EnvEnum env) {
        // Stores only the short name (for example "uat"), which EnvEnum.parse(String) can map
        // back. A null argument throws NullPointerException here.
        CacheManager.INSTANCE.saveString(KEY_ENV, env.env);
    }

    public static String getServiceUrl() {
        return url("https://api.service.example/base/");
    }


    public static String getSportUrl() {
        return url("https://api.service.example/sport/");
    }
    public static String getHealthDataUrl() {
        return url("https://api.service.example/health/");
    }

    public static String getWeatherUrl() {
        return url("https://weather.portal.example/weatherapi/");
    }

    /**
     * 二维码扫描
     */
    public static String getQrScan() {
        return url("https://help.portal.example/app/help/info/get/qrcode");
    }

}
