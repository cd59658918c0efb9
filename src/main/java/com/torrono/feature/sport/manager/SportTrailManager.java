package com.torrono.feature.sport.manager;

/**
 * The map style the trail of the workout on screen is shown in (1 satellite), read by the share
 * pictures to pick readable colours; reset when the workout detail closes.
 */
public class SportTrailManager {

    public static int showMapType = 0;

    private SportTrailManager() {
    }

    public static int getShowMapType() {
        return showMapType;
    }

    public static void resetSportTrail() {
        showMapType = 0;
    }
}
