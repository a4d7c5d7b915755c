/*
 * Looks up one route by its id, and the checker that matches a stop and a route, in the local
 * database. Queries go through a DAO session taken from the application. getInstance stores that
 * session in a static field on every call, so it must run before either query method.
 */
package com.welranex.vinden.module.route.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.CheckerDao;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;

import java.util.List;

public class ArrivalTimesDataManager{

    private static DaoSession daoSession;

    private static ArrivalTimesDataManager dataManager = null;

    public static ArrivalTimesDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new ArrivalTimesDataManager();
        }

        daoSession = VindenApp.getDaoSessionApp();

        return dataManager;
    }


    /**
     * unique() yields null when no route has this id, and greenDAO throws if several rows match.
     */
    public Route getRoute(int routeId){
        return (Route) daoSession.getRouteDao().queryBuilder().where(RouteDao.Properties.RouteId.eq(routeId)).unique();
    }

    /**
     * Returns the first checker whose server id equals stopId on this route, or null when none
     * match. No ordering is set, so among duplicates the database decides which one comes first.
     */
    public Checker getChecker(int stopId, int routeId){
        List<Checker> checkers = daoSession.getCheckerDao().queryBuilder().where(CheckerDao.Properties.ServerId.eq(stopId), CheckerDao.Properties.RouteId.eq(routeId)).list();

        Checker checker = null;

        if (checkers != null ){
            if(checkers.size() > 0){
                checker = checkers.get(0);
            }
        }

        return checker;
    }

}
