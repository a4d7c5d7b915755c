/*
 * Presenter for the checker list. Route and checker lookups pass straight to CheckerListIterator,
 * and navigation goes through CheckerListNavigationInterface using view.getActivity(). goToBack
 * decides where back leads from the origin code the screen was opened with.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.iterator.CheckerListIterator;
import com.welranex.vinden.module.route.presentation.navigation.CheckerListNavigationInterface;
import com.welranex.vinden.module.route.presentation.view.activity.CheckerListViewInterface;

import java.util.List;

public class CheckerListPresenter implements CheckerListPresenterInterface {

    private final CheckerListViewInterface view;
    private final CheckerListIterator iterator;
    private final CheckerListNavigationInterface navigation;

    public CheckerListPresenter(CheckerListViewInterface view, CheckerListIterator iterator, CheckerListNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public Route getRoute(int routeId) {
        return iterator.getRoute(routeId);
    }

    @Override
    public List<Checker> getRouteCheckers(int routeId) {
        return iterator.getRouteCheckers(routeId);
    }

    @Override
    public void goToBack(int routeId, int origin, String filterRoutes) {
        // Origins 601 (the value RouteMapDetailNavigation sends) and 702 both only finish the
        // screen. Origins 401 and 402 reopen route detail with the same origin. Origin 403 is
        // translated to 501, so it opens RouteMapDetailActivity with routeDetailOrigin 501. For
        // these route-detail cases, CheckerListNavigation.goToRouteDetail also finishes this
        // activity, so the map replaces the list. Any other origin does nothing.
        switch (origin) {
            case 601:
            case 702:
                navigation.goToHome(view.getActivity());
                break;
            case 401:
                navigation.goToRouteDetail(view.getActivity(), routeId, 401, filterRoutes);
                break;
            case 402:
                navigation.goToRouteDetail(view.getActivity(), routeId, 402, filterRoutes);
                break;
            case 403:
                navigation.goToRouteDetail(view.getActivity(), routeId, 501, filterRoutes);
                break;
        }
    }

    @Override
    public void goToStopTimeDetail(int routeId, int checkerId) {
        navigation.goToStopTimeDetail(view.getActivity(), routeId, checkerId);
    }

    @Override
    public void goToStopTimeLocation(int routeId, int checkerId) {
        navigation.goToStopTimeLocation(view.getActivity(), routeId, checkerId);
    }
}
