package com.torrono.common.net.entity.health

/**
 * Average diastolic, systolic and pulse of a period; the points carry their own averages under
 * other names (averageDiastolicY, averageSystolicY, pulse).
 */
class HealthBloodPressureStatistics {
    var averageDiastolic: Int = 0
    var averageSystolic: Int = 0
    var averagePulse: Int = 0
    var list: List<Item> = emptyList()

    class Item {
        var x: Int = 0
        var averageDiastolicY: Int = 0
        var averageSystolicY: Int = 0
        var pulse: Int = 0
    }
}
