/*
 * Gathers what a route map needs from the local database: the route itself, the points stored for
 * it and its checkers. Each is queried by the same route id through the application's DAO session.
 * getInstance sets that static session on every call, so it must run before the query methods.
 */
package com.welranex.vinden.module.route.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.CheckerDao;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.PointDao;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;

import java.util.List;

public class RouteMapDetailDataManager {

    private static DaoSession daoSession;

    private static RouteMapDetailDataManager dataManager = null;

    public static RouteMapDetailDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new RouteMapDetailDataManager();
        }

        daoSession = VindenApp.getDaoSessionApp();

        return dataManager;
    }

    /**
     * Null if no route has this id; greenDAO's unique() throws when more than one row matches.
     */
    public Route getRoute(int routeId){
        return (Route) daoSession.getRouteDao().queryBuilder().where(RouteDao.Properties.RouteId.eq(routeId)).unique();
    }

    /**
     * Points are filtered by route id only, with no ordering, so their order is whatever the
     * database yields.
     */
    public List<Point> getPointRoute(int routeId){
        return (List<Point>) daoSession.getPointDao().queryBuilder().where(PointDao.Properties.RouteId.eq(routeId)).list();
    }

    public List<Checker> getRouteCheckers(int routeId){
        return (List<Checker>) daoSession.getCheckerDao().queryBuilder().where(CheckerDao.Properties.RouteId.eq(routeId)).list();
    }
}
