/*
 * A single shared instance wraps the system location service. One system listener turns each
 * Location into a LocationGps and hands it to every registered listener, copying speed, altitude
 * and accuracy only when the fix reports them. startLocation registers a listener and requests
 * updates. stopLocation ends the system updates but keeps the listeners, so a listener is only
 * dropped through removeListener.
 */
package com.torrono.common.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import com.torrono.common.base.BaseApplication;
import com.torrono.common.log.LogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The workout's GPS: while started it asks the system for GPS fixes every second and hands each
 * one, as a LocationGps, to the listeners registered by startLocation.
 */
public class LocationManager {

    private static final LocationManager INSTANCE = new LocationManager();

    private final List<ILocationListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The same listener object is used to request and to remove updates, so removeUpdates in
     * stopLocation cancels what startLocation requested.
     */
    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LocationGps bean = new LocationGps(location.getLatitude(), location.getLongitude(), location.getTime(),
                    location.hasSpeed() ? location.getSpeed() : null,
                    location.hasAltitude() ? location.getAltitude() : null,
                    location.hasAccuracy() ? location.getAccuracy() : null);
            // The copy-on-write list lets listeners be added or removed on other threads while
            // this loop walks a snapshot.
            for (ILocationListener listener : listeners) {
                listener.onLocationChanged(bean);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    /** Adds the listener and (re)starts the GPS updates. */
    @SuppressLint("MissingPermission")
    public synchronized void startLocation(ILocationListener listener) {
        // The contains check keeps a listener from being registered twice, which would make it
        // receive each fix twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        try {
            // Fixes are asked for at most once per 1000 ms with no minimum distance, and are
            // delivered on the main looper.
            system().requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 1000L, 0f,
                    systemListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing permission or an unavailable GPS provider is only logged, which leaves the
            // listener registered but getting no fixes.
            LogUtils.e("LocationManager", "startLocation: " + e.getMessage());
        }
    }

    /** Stops the GPS updates; the listeners stay registered. */
    public synchronized void stopLocation() {
        system().removeUpdates(systemListener);
    }

    public void removeListener(ILocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The service is looked up from the application context on every call, not cached.
     */
    private static android.location.LocationManager system() {
        return (android.location.LocationManager) BaseApplication.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }
}
