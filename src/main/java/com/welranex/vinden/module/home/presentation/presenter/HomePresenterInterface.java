/*
 * Declares what the home screen asks of its presenter: closing the session, route, checker, point
 * and favorite data for the map, arrival times, publicity and version, socket listening and
 * route-change emits, and navigation to other screens.
 */
package com.welranex.vinden.module.home.presentation.presenter;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

public interface HomePresenterInterface {

    void closeSession();
    List<Favorite> getFavorites();
    void downloadRoutes();
    void getPublicity();
    void getArrivalTimeChecker(Marker marker);
    void loadNearbyRoutes(LatLng currentLatLng);
    void goToConfiguration();
    void goToAbout();
    void goToEmergency();
    void goToSmartCredential();
    void goToSuggestionOption();
    void getVersion();
    void goToCityRoutes();
    /**
     * Route id comes first and checker id second, the reverse of
     * HomeNavigation.goToCheckerStopTimes.
     */
    void goToCheckerStopTimes(int routeId, int checkerId);
    void goToDetail(int routeId);
    void goToSelectLocation();

    void registerListenerSocket();
    void emitChangeRouteSocket(int routeId);
    List<Route> getNightRoutes();
    List<Route> getRoutes();
    List<Checker> getCheckerRouteSelected(int routeId);
    List<Point> getPointRouteSelected(int routeId);
    void goToFavorites();
    /**
     * Takes the map location that pre-fills a new favorite.
     */
    void goToAddFavorite(LatLng locationSelected);
}
