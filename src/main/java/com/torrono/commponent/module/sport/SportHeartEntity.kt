package com.torrono.commponent.module.sport

/**
 * A heart-rate sample (beats per minute) at an epoch second. anchorDistance is the track length
 * in metres up to the sample, set when the trail animation places its label.
 */
class SportHeartEntity(var heart: Int = 0, var timeStamp: Long = 0) {
    var anchorDistance: Double = 0.0
}
