package com.torrono.common.net.entity.health

/**
 * Step totals of a period and one point per x (hour, day or month of the period).
 */
class HealthStepStatistics {
    var countStep: Int = 0
    var countKcal: Float = 0f
    var countDistance: Float = 0f
    var avgStep: Int = 0
    var list: List<Item> = emptyList()

    class Item {
        var x: Int = 0
        var y: Int = 0
    }
}
