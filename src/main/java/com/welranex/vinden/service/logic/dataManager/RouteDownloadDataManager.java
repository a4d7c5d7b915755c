/*
 * Local database access for the route download flow, using a greenDAO DaoSession injected by
 * Dagger. It reports what share of routes are flagged downloaded, finds a route still to download
 * or a route by id, bulk-inserts a route's points and checkers, and saves route changes.
 * RouteDownloadIterator forwards its database calls to these methods.
 */
package com.welranex.vinden.service.logic.dataManager;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

public class RouteDownloadDataManager {

    private final DaoSession daoSession;

    @Inject
    public RouteDownloadDataManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public int getPercentageDownload(){
        QueryBuilder<Route> where = daoSession.getRouteDao().queryBuilder();
        where.where(RouteDao.Properties.IsDownload.eq(Boolean.TRUE));
        List<Route> rou = where.list();
        // Computed as 100 divided by the total route count, times the downloaded count, then
        // rounded: 3 of 8 gives 100/8*3 = 37.5, which rounds to 38. With no routes, 100f/0 is
        // Infinity, times 0 gives NaN, and Math.round turns that into 0.
        return Math.round(100f/ daoSession.getRouteDao().loadAll().size()*rou.size());
    }

    public Route getRouteNotDownload(){
        QueryBuilder<Route> where = daoSession.getRouteDao().queryBuilder();
        where.where(RouteDao.Properties.IsDownload.eq(Boolean.FALSE));
        List<Route> routes = where.list();
        // Returns the first not-downloaded route in query order, or null when no route has the
        // flag false.
        if(routes!=null && routes.size()>0){
            return routes.get(0);
        }
        else {
            return null;
        }
    }

    public Route getRouteNotIDDownload(int idRoute){
        QueryBuilder<Route> where = daoSession.getRouteDao().queryBuilder();
        where.where(RouteDao.Properties.RouteId.eq(Integer.valueOf(idRoute)));
        // Matches on RouteId only, whatever the download flag is; unique() gives null when nothing
        // matches and throws if several rows match.
        return where.unique();
    }

    public void insertPointAndCheckersRoute( List<Point> points, List<Checker> checkerList){
        // The two inserts run as separate transactions, so points already inserted stay if the
        // checker insert fails.
        daoSession.getPointDao().insertInTx(points);
        daoSession.getCheckerDao().insertInTx(checkerList);
    }

    public void updateRoute(Route route){
        daoSession.getRouteDao().update(route);
    }
}
