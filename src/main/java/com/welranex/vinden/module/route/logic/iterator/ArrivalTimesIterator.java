/*
 * Gives a screen local route and checker lookups, passed on to the injected data manager, plus a
 * network request for a stop's arrival times. The lookups run synchronously against the database.
 * getArrivalTimes only queues a Retrofit call and returns at once, so its results arrive later
 * through the supplied callback.
 */
package com.welranex.vinden.module.route.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.dataManager.ArrivalTimesDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.response.StopTimesCheckerResponse;

import java.util.List;

import retrofit2.Callback;

public class ArrivalTimesIterator {

    private final ArrivalTimesDataManager dataManager;

    public ArrivalTimesIterator(ArrivalTimesDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Route getRoute(int routeId){ return dataManager.getRoute(routeId);}

    public Checker getChecker(int stopId, int routeId){ return dataManager.getChecker(stopId, routeId);}

    /**
     * The stop id goes out as a string along with a fixed second argument of 10, and both success
     * and failure are reported to callback.
     */
    public void getArrivalTimes(String stopId, Callback<List<StopTimesCheckerResponse>> callback){
        VindenApp.getRetrofitOtp().create(ServiceNetwork.otpService.class).getArrivalTimes(stopId, 10).enqueue(callback);
    }
}
