/*
 * Starts runtime permission requests for location, camera, storage and phone calls, each tagged
 * with its own request code. The activity's onRequestPermissionsResult compares the code against
 * these public constants to tell which request finished. Each call returns at once and the user's
 * answer arrives later.
 */
package com.welranex.vinden.helper;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionHelperImasd {
    //region Fields
    public static final int requestPermissionLocation = 10001;
    /**
     * The codes 10001 to 10004 must stay distinct, or results for different permissions could not
     * be told apart.
     */
    public static final int requestPermissionCamera = 10002;
    public static final int requestPermissionFiles = 10003;
    public static final int requestPermissionPhone = 10004;
    //endregion
    //region public Methods
    public static void requestPermissionLocation(Activity act) {
        // Fine and coarse location are requested together; on recent Android versions the user may
        // grant only coarse.
        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestPermissionLocation);
    }//requestPermissionLocation

    public static void requestPermissionCamera(Activity act) {
        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CAMERA}, requestPermissionCamera);
    }//requestPermissionCamera

    public static void requestPermissionFiles(Activity act) {
        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestPermissionFiles);
    }//requestPermissionFiles

    public static void requestPermissionPhone(Activity act) {
        ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CALL_PHONE}, requestPermissionPhone);
    }//requestPermissionPhone
    //endregion
}//PermissionHelperImasd
