/*
 * Holds fixed endpoint addresses; RetrofitManager passes RANKING_DATA_URL through Host.url.
 * Retrofit requires base URLs to end in a slash so relative service paths resolve beneath them.
 */
package com.torrono.common.net

object UrlConstants {
    //正式地址
    const val ZH_BASE_URL = "https://api.service.example/base/"
    //正式二维码地址
    const val QR_SCAN_RELEASE_URL = "https://help.portal.example/app/help/info/get/qrcode"

    //正式健康数据
    const val HEALTH_DATA_RELEASE_URL = "https://api.service.example/health/"
    //正式天气数据
    const val WEATHER_DATA_URL = "https://weather.portal.example/weatherapi/"
    //Ranking Data Base Url
    const val RANKING_DATA_URL = "https://api.service.example/"
    //正式运动数据
    const val SPORT_DATA_URL = "https://api.service.example/sport/"
}
