/*
 * Thin presenter for the city routes list. It supplies the route list from CityRoutesIterator and
 * passes home and route-detail requests to CityRoutesNavigationInterface along with the view's
 * activity. It adds no logic of its own, so behaviour changes belong in the iterator or the
 * navigation class.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.iterator.CityRoutesIterator;
import com.welranex.vinden.module.route.presentation.navigation.CityRoutesNavigationInterface;
import com.welranex.vinden.module.route.presentation.view.activity.CityRoutesViewInterface;

import java.util.List;

public class CityRoutesPresenter implements CityRoutesPresenterInterface {

    private final CityRoutesViewInterface view;
    private final CityRoutesIterator iterator;
    private final CityRoutesNavigationInterface navigation;

    public CityRoutesPresenter(CityRoutesViewInterface view, CityRoutesIterator iterator, CityRoutesNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void goToRouteDetail(int routeId, String cityDetail) {
        // cityDetail is passed through unchanged and arrives in RouteMapDetailActivity as the
        // filterRoutes extra.
        navigation.goToRouteDetail(view.getActivity(), routeId, cityDetail);
    }

    @Override
    public List<Route> getRouteList() {
        return iterator.getRouteList();
    }
}
