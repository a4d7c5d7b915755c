/*
 * Declares the home-screen data operations: synchronous getters over user, wallet, route,
 * favorite, checker and version data, plus void request methods such as downloadRoutes,
 * getArrivalTime and walletValidity. The void methods return nothing, so their outcomes cannot
 * come back through a return value. HomeDataManagerListener, passed to setListener, declares
 * callbacks whose names match these requests.
 */
package com.welranex.vinden.module.home.home.data;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.model.Marker;

public interface HomeDataManagerInterface {

    void setListener(HomeDataManagerListener listener);

    User getUser();

    Wallet getWallet();

    List<Route> getRoutes();

    List<Route> getNightRoutes();

    List<Favorite> getFavorites();

    Version getVersion();

    List<Point> getPointRouteSelected(int routeId);

    Route getRoute(int routeId);
    Route getRouteNotIDDownload(int routeId);
    Route getRouteDetailOnly(int routeId);
    List<Checker> getCheckerRouteSelected(int routeId);

    String getVersionNumber();

    boolean isLoggedIn();

    void insertRoute(List<Route> routes);
    void insertVersion(Version version);
    void updateRoutes(List<RouteScheduleDTO> routes);

    void downloadRoutes(int typeVehicle, String direction, List<String> excludeRouteIds);

    void downloadPoint(int isInbound, Route route, boolean caughtUpData);

    void validateVersion(int selector, String version);

    void closeSession();

    /**
     * The Marker taken here has the same type as the one onGetArrivalTime and
     * onGetArrivalTimeError in HomeDataManagerListener receive. CallbackDispatcher case 0 also
     * holds a Marker as its captured argument beside the HomeDataManager.
     */
    void getArrivalTime(String stopTimeId, int synchronizedOffset, String timestamp, Marker callback);

    void getNearbyRoutes(LatLng userLatLng, int maxDistance, int selectedUnits);

    void registerPendingPay(EstatusResquestDto request);

    void registerAbandonedPay(EstatusResquestDto request);

    void walletValidity();
    void downloadRouteSchedule();

    void getRouteUnitActive(int routeId, String value);
}
