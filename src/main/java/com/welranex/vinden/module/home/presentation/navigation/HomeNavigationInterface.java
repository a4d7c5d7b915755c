/*
 * Lists every screen the home presenter can open. Each call takes the current activity, and some
 * also take ids or a map location for the extras.
 */
package com.welranex.vinden.module.home.presentation.navigation;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;

public interface HomeNavigationInterface {

    void goToConfiguration(Activity activity);
    void goToAbout(Activity activity);
    void goToEmergency(Activity activity);
    void goToSmartCredential(Activity activity);
    void goToSuggestionOption(Activity activity);
    void goToLogin(Activity activity);
    void goToCityRoutes(Activity activity);
    /**
     * Checker id comes first, route id second.
     */
    void goToCheckerStopTimes(Activity activity, int checkerId, int routeId);
    void goToTravelDetail(Activity activity, int routeId);
    void goToSelectLocation(Activity activity);
    void goToFavorites(Activity activity);
    void goToAddFavorite(Activity activity, LatLng locationSelected);
}
