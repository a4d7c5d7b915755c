/*
 * Sits between callers and RouteDownloadDataManager. Local route reads and writes pass straight
 * through to that manager, and a route's points are fetched from the home service asynchronously.
 * The constructor takes the shared manager through getInstance, which also refreshes that
 * manager's session.
 */
package com.welranex.vinden.module.generic.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.generic.logic.dataManager.RouteDownloadDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.response.PointResponse;

import java.util.List;

import retrofit2.Callback;

public class RouteDownloadIterator {

    private final RouteDownloadDataManager dataManager;
    public RouteDownloadIterator() {
        dataManager = RouteDownloadDataManager.getInstance();
    }

    public Route getRouteNotDownload() {
        return dataManager.getRouteNotDownload();
    }

    /**
     * A service proxy is built from the app's Retrofit instance on each call, and the request is
     * enqueued, so the callback runs later. Nothing is stored here; the points and checkers reach
     * the database only through insertPointsAndCheckerRoute.
     */
    public void downloadPoint(int routeId, Callback<PointResponse> callback) {
        VindenApp.getRetrofit().create(ServiceNetwork.homeService.class)
                .getPoints(routeId)
                .enqueue(callback);
    }

    public void updateRoute(Route route) {
        dataManager.updateRoute(route);
    }

    public void insertPointsAndCheckerRoute(List<Point> pointList, List<Checker> checkerList) {
        dataManager.insertPointAndCheckersRoute(pointList, checkerList);
    }

    /**
     * When no routes are stored this gives 0, from the NaN rounding in the manager.
     */
    public int getPercentageDownload() {
        return dataManager.getPercentageDownload();
    }
}
