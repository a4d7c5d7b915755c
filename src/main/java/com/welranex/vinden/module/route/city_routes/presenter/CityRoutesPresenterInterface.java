/*
 * What the city routes screen calls for route data and its two navigation actions.
 */
package com.welranex.vinden.module.route.city_routes.presenter;

import com.welranex.vinden.data.model.Route;

import java.util.List;

public interface CityRoutesPresenterInterface {

    List<Route> getRouteList();

    void goToRouteDetail(int routeId, String filterKey);

    void goToHome();
}
