package com.torrono.commponent.module.sport

/**
 * One GPS fix of a workout: degrees, epoch seconds, speed in m/s, altitude in metres and
 * accuracy in metres.
 */
class LocationEntity(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val timeStamp: Long = 0,
    val speed: Float = 0f,
    val altitude: Double = 0.0,
    val accuracy: Float = 0f
) {
    override fun toString() = "LocationEntity($latitude, $longitude, t=$timeStamp, v=$speed, alt=$altitude, acc=$accuracy)"
}
