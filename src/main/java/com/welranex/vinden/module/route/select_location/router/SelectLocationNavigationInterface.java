/*
 * Navigation actions for the select-location screen. Each takes the Activity to act from, so
 * implementations need not keep a reference to it.
 */
package com.welranex.vinden.module.route.select_location.router;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;

public interface SelectLocationNavigationInterface {
    void goToAddFavorite(Activity activity, LatLng locationSelected);

    void goToHome(Activity activity);

    void goToNearbyRoutes(Activity activity, LatLng locationSelected);
}
