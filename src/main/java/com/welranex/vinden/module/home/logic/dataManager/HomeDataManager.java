/*
 * The home screen's local store. It keeps one version record, replaces the whole route catalog,
 * reads routes, points and checkers by route id, lists favorites, and clears user and favorite
 * data. Routes returned by getRoute and getNightRoutes come back with both map display flags set
 * to false. As in the other managers, every getInstance call refreshes the static session.
 */
package com.welranex.vinden.module.home.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.CheckerDao;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.PointDao;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.Version;

import java.util.List;

public class HomeDataManager {

    private static HomeDataManager dataManager;
    private static DaoSession daoSession;

    public static HomeDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new HomeDataManager();
        }
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    public void insertVersion(Version version) {
        // Clearing first keeps at most one version row, which the unique() queries below depend
        // on.
        daoSession.getVersionDao().deleteAll();
        daoSession.getVersionDao().insert(version);
    }

    public String getVersionNumber() {
        Version version = daoSession.getVersionDao().queryBuilder().unique();
        // Falls back to "1" when no version has been stored yet.
        if (version == null) return "1";
        return version.getVersion();
    }

    public Version getVersion() {
        return daoSession.getVersionDao().queryBuilder().unique();
    }

    public void insertRoute(List<Route> routeList) {
        // Checkers and points belong to routes, so they are cleared with them. The new routes have
        // no points or checkers until each one is downloaded again.
        daoSession.getRouteDao().deleteAll();
        daoSession.getCheckerDao().deleteAll();
        daoSession.getPointDao().deleteAll();
        // The deletes above run outside this insert's transaction.
        daoSession.getRouteDao().insertInTx(routeList);
    }

    public Route getRoute(int routeId) {
        Route route = daoSession.getRouteDao().queryBuilder()
                .where(RouteDao.Properties.RouteId.eq(routeId))
                .unique();
        if (route != null) {
            // These setters change only the returned object; nothing here writes the reset flags
            // to the database.
            route.setShowRouteInMap(false);
            route.setShowUnitInMap(false);
        }
        return route;
    }

    public List<Route> getNightRoutes() {
        List<Route> routeList = daoSession.getRouteDao().queryBuilder()
                .where(RouteDao.Properties.RouteType.eq(RouteType.NIGHT.toValue()))
                .list();
        // An empty result is returned as it is, without the flag reset.
        if (routeList != null && routeList.size() > 0) {
            for (Route route : routeList) {
                route.setShowRouteInMap(false);
                route.setShowUnitInMap(false);
            }
        }
        return routeList;
    }

    public List<Point> getPointRouteSelected(int routeId) {
        // Returns an empty list when the route has no stored points, for example before it has
        // been downloaded.
        return daoSession
                .getPointDao()
                .queryBuilder()
                .where(PointDao.Properties.RouteId.eq(routeId))
                .list();
    }

    public List<Checker> getCheckerRouteSelected(int routeId) {
        // Like getPointRouteSelected, this filters on the route id and is empty until the route's
        // checkers are stored.
        return daoSession
                .getCheckerDao()
                .queryBuilder()
                .where(CheckerDao.Properties.RouteId.eq(routeId))
                .list();
    }

    public List<Route> getRoutes() {
        return daoSession
                .getRouteDao()
                .queryBuilder()
                .list();
    }

    public void closeSession() {
        // Only user and favorite rows are removed; routes, points, checkers and the version record
        // stay.
        daoSession.getUserDao().deleteAll();
        daoSession.getFavoriteDao().deleteAll();
    }

    public List<Favorite> getFavorites() {
        return daoSession.getFavoriteDao().loadAll();
    }
}
