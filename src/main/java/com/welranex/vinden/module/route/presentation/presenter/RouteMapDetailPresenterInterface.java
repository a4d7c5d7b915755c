/*
 * Contract for the route map detail screen: lookups of a route, its points and its checkers, plus
 * back navigation keyed by origin and a move to the route's travel detail.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;

import java.util.List;

public interface RouteMapDetailPresenterInterface {
    Route getRoute(int routeId);

    List<Point> getRoutePoints(int routeId);

    List<Checker> getRouteCheckers(int routeId);

    void goBack(int routeDetailOrigin, String filterSearch);

    void goToTravelDetail(int routeId, String selectedFilter, int routeOrigin, String stopName);
}
