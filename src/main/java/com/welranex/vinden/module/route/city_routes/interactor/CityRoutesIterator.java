/*
 * Supplies the route list to the presenter by handing the request straight to the injected data
 * manager. It adds no filtering, caching or changes of its own.
 */
package com.welranex.vinden.module.route.city_routes.interactor;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.city_routes.data.CityRoutesDataManagerInterface;

import java.util.List;

import javax.inject.Inject;

public class CityRoutesIterator implements CityRouterInteractorInterface {


    private final CityRoutesDataManagerInterface mDataManager;

    @Inject
    public CityRoutesIterator(CityRoutesDataManagerInterface mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public List<Route> getRouteList() {
        // A null or empty result from the data manager passes through unchanged.
        return mDataManager.getRouteList();
    }
}
