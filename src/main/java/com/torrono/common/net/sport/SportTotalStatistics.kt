package com.torrono.common.net.sport

/**
 * All-time total of a sport category; totalDistance is in meters.
 */
class SportTotalStatistics {
    var totalDistance: Int = 0
}
