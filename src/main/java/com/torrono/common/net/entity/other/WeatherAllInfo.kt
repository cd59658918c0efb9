package com.torrono.common.net.entity.other

/**
 * Weather for a place, sent on to the watch; the first day's pressure (hPa) also gives an altitude
 * estimate.
 */
class WeatherAllInfo {
    var dailyVoList: List<DailyVo> = emptyList()

    class DailyVo {
        var pressure: Int = 0
    }
}
