/*
 * Looks up a route and its points and checkers by route id, and handles arrival times for a tapped
 * map marker.
 */
package com.welranex.vinden.module.home.home.presenter;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;

import java.util.List;

import com.google.android.gms.maps.model.Marker;

interface PointsPresenterInterface {
    /**
     * Takes the Marker itself, so an implementation can read data from it or update it.
     */
    void getArrivalTimeChecker(Marker arrivalTimeCallback);

    Route getRouteDetailOnly(int id);

    Route getRouteOnly(int id);

    List<Point> getPointRouteSelected(int id);

    List<Checker> getCheckerRouteSelected(int id);
}
