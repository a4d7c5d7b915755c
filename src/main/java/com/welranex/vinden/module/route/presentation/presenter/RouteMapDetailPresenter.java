/*
 * Presenter for a route's map detail. The route, its points and its checkers come straight from
 * RouteMapDetailIterator, and the back and travel-detail moves go to
 * RouteMapDetailNavigationInterface. Only goBack makes a choice, based on the origin code the
 * screen was opened with.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.iterator.RouteMapDetailIterator;
import com.welranex.vinden.module.route.presentation.navigation.RouteMapDetailNavigationInterface;
import com.welranex.vinden.module.route.presentation.view.activity.RouteMapDetailViewInterface;

import java.util.List;

public class RouteMapDetailPresenter implements RouteMapDetailPresenterInterface {

    private final RouteMapDetailViewInterface view;
    private final RouteMapDetailIterator iterator;
    private final RouteMapDetailNavigationInterface navigation;

    public RouteMapDetailPresenter(RouteMapDetailViewInterface view, RouteMapDetailIterator iterator, RouteMapDetailNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public void goBack(int routeDetailOrigin, String selectedFilterSearch) {
        // Origin 701 goes to goToStopTime and every other origin goes to goBack. In
        // RouteMapDetailNavigation, both only finish the activity.
        if (routeDetailOrigin == 701) {
            navigation.goToStopTime(view.getActivity());
        } else {
            navigation.goBack(view.getActivity());
        }
    }

    @Override
    public void goToTravelDetail(int routeId, String selectedFilter, int routeOrigin, String stopName) {
        // Only routeId reaches navigation, which opens CheckerListActivity with travelRouteOrigin
        // 601.
        navigation.goToTravelDetail(view.getActivity(), routeId);
    }

    @Override
    public Route getRoute(int routeId) {
        return iterator.getRoute(routeId);
    }

    @Override
    public List<Point> getRoutePoints(int routeId) {
        return iterator.getPointRoute(routeId);
    }

    @Override
    public List<Checker> getRouteCheckers(int routeId) {
        return iterator.getRouteCheckers(routeId);
    }
}
