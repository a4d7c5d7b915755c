/*
 * Passes the route and checker-list lookups straight through to the data manager given at
 * construction and adds no logic of its own. On a missing id, callers get whatever the data
 * manager returns.
 */
package com.welranex.vinden.module.route.logic.iterator;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.dataManager.CheckerListDataManager;

import java.util.List;

public class CheckerListIterator {

    private final CheckerListDataManager dataManager;

    public CheckerListIterator(CheckerListDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Route getRoute(int routeId){ return dataManager.getRoute(routeId);}

    public List<Checker> getRouteCheckers(int routeId){ return dataManager.getRouteCheckers(routeId);}
}
