/*
 * Contract for the checker list screen: fetching a route and its checkers, back navigation driven
 * by origin that carries the filter string, and opening a checker's stop times or map location.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;

import java.util.List;

public interface CheckerListPresenterInterface {
    Route getRoute(int routeId);

    List<Checker> getRouteCheckers(int routeId);

    void goToBack(int routeId, int origin, String filterRoutes);

    void goToStopTimeDetail(int routeId, int checkerId);

    void goToStopTimeLocation(int routeId, int checkerId);
}
