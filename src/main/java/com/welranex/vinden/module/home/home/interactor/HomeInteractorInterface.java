/*
 * Declares what the home screen's interactor offers. It repeats most HomeDataManagerInterface
 * operations, such as route, version, favorite and user lookups, downloads, arrival times, nearby
 * routes, payment status, wallet validity and active units. It adds banners, notification-token
 * refresh, an admin check, a wallet logout check, user map details, and creating or cancelling
 * virtual tickets. Most calls return void. The only receivers this interface accepts are the
 * HomeIteratorListener and BannerDataManagerListener given to its two setters.
 */
package com.welranex.vinden.module.home.home.interactor;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.helper.model.UserMapDetails;
import com.welranex.vinden.module.home.home.data.BannerDataManagerListener;
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.model.Marker;

public interface HomeInteractorInterface {

    void setListener(HomeIteratorListener listener);
    void setListenerBanner(BannerDataManagerListener listener);
    void updateNotificationTokenIfNeeded();
    void getBanners();

    boolean isUserMonitoringAdmin();

    User getUser();
    /**
     * Some names differ from HomeDataManagerInterface: insertRoutes here corresponds to
     * insertRoute there, and getNightRoute to getNightRoutes.
     */
    List<Route> getRoutes();
    Version getVersion();
    List<Favorite> getFavorites();

    void insertRoutes(List<Route> routes);
    void insertVersion(Version version);
    void updateRoutes(List<RouteScheduleDTO> routes);
    void downloadRoutes(int typeVehicle, String direction, List<String> excludeRouteIds);
    void downloadPoint(int isInbound, Route route, boolean caughtUpData);
    Route getRoute(int routeId);
    Route getRouteNotIDDownload(int routeId);
    Route getRouteDetailOnly(int routeId);
    List<Point> getPointRouteSelected(int routeId);
    List<Checker> getCheckerRouteSelected(int routeId);
    List<Route> getNightRoute();
    void validateVersion(int selector, String version);
    String getVersionNumber();
    boolean requireLogoutFromWallet();
    UserMapDetails getUserMapDetails();
    void closeSession();
    void getArrivalTime(String stopTimeId, int synchronizedOffset, String timestamp, Marker callback);

    void getNearbyRoutes(LatLng userLatLng, int maxDistance, int selectedUnits);
    /**
     * getRouteOnly has no counterpart in HomeDataManagerInterface, unlike the three route lookups
     * above it.
     */
    Route getRouteOnly(int routeId);
    void cancelFetchTickets();
    /**
     * Each ticket call here has a cancel method named to match it: cancelFetchTickets,
     * cancelGenerateTickets and cancelReGenerateTickets. cancelVirtualTicketsUser stands apart
     * from these three.
     */
    void getVirtualTickets();
    void generateVirtualTickets(int ticketQuantity);
    void reGenerateVirtualTickets();
    void cancelGenerateTickets();
    void cancelReGenerateTickets();
    void cancelVirtualTicketsUser();

    void registerPendingPay(EstatusResquestDto estatusResquestDto);
    void registerAbandonedPay(EstatusResquestDto estatusResquestDto);
    void walletValidity();
    void downloadRouteSchedule();

    void getRouteUnitActive(int routeId, String value);
}
