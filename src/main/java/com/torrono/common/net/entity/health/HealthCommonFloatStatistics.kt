/*
 * Holds float summary values and a list of points, each with an x and a float min and max.
 */
package com.torrono.common.net.entity.health

/**
 * HealthCommonStatistics with decimal values (temperature).
 */
class HealthCommonFloatStatistics {
    var average: Float = 0f
    var maximum: Float = 0f
    var minimum: Float = 0f
    var recently: Float = 0f
    /**
     * Starts as an empty list rather than null.
     */
    var list: List<Item> = emptyList()

    class Item {
        var x: Int = 0
        var maxY: Float = 0f
        var minY: Float = 0f
    }
}
