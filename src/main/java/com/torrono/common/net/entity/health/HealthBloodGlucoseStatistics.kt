package com.torrono.common.net.entity.health

/**
 * Blood glucose of a period; each point keeps its min and max and the measurement type
 * (before/after a meal, ...) of each.
 */
class HealthBloodGlucoseStatistics {
    var average: Float = 0f
    var maximum: Float = 0f
    var minimum: Float = 0f
    var recently: Float = 0f
    var list: List<Item> = emptyList()

    class Item {
        var x: Int = 0
        var minY: Float = 0f
        var maxY: Float = 0f
        var maxType: Int = 0
        var minType: Int = 0
    }
}
