/*
 * Picker actions: go home, or use the chosen LatLng for nearby routes or a new favorite.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.google.android.gms.maps.model.LatLng;

public interface SelectLocationPresenterInterface {
    void goToHome();

    void goToNearbyRoutes(LatLng currentLocation);

    void goToAddFavorite(LatLng currentLocation);
}
