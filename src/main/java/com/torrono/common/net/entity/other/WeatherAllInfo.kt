package com.torrono.common.net.entity.other

/**
 * Weather for a place, sent on to the watch; the first day's pressure (hPa) also gives an altitude
 * estimate.
 */
class WeatherAllInfo {
    var dailyVoList: List<DailyVo> = emptyList()

    class DailyVo {
        var pressure: Int = 0
        /** Weather code of the day, highest and lowest temperature (°C) and UV index, as the watch shows them. */
        var code: Int = 0
        var tempMax: Int = 0
        var tempMin: Int = 0
        var uv: Int = 0
    }
}
