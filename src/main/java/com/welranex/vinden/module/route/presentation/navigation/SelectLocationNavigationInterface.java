/*
 * Contract for leaving the location picker, either going home or sending a chosen LatLng to nearby
 * routes or to a new favorite.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;

public interface SelectLocationNavigationInterface {
    void goToHome(Activity activity);

    void goToNearbyRoutes(Activity activity, LatLng currentLocation);

    void goToAddFavorite(Activity activity, LatLng currentLocation);
}
