/*
 * Keeps route download progress in the local store through the app's DAO session. It finds a route
 * whose download flag is still false, saves changed routes, and bulk-inserts a route's points and
 * checkers. It also reports the downloaded routes as a whole-number percentage of all stored
 * routes. The instance is created lazily and shared. Every getInstance call refreshes the static
 * session, so the instance methods depend on getInstance having run first.
 */
package com.welranex.vinden.module.generic.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;

import java.util.List;

public class RouteDownloadDataManager {

    private static RouteDownloadDataManager dataManager;
    private static DaoSession daoSession;

    public static RouteDownloadDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new RouteDownloadDataManager();
        }
        // This runs on every call, not only when the instance is first created, so the static
        // session follows whatever the app returns now.
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    public Route getRouteNotDownload() {
        List<Route> routeList = daoSession.getRouteDao().queryBuilder()
                .where(RouteDao.Properties.IsDownload.eq(false))
                .list();
        // The result is the first undownloaded route in query order, or null when every route is
        // flagged as downloaded.
        if (routeList != null && routeList.size() > 0) {
            return routeList.get(0);
        }
        return null;
    }

    public void updateRoute(Route route) {
        daoSession.getRouteDao().update(route);
    }

    public void insertPointAndCheckersRoute(List<Point> pointList, List<Checker> checkerList) {
        // Each insertInTx call runs its own transaction, so the points are committed before the
        // checkers are written, not together with them.
        daoSession.getPointDao().insertInTx(pointList);
        daoSession.getCheckerDao().insertInTx(checkerList);
    }

    public int getPercentageDownload() {
        List<Route> routeList = daoSession.getRouteDao().queryBuilder()
                .where(RouteDao.Properties.IsDownload.eq(true))
                .list();
        // Each route is worth 100/total percent. With 3 of 8 downloaded, 12.5 × 3 = 37.5, which
        // rounds to 38. With no routes at all, the float result is infinity times zero, which is
        // NaN, and Math.round gives 0.
        return  Math.round((100.0f / daoSession.getRouteDao().loadAll().size())* routeList.size());
    }
}
