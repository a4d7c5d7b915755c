/*
 * Declares the home presenter's navigation targets, session ending and a few flags. The interface
 * is package-private, so outside code reaches it only through HomePresenterInterface.
 */
package com.welranex.vinden.module.home.home.presenter;

import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.event_bus.RouteEmitDelete;
import com.google.android.gms.maps.model.LatLng;

interface HomeNavigatePresenterInterface {
    void goToConfiguration();

    void goToUpdate();

    void goToNotifications();

    void goToAbout();

    void goToAddInfoComplement();

    void goToProfileUpdate();

    void goToFavorites();

    /**
     * Takes the map coordinate that a new favorite will start from.
     */
    void goToAddFavorite(LatLng latLng);

    void goToCityRoutes();

    void goToSuggestionOption();

    void goToTransportCardBank();

    void goToTransportCard();

    /**
     * Ends the session using remote configuration values and a time string whose format the
     * callers define.
     */
    void closeSession(RemoteConfigValueModelPref remoteConfigValueModelPref, String fromTime);

    void logoutDueToMissingInfo();

    void breakPaintBus(boolean breakBus);

    /**
     * Returns a boxed Boolean rather than a primitive, so callers may get null if an
     * implementation returns it.
     */
    Boolean getBreakPaintBus();

    void routeEmitDelete(RouteEmitDelete value);

    void goToJourneySetup(String origin,String destination);

    void goToEmergency();

    void goToSmartCredential();

    void goToBalances();

    void restartOnSingal();
}
