/*
 * Downloads routes and schedules, loads routes near a coordinate and lists day and night routes.
 */
package com.welranex.vinden.module.home.home.presenter;

import com.welranex.vinden.data.model.Route;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

interface RoutesPresenterInterface {

    void downloadRoutes();

    /**
     * Takes the last known position to center the nearby-route lookup.
     */
    void loadNearbyRoutes(LatLng lastLatLng);

    void downloadRouteSchedule();

    void goToDetailRoute(int id);

    List<Route> getRoutes();

    List<Route> getNightRoutes();

    void updateNotificationTokenIfNeeded();
}
