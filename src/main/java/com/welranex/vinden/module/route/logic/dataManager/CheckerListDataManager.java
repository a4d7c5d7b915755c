/*
 * Reads a route and every checker on it from the local database for the checker list. It uses the
 * application's DAO session, which getInstance stores in a static field on each call, so
 * getInstance must run before any query.
 */
package com.welranex.vinden.module.route.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.CheckerDao;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;

import java.util.List;

public class CheckerListDataManager {

    private static DaoSession daoSession;

    private static CheckerListDataManager dataManager = null;

    public static CheckerListDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new CheckerListDataManager();
        }

        daoSession = VindenApp.getDaoSessionApp();

        return dataManager;
    }

    public Route getRoute(int routeId){
        return (Route) daoSession.getRouteDao().queryBuilder().where(RouteDao.Properties.RouteId.eq(routeId)).unique();
    }

    /**
     * No ordering is applied, so checkers come back in whatever order the database returns them.
     */
    public List<Checker> getRouteCheckers(int routeId){
        return (List<Checker>) daoSession.getCheckerDao().queryBuilder().where(CheckerDao.Properties.RouteId.eq(routeId)).list();
    }
}
