/*
 * Contract for Home navigation, implemented by HomeNavigation: each method takes the Activity that
 * starts the next screen, plus only the values that screen needs, such as a route id, map position
 * or journey endpoints.
 */
package com.welranex.vinden.module.home.home.router;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;

public interface HomeNavigationInterface {
    void goToCityRoutes(Activity activity);
    void goToSmartCredential(Activity activity);
    void goToJourneySetup(Activity activity, String source, String destination);
    void goToFavorites(Activity activity);
    void goToAddFavorite(Activity activity, LatLng location);
    void goToTrasportCard(Activity activity);
    void goToTransportCardBank(Activity activity);
    void goToNotifications(Activity activity);
    void goToProfileUpdate(Activity activity);
    void goToAddInfoComplement(Activity activity);
    void goToConfiguration(Activity activity);
    void goToSuggestionOption(Activity activity);
    void goToEmergency(Activity activity);
    void goToUpdate(Activity activity);
    void goToLogin(Activity activity);
    void goToAbout(Activity activity);
    void goToBalances(Activity activity);
    void goToSelectLocation(Activity activity);
    void goToTravelDetail(Activity activity, int routeId);
    /**
     * checkerId is a String while routeId is an int; implementations put each into the intent
     * under its own key.
     */
    void goToCheckerStopTimes(Activity activity, String checkerId, int routeId, String travelRouteName);
}
