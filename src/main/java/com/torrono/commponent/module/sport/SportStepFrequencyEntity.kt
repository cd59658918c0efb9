package com.torrono.commponent.module.sport

/**
 * A cadence sample (steps per minute) at an epoch second. anchorDistance is the track length in
 * metres up to the sample.
 */
class SportStepFrequencyEntity(var stepFrequency: Int = 0, var timeStamp: Long = 0) {
    var anchorDistance: Double = 0.0
}
