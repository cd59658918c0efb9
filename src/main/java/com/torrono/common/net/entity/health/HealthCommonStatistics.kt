package com.torrono.common.net.entity.health

/**
 * Whole-number statistics shared by oxygen, heart rate, breathing, immunity and stress: average,
 * maximum, minimum and latest value, and a min/max range per point.
 */
class HealthCommonStatistics {
    var average: Int = 0
    var maximum: Int = 0
    var minimum: Int = 0
    var recently: Int = 0
    var list: List<Item> = emptyList()

    class Item {
        var x: Int = 0
        var maxY: Int = 0
        var minY: Int = 0
    }
}
