/*
 * Entry point for the route download flow. downloadPoint fetches one point's data over the
 * network, and the other methods pass straight through to RouteDownloadDataManager for the local
 * database. downloadPoint returns at once and the response arrives on the given Retrofit callback,
 * so any follow-up such as inserting points or updating the route must be done from that callback.
 */
package com.welranex.vinden.service.logic.iterator;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.PointResponseImasd;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.ServiceNetworkImasd;
import com.welranex.vinden.helper.VindenAppImas;
import com.welranex.vinden.service.logic.dataManager.RouteDownloadDataManager;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

public class RouteDownloadIterator {

    private final RouteDownloadDataManager dataManager;

    @Inject public RouteDownloadIterator(RouteDownloadDataManager routeDownloadDataManager) {
        this.dataManager = routeDownloadDataManager;
    }

    public void downloadPoint(int idPoint, Callback<PointResponseImasd> callback){
        // A new service proxy is created from the shared Retrofit instance on every call.
        ServiceNetworkImasd.homeService service =
                VindenAppImas.getRetrofit().create(ServiceNetworkImasd.homeService.class);
        Call<PointResponseImasd> call = service.getPoints(idPoint);
        // enqueue sends the request asynchronously; success or failure is reported only through
        // callback.
        call.enqueue(callback);
    }

    public int getPercentageDownload(){
        // Rounded share of routes flagged downloaded; 0 when there are no routes at all.
        return dataManager.getPercentageDownload();
    }

    public Route getRouteNotDownload(){
        // null when no route is left with the download flag false.
        return dataManager.getRouteNotDownload();
    }

    public Route getRouteNotIDDownload(int routeId){
        // Looks up by route id only, whatever the name says; null if no route has that id.
        return dataManager.getRouteNotIDDownload(routeId);
    }

    public void insertPointsAndCheckerRoute( List<Point> points, List<Checker> checkerList){
        dataManager.insertPointAndCheckersRoute(points,checkerList);
    }

    public void updateRoute(Route route){
        dataManager.updateRoute(route);
    }
}
