/*
 * What the city routes screen asks of its presenter: the route list, and moves home or to one
 * route's detail.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.welranex.vinden.data.model.Route;

import java.util.List;

public interface CityRoutesPresenterInterface {

    void goToHome();

    void goToRouteDetail(int routeId, String cityDetail);

    List<Route> getRouteList();
}
