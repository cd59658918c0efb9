package com.torrono.common.location;

/**
 * Receives each location fix that LocationManager gets while it runs.
 */
public interface ILocationListener {
    void onLocationChanged(LocationGps bean);
}
