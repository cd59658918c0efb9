package com.torrono.common.permissions;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks and requests runtime permissions through utilcode's PermissionUtils, which asks the user
 * from its own transparent activity and answers on the main thread. Permissions that the running
 * Android version does not have (or that grant nothing there) are left out, so callers can name
 * them on every version. Background location is asked for after the foreground location, as
 * Android requires.
 */
public final class PermissionsManager {

    /** Told once per request: onGranted if every permission is granted, otherwise onDenied. */
    public interface Callback {
        void onGranted();

        void onDenied();
    }

    private PermissionsManager() {
    }

    /** True if every permission named is granted (an empty list counts as granted). */
    public static boolean checkPermission(String... permissions) {
        String[] needed = applicable(permissions);
        return needed.length == 0 || PermissionUtils.isGranted(needed);
    }

    /** Asks for the permissions not granted yet; answers at once when all are granted already. */
    public static void queryPermission(Callback callback, String... permissions) {
        String[] needed = applicable(permissions);
        List<String> first = new ArrayList<>(Arrays.asList(needed));
        boolean background = first.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        if (background && !first.isEmpty()) {
            request(first.toArray(new String[0]), new Callback() {
                @Override
                public void onGranted() {
                    request(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, callback);
                }

                @Override
                public void onDenied() {
                    if (callback != null) callback.onDenied();
                }
            });
        } else {
            request(needed, callback);
        }
    }

    /** Asks for read (and, before Android 11, write) access to shared pictures and files. */
    public static void queryFilePermission(Callback callback) {
        queryPermission(callback, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(String[] permissions, Callback callback) {
        if (permissions.length == 0 || PermissionUtils.isGranted(permissions)) {
            if (callback != null) callback.onGranted();
            return;
        }
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied() {
                if (callback != null) callback.onDenied();
            }
        }).request();
    }

    /** Drops the permissions that do not exist, or grant nothing, on the running version. */
    private static String[] applicable(String... permissions) {
        List<String> list = new ArrayList<>();
        if (permissions == null) return new String[0];
        for (String p : permissions) {
            if (p != null && !list.contains(p) && Build.VERSION.SDK_INT >= minSdk(p) && Build.VERSION.SDK_INT < maxSdk(p)) {
                list.add(p);
            }
        }
        return list.toArray(new String[0]);
    }

    private static int minSdk(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
            case Manifest.permission.ACTIVITY_RECOGNITION:
                return Build.VERSION_CODES.Q;
            case Manifest.permission.BLUETOOTH_SCAN:
            case Manifest.permission.BLUETOOTH_CONNECT:
            case Manifest.permission.BLUETOOTH_ADVERTISE:
                return Build.VERSION_CODES.S;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_AUDIO:
            case Manifest.permission.POST_NOTIFICATIONS:
                return Build.VERSION_CODES.TIRAMISU;
            default:
                return 0;
        }
    }

    private static int maxSdk(String permission) {
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return Build.VERSION_CODES.R;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return Build.VERSION_CODES.TIRAMISU;
            default:
                return Integer.MAX_VALUE;
        }
    }
}
