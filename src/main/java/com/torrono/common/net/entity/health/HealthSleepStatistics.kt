package com.torrono.common.net.entity.health

/**
 * Sleep ratios and total duration of a period; each point splits its x into awake, shallow and
 * deep durations.
 */
class HealthSleepStatistics {
    var awakeRatio: Float = 0f
    var deepRatio: Float = 0f
    var shallowRatio: Float = 0f
    var sumDuration: Int = 0
    var list: List<Item> = emptyList()

    class Item {
        var x: Int = 0
        var awakeY: Int = 0
        var shallowY: Int = 0
        var deepY: Int = 0
    }
}
