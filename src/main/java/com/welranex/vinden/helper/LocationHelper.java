package com.welranex.vinden.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.welranex.vinden.R;

/**
 * Location base of the map screens, with the GPS and permission checks they share.
 */
public abstract class LocationHelper extends LocationCoreHelperImasd {

    private static final String PREFS = "location_helper";
    private static final String KEY_REQUESTED = "location_permission_requested";

    /**
     * True when the GPS provider is on. When it is off the user is asked once per run
     * (showDialogActiveGPS) to turn it on.
     */
    public static boolean validateGPSStatus(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled && showDialogActiveGPS) {
            showDialogActiveGPS = false;
            promptEnableGPS(activity);
        }
        return enabled;
    }

    /** Asks the user to turn on location; accepting opens the system location settings. */
    public static void promptEnableGPS(Activity activity) {
        DialogHelperImasd.showTwoButtonDialog(activity,
                activity.getString(R.string.gps_disabled_title),
                activity.getString(R.string.gps_disabled_message),
                activity.getString(R.string.option_agree),
                (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)),
                activity.getString(R.string.option_cancel));
    }

    /**
     * True when the fine location permission was asked for before, is not granted, and the system
     * no longer shows a rationale: the user chose not to be asked again.
     */
    public static boolean isLocationPermissionDeniedPermanently(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        boolean requested = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_REQUESTED, false);
        return requested && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static void markLocationPermissionRequested(Activity activity) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_REQUESTED, true).apply();
    }

    /** Dark map for night routes (route type 2); any other type gets the default style. */
    public void changeStyleMap(int routeType) {
        if (googleMap != null) {
            googleMap.setMapStyle(routeType == 2 ? new MapStyleOptions(
                    "[{\"elementType\":\"geometry\",\"stylers\":[{\"color\":\"#242f3e\"}]},"
                    + "{\"elementType\":\"labels.text.fill\",\"stylers\":[{\"color\":\"#d0d0d0\"}]}]") : null);
        }
    }
}
