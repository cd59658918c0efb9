package com.torrono.commponent.module.sport

/**
 * Distance in metres covered over duration seconds, ending at an epoch second; the speed is
 * distance / duration in m/s. anchorDistance is the track length in metres up to the sample.
 */
class SportSpeedEntity(var distance: Int = 0, var duration: Int = 0, var timeStamp: Long = 0) {
    var anchorDistance: Double = 0.0
}
