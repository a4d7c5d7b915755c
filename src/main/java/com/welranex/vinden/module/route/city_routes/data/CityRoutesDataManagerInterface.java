package com.welranex.vinden.module.route.city_routes.data;

import com.welranex.vinden.data.model.Route;

import java.util.List;

/**
 * Interface to load data of routes
 */
public interface CityRoutesDataManagerInterface {

    /**
     * Returns all stored routes, in the order the implementation chooses.
     */
    List<Route> getRouteList();

}
