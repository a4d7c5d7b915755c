/*
 * Asks for runtime permissions in four groups, each with its own request code. The answer arrives
 * asynchronously through the activity's onRequestPermissionsResult with that code, which is how
 * the caller tells the requests apart.
 */
package com.melneto.core.transporte.helper;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {

    /**
     * These codes share names with the request methods below, which Java allows because fields and
     * methods use separate namespaces.
     */
    public static final int requestPermissionLocation = 10001;
    public static final int requestPermissionCamera = 10002;
    public static final int requestPermissionFiles = 10003;
    public static final int requestPermissionPhone = 10004;

    public static void requestPermissionLocation(Activity activity) {
        // Fine and coarse location are requested together, so a single result callback reports
        // both.
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                requestPermissionLocation
        );
    }

    public static void requestPermissionCamera(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.CAMERA},
                requestPermissionCamera
        );
    }

    public static void requestPermissionFiles(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestPermissionFiles
        );
    }

    public static void requestPermissionPhone(Activity activity) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.CALL_PHONE},
                requestPermissionPhone
        );
    }
}
