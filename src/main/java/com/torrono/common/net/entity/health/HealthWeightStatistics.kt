package com.torrono.common.net.entity.health

/**
 * Weight of a period: average, BMI, last and current weight, and one weight per point.
 */
class HealthWeightStatistics {
    var avgWeight: Float = 0f
    var bmi: Float = 0f
    var lastWeight: Float = 0f
    var weight: Float = 0f
    var list: List<Item> = emptyList()

    class Item {
        var x: Int = 0
        var y: Float = 0f
    }
}
