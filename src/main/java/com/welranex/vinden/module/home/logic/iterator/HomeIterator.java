/*
 * The home screen's gateway, mixing local reads and writes through the given HomeDataManager with
 * asynchronous server calls. Each remote method builds a service proxy on every call and passes
 * the caller's callback to enqueue, so results arrive later and are not stored here. Most calls
 * use the app's main Retrofit instance, but arrival times go through a separate OTP instance.
 * Routes downloaded by downloadRoutes reach the database only when the caller passes them to
 * insertRoutes.
 */
package com.welranex.vinden.module.home.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.module.home.logic.dataManager.HomeDataManager;
import com.google.android.gms.maps.model.LatLng;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.response.NearbyRouteResponse;
import com.melneto.core.transporte.network.response.PublicityResponse;
import com.melneto.core.transporte.network.response.RouteResponse;
import com.melneto.core.transporte.network.response.RouteUnitActiveResponse;
import com.melneto.core.transporte.network.response.StopTimesCheckerResponse;
import com.melneto.core.transporte.network.response.VersionResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class HomeIterator {

    private final HomeDataManager dataManager;
    public HomeIterator(HomeDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void insertVersion(Version version) {
        dataManager.insertVersion(version);
    }

    public String getVersionNumber() {
        return dataManager.getVersionNumber();
    }

    public Version getVersion() {
        return dataManager.getVersion();
    }

    /**
     * The version travels in a one-entry options map under the key "version", apart from the id.
     */
    public void validateVersion(final int id, final String version, final Callback<VersionResponse> callback) {
        ServiceNetwork.homeService service = VindenApp.getRetrofit().create(ServiceNetwork.homeService.class);
        Map<String, String> options = new HashMap<>();
        options.put("version", version);

        service.getVersion(id, options)
                .enqueue(callback);
    }

    /**
     * Here the version is passed directly, not as an options map as in validateVersion.
     */
    public void downloadRoutes(final int id,
                               final String version,
                               final Callback<List<RouteResponse>> callback) {
        VindenApp.getRetrofit().create(ServiceNetwork.homeService.class)
                .getRoutes(id, version)
                .enqueue(callback);
    }

    /**
     * This replaces the whole catalog: every old route, point and checker is deleted first.
     */
    public void insertRoutes(List<Route> routeList) {
        dataManager.insertRoute(routeList);
    }

    public Route getRoute(int routeId) {
        return dataManager.getRoute(routeId);
    }

    public List<Route> getNightRoute() {
        return dataManager.getNightRoutes();
    }

    public List<Point> getPointRouteSelected(int routeId) {
        return dataManager.getPointRouteSelected(routeId);
    }

    public List<Checker> getCheckerRouteSelected(int routeId) {
        return dataManager.getCheckerRouteSelected(routeId);
    }

    /**
     * The requestId is passed unchanged; this class does not build or check it.
     */
    public void getRouteUnitActive(int routeId,
                                   String requestId,
                                   Callback<List<RouteUnitActiveResponse>> callback) {
        VindenApp.getRetrofit().create(ServiceNetwork.homeService.class)
                .getUnitsAssignedToRoute(routeId, requestId)
                .enqueue(callback);
    }

    public List<Route> getRoutes() {
        return dataManager.getRoutes();
    }

    public void getArrivalTime(final int id, final Callback<List<StopTimesCheckerResponse>> callback) {
        // The id is prefixed as a stop code, so an id of 42 becomes "Vinden:42".
        String vindenCode = String.format("Vinden:%s", id);

        // Uses the OTP Retrofit instance, not the main one used by every other remote call here.
        VindenApp.getRetrofitOtp().create(ServiceNetwork.otpService.class)
                .getArrivalTimes(vindenCode, 1)
                .enqueue(callback);
    }

    public void getBanners(final Callback<PublicityResponse> callback) {

        VindenApp.getRetrofit().create(ServiceNetwork.homeService.class)
                .getPublicity()
                .enqueue(callback);
    }

    /**
     * Local only: this clears the stored user and favorites and makes no server call.
     */
    public void closeSession() {
        dataManager.closeSession();
    }

    /**
     * Latitude and longitude are taken from myLocation in that order, and radius and limit are
     * passed on unchanged.
     */
    public void getNearbyRoutes(LatLng myLocation,
                                int radius,
                                int limit,
                                final Callback<NearbyRouteResponse> callback) {
        VindenApp.getRetrofit().create(ServiceNetwork.homeService.class)
                .getNearbyRoutes(myLocation.latitude, myLocation.longitude, radius, limit)
                .enqueue(callback);
    }

    /**
     * Reads the local favorites table, the same data that FavoriteListIterator lists.
     */
    public List<Favorite> getFavorites() {
        return dataManager.getFavorites();
    }
}
