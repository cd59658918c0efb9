/*
 * Static helpers check whether the GPS provider is on and open the system location settings
 * screen, both through the application context.
 */
package com.torrono.common.location;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.torrono.common.base.BaseApplication;

/**
 * Whether the GPS is switched on, and the system screen that switches it on.
 */
public class LocationUtils {

    private LocationUtils() {
    }

    public static boolean isGpsEnabled() {
        android.location.LocationManager lm = (android.location.LocationManager) BaseApplication.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // If the location service is missing, GPS counts as off.
        return lm != null && lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The application context is not an activity, so starting an activity from it needs a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }
}
