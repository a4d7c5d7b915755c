/*
 * Forwards the three route-map lookups (the route, its points and its checkers) to the data
 * manager it was built with. Each call queries the database directly, and nothing is cached here,
 * so every result is fresh.
 */
package com.welranex.vinden.module.route.logic.iterator;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.dataManager.RouteMapDetailDataManager;

import java.util.List;

public class RouteMapDetailIterator {

    private final RouteMapDetailDataManager dataManager;

    public RouteMapDetailIterator(RouteMapDetailDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Route getRoute(int routeId){ return dataManager.getRoute(routeId);}

    public List<Point> getPointRoute(int routeId){ return dataManager.getPointRoute(routeId);}

    public List<Checker> getRouteCheckers(int routeId){ return dataManager.getRouteCheckers(routeId);}
}
