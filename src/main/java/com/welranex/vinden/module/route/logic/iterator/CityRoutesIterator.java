/*
 * Exposes the route list, sorted by route number, by forwarding to the data manager supplied in
 * the constructor without further processing.
 */
package com.welranex.vinden.module.route.logic.iterator;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.dataManager.CityRoutesDataManager;

import java.util.List;

public class CityRoutesIterator {

    private final CityRoutesDataManager dataManager;

    public CityRoutesIterator(CityRoutesDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public List<Route> getRouteList(){ return dataManager.getRouteList();}
}
