package com.torrono.common.permissions;

import android.Manifest;
import android.os.Build;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The runtime permissions a feature needs, as arrays for PermissionsManager. Permissions the
 * running Android version does not know are dropped by PermissionsManager, so the groups list
 * them for every version.
 */
public final class PermissionGroup {

    /** Scanning for and connecting to the watch; scanning needs location below Android 12. */
    public static final String[] BLE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Location in the background (weather for the watch); foreground location comes first. */
    public static final String[] BACK_LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /** Incoming call state and the caller's number, forwarded to the watch. */
    public static final String[] CALL_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG};

    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /** Caller names and the watch's contact list. */
    public static final String[] CONTACTS_PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    /** Incoming SMS, forwarded to the watch. */
    public static final String[] SMS_PERMISSIONS = {Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};

    private PermissionGroup() {
    }

    /** Joins several groups into one request, each permission once, in the order appended. */
    public static class MultipleBuild {
        private final Set<String> permissions = new LinkedHashSet<>();

        public MultipleBuild append(String[] group) {
            permissions.addAll(Arrays.asList(group));
            return this;
        }

        public String[] build() {
            return permissions.toArray(new String[0]);
        }
    }
}
