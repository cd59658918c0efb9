package com.torrono.com.event;

/**
 * A location fix; mapType is the tag the request was started with, so each requester takes only its
 * own fixes.
 */
public class LocationEvent {
    private final String mapType;
    private final double latitude;
    private final double longitude;
    private final double altitude;

    public LocationEvent(String mapType, double latitude, double longitude, double altitude) {
        this.mapType = mapType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public String getMapType() {
        return mapType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }
}
