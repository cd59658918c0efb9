/*
 * Runs platform location updates, one instance per tag, kept in a static map. startLocation
 * registers the instance's listener with the LocationManager and marks it running. stopLocation
 * removes the same listener again. Each fix arrives on the main thread and is posted on the
 * default EventBus as a LocationEvent that carries the instance's tag. Starting or stopping one
 * tag never touches another tag's registration.
 */
package com.torrono.com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.torrono.com.event.LocationEvent;
import com.torrono.common.base.BaseApplication;
import com.torrono.common.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Location requests of the app outside a workout, one per tag: while started, each fix is posted
 * on the EventBus as a LocationEvent carrying the tag, so each requester takes only its own.
 */
public class GoogleLocationUtil {

    /**
     * Nothing removes entries, so a tag keeps the same instance, and its running state, for the
     * life of the process.
     */
    private static final Map<String, GoogleLocationUtil> INSTANCES = new HashMap<>();

    private final String mapType;
    /**
     * Set only after requestLocationUpdates returns normally. It stops a second start from
     * registering twice and a stop from removing a listener that was never added.
     */
    private boolean running;

    /**
     * A single listener per instance lets removeUpdates in stopLocation unregister exactly what
     * startLocation registered.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            EventBus.getDefault().post(new LocationEvent(mapType, location.getLatitude(),
                    location.getLongitude(), location.getAltitude()));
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

    private GoogleLocationUtil(String mapType) {
        this.mapType = mapType;
    }

    /**
     * Synchronized, so two threads asking for a new tag at the same time get one shared instance
     * and not two.
     */
    public static synchronized GoogleLocationUtil getInstance(String mapType) {
        GoogleLocationUtil util = INSTANCES.get(mapType);
        if (util == null) {
            util = new GoogleLocationUtil(mapType);
            INSTANCES.put(mapType, util);
        }
        return util;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (running) {
            return;
        }
        try {
            LocationManager lm = system();
            // Picks GPS when it is enabled and otherwise the network provider, without checking
            // whether the network provider is enabled. A provider the device lacks throws
            // IllegalArgumentException, which is caught below.
            String provider = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // Asks for fixes at most every 1000 ms with no minimum distance, delivered on the main
            // looper, so onLocationChanged and its EventBus post run on the main thread.
            lm.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper());
            running = true;
        } catch (SecurityException | IllegalArgumentException e) {
            LogUtils.e("GoogleLocationUtil", "startLocation: " + e.getMessage());
        }
    }

    public void stopLocation() {
        if (running) {
            system().removeUpdates(listener);
            running = false;
        }
    }

    private static LocationManager system() {
        return (LocationManager) BaseApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
