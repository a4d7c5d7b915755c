/*
 * Actions the select-location screen can request: open add-favorite or nearby routes for a chosen
 * point, or return home.
 */
package com.welranex.vinden.module.route.select_location.presenter;

import com.google.android.gms.maps.model.LatLng;

public interface SelectLocationPresenterInterface {
    void goToAddFavorite(LatLng locationSelected);

    void goToHome();

    void goToNearbyRoutes(LatLng locationSelected);
}
