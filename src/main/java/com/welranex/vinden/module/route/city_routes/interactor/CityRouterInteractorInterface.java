/*
 * Declares the one operation the presenter uses to get the route list.
 */
package com.welranex.vinden.module.route.city_routes.interactor;

import com.welranex.vinden.data.model.Route;

import java.util.List;

public interface CityRouterInteractorInterface {

    List<Route> getRouteList();
}
