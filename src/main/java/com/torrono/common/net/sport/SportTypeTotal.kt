package com.torrono.common.net.sport

/**
 * Totals of one sport category: distance in meters, time in seconds.
 */
class SportTypeTotal {
    var sportCategory: Int = 0
    var totalDistance: Float = 0f
    var totalTime: Int = 0
}
