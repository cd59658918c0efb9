package com.torrono.common.net.entity.health

/**
 * Exercise intensity (MET) of a period: average, goal and sum, all 0 when there is no data.
 */
class HealthMetStatistics {
    var avgMet: Int = 0
    var goalMet: Int = 0
    var sumMet: Int = 0
    var list: List<Item> = emptyList()

    class Item {
        var x: Int = 0
        var y: Int = 0
    }
}
