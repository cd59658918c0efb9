package com.torrono.common.location

/**
 * One location fix as the app passes it on: degrees, the time in epoch milliseconds, and speed
 * (m/s), altitude (m) and accuracy (m) when the fix has them. ILocationListener hands it to the
 * sport service; it is also the body of the location upload (SportService.postLocationGps).
 */
class LocationGps(
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val time: Long = 0,
    val speed: Float? = null,
    val altitude: Double? = null,
    val accuracy: Float? = null
) {
    override fun toString() = "LocationGps($lat, $lon, t=$time, v=$speed, alt=$altitude, acc=$accuracy)"
}
