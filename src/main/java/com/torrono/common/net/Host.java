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

    //设置服务器环境
    public static void setEnv(EnvEnum env) {
        // Stores only the short name (for example "uat"), which EnvEnum.parse(String) can map
        // back. A null argument throws NullPointerException here.
        CacheManager.INSTANCE.saveString(KEY_ENV, env.env);
    }

    public static String getServiceUrl() {
        return "https://api.service.example/base/";
    }


    public static String getSportUrl() {
        return "https://api.service.example/sport/";
    }
    public static String getHealthDataUrl() {
        return "https://api.service.example/health/";
    }

    public static String getWeatherUrl() {
        return "https://weather.portal.example/weatherapi/";
    }

    /**
     * 二维码扫描
     */
    public static String getQrScan() {
        return "https://help.portal.example/app/help/info/get/qrcode";
    }

}
