/*
 * Presenter for the home map screen that links the home view, the HomeIterator data layer and the
 * navigation interface, turning user actions and network or socket events into view updates. Route
 * data is refreshed by getVersion, which compares the server's routes version with the stored one
 * and, on Wi-Fi, hands off to downloadRoutes; that method stores the filtered routes, then the
 * pending version kept in versionRoutes, and starts RoutesDownloadService. Live unit positions
 * come from a socket. emitChangeRouteSocket sends a route id, the "route-changed" listener then
 * triggers a single REST fetch of active units guarded by the downloadUnits flag, and
 * "update-location" events move or remove single units for the route id stored in preferences.
 * Other methods fetch arrival times, nearby routes and banners, read local lists, or forward to
 * navigation screens.
 */
package com.welranex.vinden.module.home.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.helper.ConstantValuesHelper;
import com.welranex.vinden.helper.NetworkHelper;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.home.logic.iterator.HomeIterator;
import com.welranex.vinden.module.home.presentation.navigation.HomeNavigationInterface;
import com.welranex.vinden.module.home.presentation.view.activity.HomeViewInterface;
import com.welranex.vinden.service.RoutesDownloadService;
import com.facebook.login.LoginManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.melneto.core.transporte.helper.NetworkCoreHelper;
import com.melneto.core.transporte.helper.SocketHelper;
import com.melneto.core.transporte.model.ArrivalTimesModel;
import com.melneto.core.transporte.model.UnitMapModel;
import com.melneto.core.transporte.module.ArrivalTimeOTP;
import com.melneto.core.transporte.network.response.NearbyRouteResponse;
import com.melneto.core.transporte.network.response.PublicityResponse;
import com.melneto.core.transporte.network.response.RouteResponse;
import com.melneto.core.transporte.network.response.RouteUnitActiveResponse;
import com.melneto.core.transporte.network.response.StopTimesCheckerResponse;
import com.melneto.core.transporte.network.response.VersionResponse;
import com.melneto.core.transporte.socket.LocationUpdateUnitActiveModel;
import com.melneto.core.transporte.socket.RouteChangeSocketResponse;
import com.melneto.core.transporte.socket.UpdateLocationSocketResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter implements HomePresenterInterface {

    private final HomeViewInterface view;
    /**
     * Activity captured once in the constructor and used for string and resource lookups, while
     * most call sites query view.getActivity() again.
     */
    private final Activity activity;
    private final HomeNavigationInterface navigation;
    private final HomeIterator iterator;
    /**
     * Guard for the active-units fetch. The "route-changed" OK handler only starts
     * downloadUnitsActives while this is true and clears it first. Each return path of
     * downloadUnitsActives sets it back, failures included, so repeated OK events during one
     * request are ignored.
     */
    private boolean downloadUnits = true;
    /**
     * The routes version the last check answered; downloadRoutes stores it once the routes are stored.
     */
    private Version versionRoutes;

    /**
     * The activity is read from the view here, so the view must already have its activity when the
     * presenter is built.
     */
    public HomePresenter(HomeViewInterface view, HomeIterator iterator, HomeNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        activity = view.getActivity();
    }

    /**
     * Checks the server's routes version before any route download. The download status preference
     * is set to 5 on entry. It becomes 3 on the offline path, on non-OK or empty replies, when no
     * download is needed, and on read errors. The network-failure and no-Wi-Fi paths leave it as
     * set on entry.
     */
    @Override
    public void getVersion() {
        UserSessionHelper.getPreferences().setStatusDownloadRoutes(5);
        if(NetworkCoreHelper.isOnline(view.getActivity())) {
            view.showProgressDialog(activity.getString(R.string.validate_version),
                    activity.getString(R.string.please_wait));
            iterator.validateVersion(1, iterator.getVersionNumber(), new Callback<VersionResponse>() {
                @Override
                public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                    try {

                        // Read up front so both the non-OK branch and the null-body branch can
                        // show the server's message; it stays an empty string when the reply has
                        // no error body.
                        String errorResponse = "";

                        if(response.errorBody() != null) {
                            errorResponse = NetworkHelper.getErrorBody(response.errorBody().string());
                        }

                        if (!NetworkCoreHelper.isOKResponse(response.code())) {

                            UserSessionHelper.getPreferences().setStatusDownloadRoutes(3);
                            view.hideProgressDialog();

                            // A non-OK reply with no extracted error text only closes the progress
                            // dialog and shows no alert.
                            if (!TextUtils.isEmpty(errorResponse)) {
                                view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                    errorResponse);
                            }

                            return;
                        }

                        VersionResponse versionResponse = response.body();

                        // A successful reply without a body still shows the alert, with an empty
                        // message when there was no error body.
                        if(versionResponse == null) {

                            UserSessionHelper.getPreferences().setStatusDownloadRoutes(3);
                            view.hideProgressDialog();

                            view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                    errorResponse);

                            return;
                        }

                        // La nueva versión consultada al Api se guarda al guardarse las rutas
                        Version version = iterator.getVersion();

                        // No stored version means nothing has been downloaded yet, so the server's
                        // number and date are adopted and the download goes ahead.
                        if(version == null) {
                            version = new Version();
                            version.setDateVersion(versionResponse.getDate());
                            version.setVersion(versionResponse.getNumber());

                        } else {

                            // Both values are compared as integers, so a stored "9" against a
                            // server "10" counts as older (10 > 9), even though "10" sorts before
                            // "9" as text. A non-numeric value throws NumberFormatException, which
                            // the IOException handler does not catch.
                            int versionInteger = Integer.parseInt(version.getVersion());
                            int versionIntegerApi = Integer.parseInt(versionResponse.getNumber());

                            // When the server is not newer, the download is skipped only if routes
                            // are already stored. With an equal version and an empty routes table,
                            // versionRoutes keeps the stored Version and routes are fetched again.
                            if(versionIntegerApi <= versionInteger ) {

                                List<Route> routes = iterator.getRoutes();

                                if (routes.size() > 0) {

                                    UserSessionHelper.getPreferences().setStatusDownloadRoutes(3);
                                    view.hideProgressDialog();
                                    view.hideProgressDialogValidateVersion();
                                    return;
                                }
                            } else {

                                // Server is newer, e.g. stored 12 against server 13, so a Version
                                // with the server's number and date becomes the pending value.
                                version = new Version();
                                version.setDateVersion(versionResponse.getDate());
                                version.setVersion(versionResponse.getNumber());
                            }
                        }
                        // Kept in the field because downloadRoutes runs later, in a separate
                        // callback, and needs the version to persist.
                        versionRoutes = version;

                        // Routes are downloaded only on a connected Wi-Fi network. On any other
                        // connection the no-Wi-Fi dialog is shown and no download starts here.
                        if(NetworkCoreHelper.checkWifiOnAndConnected(view.getActivity())) {
                            view.hideProgressDialog();
                            downloadRoutes();
                        } else {

                            view.hideProgressDialog();

                            view.showDialogAlertNoWifi(activity.getString(R.string.internet_connection),
                                    activity.getString(R.string.red_wifi));
                        }

                    } catch (IOException e) {
                        // A read failure is logged to Crashlytics and closes the dialog without an
                        // alert.
                        UserSessionHelper.getPreferences().setStatusDownloadRoutes(3);
                        view.hideProgressDialog();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onFailure(Call<VersionResponse> call, Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);

                    view.hideProgressDialog();
                    // Falls back to the generic server-error string when the throwable has no
                    // localized message.
                    String  messageError = TextUtils.isEmpty(t.getLocalizedMessage()) ?
                            activity.getString(R.string.message_server_error) :
                            t.getLocalizedMessage();

                    view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                            messageError);
                }
            });
        }else {

            // Offline, no request is made; the user is only told to check the connection.
            UserSessionHelper.getPreferences().setStatusDownloadRoutes(3);

            view.showDialogAlert(activity.getString(R.string.internet_connection),
                    activity.getString(R.string.validate_internet_connection));
        }
    }

    /**
     * Fetches the full route list, keeps the active and visible routes, assigns colours and stores
     * them. It then starts RoutesDownloadService and shows the download dialog at 0%. When nothing
     * survives the filter, nothing is stored.
     */
    @Override
    public void downloadRoutes() {

        // Any dialog still open from getVersion is closed before the route progress dialog
        // replaces it.
        view.hideProgressDialog();
        view.showProgressDialog("Rutas", "Actualizando listado de rutas...");

        // The same fixed timestamp is sent on every call, so the request does not depend on the
        // stored version's date.
        iterator.downloadRoutes(1, "2020-01-01 00:00:00", new Callback<List<RouteResponse>>() {
            @Override
            public void onResponse(Call<List<RouteResponse>> call, Response<List<RouteResponse>> response) {
                try {

                    String errorResponse = "";

                    if(response.errorBody() != null) {
                        errorResponse = NetworkHelper.getErrorBody(response.errorBody().string());
                    }

                    // As in getVersion, a non-OK reply shows an alert only when error text was
                    // extracted.
                    if(!NetworkCoreHelper.isOKResponse(response.code())) {

                        view.hideProgressDialog();

                        if(!TextUtils.isEmpty(errorResponse)) {
                            view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                    errorResponse);
                        }

                        return;
                    }

                    List<RouteResponse> routeResponseList = response.body();

                    if(routeResponseList == null) {

                        view.hideProgressDialog();

                        view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                errorResponse);

                        return;
                    }

                    List<Route> routes = new ArrayList<>();

                    // Colour pool for routes the server sends without a colour. It is copied into
                    // a LinkedList because entries are removed as they are handed out, and the
                    // array from Arrays.asList cannot shrink.
                    String[] routeColors = activity.getResources()
                            .getStringArray(R.array.routeColors);

                    List<String> list = new LinkedList<>(Arrays.asList(routeColors));

                    for(RouteResponse routeResponse : routeResponseList) {

                        // Only routes flagged both active (1) and visible (1) are kept; any other
                        // value in either flag drops the route.
                        if(routeResponse.getIsActive() == 1) {

                            if(routeResponse.getIsVisible() == 1) {

                                Route route = new Route();
                                route.setRouteId(routeResponse.getId());
                                route.setCityId(routeResponse.getCityId());
                                route.setName(routeResponse.getName());
                                route.setRouteName(routeResponse.getRouteName());
                                route.setRouteNumber(routeResponse.getRouteNumber());
                                route.setDescription(routeResponse.getDescription());
                                // New routes start hidden on the map, with their units hidden and
                                // not yet marked as downloaded.
                                route.setShowRouteInMap(false);
                                route.setShowUnitInMap(false);
                                route.setRouteType(routeResponse.getRouteType());
                                route.setSchedule(routeResponse.getSchedule());
                                route.setIsDownload(false);
                                route.setIndex(routeResponse.getIndex());

                                // A route without a colour takes the next pooled colour, and the
                                // pool is refilled when it runs out. With three colours A, B and
                                // C, the fourth such route gets A again.
                                if (TextUtils.isEmpty(routeResponse.getColor())) {

                                    if (list.size() == 0) {
                                        list = new LinkedList<>(Arrays.asList(routeColors));
                                    }

                                    route.setRouteColor(list.get(0));
                                    list.remove(0);

                                } else {

                                    // All spaces are stripped from a server colour, so a value
                                    // like "12 34" is stored as "1234".
                                    route.setRouteColor(routeResponse.getColor().replace(" ", ""));
                                }

                                routes.add(route);

                            }

                        }
                    }

                    view.hideProgressDialog();

                    // Routes are inserted before the version, so the stored version only advances
                    // once routes are in place. The percentage preference is reset to 0 before the
                    // service is started.
                    if(routes.size() != 0) {

                        iterator.insertRoutes(routes);
                        iterator.insertVersion(versionRoutes);

                        UserSessionHelper.getPreferences().setDownloadRoutesPercentage(0);

                        Intent serviceIntent = new Intent(view.getActivity(), RoutesDownloadService.class);
                        view.getActivity().startService(serviceIntent);

                        view.showDialogDownload(activity.getString(R.string.download_routes),
                                activity.getString(R.string.percentage_complete) + " 0%");

                    } else {

                        // An empty filtered list stores no routes and no version, sets the
                        // download status to 3 and closes the download dialog.
                        UserSessionHelper.getPreferences().setStatusDownloadRoutes(3);
                        view.hideDialogDownload();
                    }

                } catch (IOException e) {
                    // A read failure is logged only; the download status preference is not changed
                    // here.
                    view.hideProgressDialog();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onFailure(Call<List<RouteResponse>> call, Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);

                view.hideProgressDialog();

                String  messageError = TextUtils.isEmpty(t.getLocalizedMessage()) ?
                        activity.getString(R.string.message_server_error) :
                        t.getLocalizedMessage();

                view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                        messageError);
            }
        });
    }

    @Override
    public void goToConfiguration() {
        navigation.goToConfiguration(view.getActivity());
    }

    @Override
    public void goToAbout() {
        navigation.goToAbout(view.getActivity());
    }

    @Override
    public void goToEmergency() {

        navigation.goToEmergency(view.getActivity());
    }

    @Override
    public void goToSmartCredential() {
        navigation.goToSmartCredential(view.getActivity());
    }

    @Override
    public void goToSuggestionOption() {
        navigation.goToSuggestionOption(view.getActivity());
    }

    @Override
    public void goToCityRoutes() {
        navigation.goToCityRoutes(view.getActivity());
    }

    @Override
    public void goToFavorites() {
        navigation.goToFavorites(view.getActivity());
    }

    @Override
    public void goToAddFavorite(LatLng place) {
        navigation.goToAddFavorite(view.getActivity(), place);
    }

    /**
     * Clears the stored session and signs out of Facebook and Google. It then calls
     * iterator.closeSession() and only after that opens the login screen, so every sign-out step
     * has run before navigation.
     */
    @Override
    public void closeSession() {
        UserSessionHelper.getPreferences().closeSession();
        LoginManager.getInstance().logOut();
        VindenApp.closeGoogleSession();
        iterator.closeSession();
        navigation.goToLogin(view.getActivity());
    }

    @Override
    public List<Route> getNightRoutes() {
        return iterator.getNightRoute();
    }

    @Override
    public List<Point> getPointRouteSelected(int routeId) {
        return iterator.getPointRouteSelected(routeId);
    }

    @Override
    public List<Checker> getCheckerRouteSelected(int routeId) {
        return iterator.getCheckerRouteSelected(routeId);
    }

    /**
     * Registers the two socket listeners that drive live unit markers. Map changes from these
     * handlers are posted with runOnUiThread.
     */
    @Override
    public void registerListenerSocket() {

        SocketHelper socketHelper = view.getSocketHelper();

        socketHelper.getSocketInstance().on("route-changed", args -> {

            // The payload is the first argument as a JSONObject. It is turned back into text so
            // Gson can map it onto RouteChangeSocketResponse.
            JSONObject obj = (JSONObject) args[0];

            if (view.isShowingProgressDialog())
                view.hideProgressDialog();

            RouteChangeSocketResponse routeChangeSocketResponse = new GsonBuilder()
                    .create()
                    .fromJson(obj.toString(), RouteChangeSocketResponse.class);

            // Only "OK" and "FAIL" are acted on; any other status falls through the switch with no
            // effect.
            switch (routeChangeSocketResponse.getStatus()) {

                case "OK":
                    // downloadUnits is cleared before the fetch is posted, so further OK events
                    // are ignored until downloadUnitsActives resets it.
                    if (downloadUnits) {
                        downloadUnits = false;
                        view.hideProgressDialog();
                        view.getActivity().runOnUiThread(() -> downloadUnitsActives());
                    }
                    break;

                case "FAIL":
                    // Resetting the shown route to 0 makes the update-location handler drop every
                    // unit position until a route id is stored again.
                    UserSessionHelper.getPreferences().setRouteIdUnitShowing(0);
                    break;
            }
        });

        socketHelper.getSocketInstance().on("update-location", args -> {

            // The update-units flag is false while this event is processed and is set back to true
            // at the end of the handler.
            UserSessionHelper.getPreferences().setStatusUpdateUnits(false);

            JSONObject obj = (JSONObject) args[0];
            UpdateLocationSocketResponse updateLocationSocketResponse = new
                    GsonBuilder().create()
                    .fromJson(obj.toString(), UpdateLocationSocketResponse.class);

            // The event's data field is itself a JSON string, so it is parsed a second time to get
            // the unit's location.
            LocationUpdateUnitActiveModel location = new GsonBuilder().create()
                    .fromJson(updateLocationSocketResponse.getData(), LocationUpdateUnitActiveModel.class);

            if (location != null) {

                // Positions are applied only for the route currently shown. With none shown (0),
                // or with a different route id, the event is dropped.
                if (UserSessionHelper.getPreferences().getRouteIdUnitShowing() != 0) {

                    if (Integer.parseInt(location.getRouteId()) == UserSessionHelper.getPreferences().getRouteIdUnitShowing()) {

                        UnitMapModel unitMap = new UnitMapModel();

                        unitMap.setUnitId(Integer.parseInt(location.getUnitId()));
                        // location[0] is used as latitude and location[1] as longitude, each
                        // parsed from text.
                        unitMap.setPosition(new LatLng(Double.parseDouble(location.getLocation()[0]),
                                Double.parseDouble(location.getLocation()[1])));
                        unitMap.setColor("");
                        unitMap.setStatus(location.getStatus());
                        unitMap.setName(String.valueOf(location.getUnitNumber()));
                        unitMap.setOrientation(location.getOrientation());
                        unitMap.setUnitType(location.getUnitType());
                        unitMap.setRouteId(Integer.parseInt(location.getRouteId()));

                        // Status 4 or 5 with a non-empty trip id moves the marker. Any other
                        // status, or a null or empty trip id, removes the unit; for example,
                        // status 4 with trip id "" removes it.
                        if (location.getStatus() == 4 || location.getStatus() == 5) {

                            if (location.getTripId() != null && !location.getTripId().isEmpty()) {

                                view.getActivity().runOnUiThread(() -> {
                                    view.updateLocationUnit(unitMap); // Mueve la unidad a la nueva posición en mapa
                                });

                            } else {
                                view.getActivity().runOnUiThread(() -> {
                                    view.removeLocationUnit(unitMap); // Elimina la unidad del mapa
                                });
                            }
                        } else {
                            view.getActivity().runOnUiThread(() -> {
                                view.removeLocationUnit(unitMap); // Elimina la unidad del mapa
                            });
                        }
                        if (!UserSessionHelper.getPreferences().getStatusUpdateUnits())
                            UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
                    }
                }
            }
            if(!UserSessionHelper.getPreferences().getStatusUpdateUnits())
                UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
        });
    }

    /**
     * Connects the socket and emits "change-route" with the route id as text. A progress dialog is
     * shown while the reply is awaited, and any exception is swallowed.
     */
    @Override
    public void emitChangeRouteSocket(int routeId) {

        view.hideProgressDialog();
        try {
            if (NetworkCoreHelper.isOnline(view.getActivity())) {

                // Route id 0 is still emitted, only without the progress dialog.
                if (routeId != 0) {
                    view.hideProgressDialog();
                    view.showProgressDialog(activity.getString(R.string.get_location_units),
                            activity.getString(R.string.please_wait));
                }

                SocketHelper socketHelper = view.getSocketHelper();
                // connect() runs on every call, before the event is emitted.
                socketHelper.connect();

                socketHelper.getSocketInstance().emit("change-route", String.valueOf(routeId));

                // After 5000 ms the dialog is closed if the socket is still not connected; if it
                // is connected, closing is left to the route-changed handler. The no-argument
                // Handler binds to the calling thread's Looper, so this must be called from a
                // Looper thread such as the UI thread.
                new Handler().postDelayed(() -> {
                    if (!socketHelper.isConnected())
                        view.hideProgressDialog();
                }, 5000);

            } else {

                view.showDialogAlert(activity.getString(R.string.internet_connection),
                        activity.getString(R.string.validate_internet_connection));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills a checker marker's info window with the next arrival. The view gets mode 2 with the
     * arrival data on success, and mode 3 with null on every other outcome, including the offline
     * path, non-OK replies, empty bodies and failures.
     */
    @Override
    public void getArrivalTimeChecker(Marker checkerMarker) {

        if(NetworkCoreHelper.isOnline(view.getActivity())) {

            // The marker title must hold "routeId,stopId"; for example, "12,340" gives route 12
            // and stop 340. A null title throws NullPointerException from requireNonNull, and a
            // malformed title throws while parsing.
            String[] values = Objects.requireNonNull(checkerMarker.getTitle()).split(",");
            int routeId = Integer.parseInt(values[0]);
            int stopId = Integer.parseInt(values[1]);

            iterator.getArrivalTime(stopId, new Callback<List<StopTimesCheckerResponse>>() {
                @Override
                public void onResponse(Call<List<StopTimesCheckerResponse>> call, Response<List<StopTimesCheckerResponse>> response) {

                    if(!NetworkCoreHelper.isOKResponse(response.code())) {
                        view.updateInfoWindowMarker(null, checkerMarker, 3);
                        return;
                    }

                    List<StopTimesCheckerResponse> arrivalTimeResponse = response.body();

                    if(arrivalTimeResponse == null) {
                        view.updateInfoWindowMarker(null, checkerMarker, 3);
                        return;
                    }

                    // The request is made by stop only, and ArrivalTimeOTP selects from the stop's
                    // list using the route id. A null result is shown as mode 3.
                    ArrivalTimesModel arrivalTime = ArrivalTimeOTP.getArrivalTime(routeId, arrivalTimeResponse);

                    if(arrivalTime != null) {

                        view.updateInfoWindowMarker(arrivalTime, checkerMarker, 2);

                    } else {
                        view.updateInfoWindowMarker(null, checkerMarker, 3);
                    }
                }

                @Override
                public void onFailure(Call<List<StopTimesCheckerResponse>> call, Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    view.updateInfoWindowMarker(null, checkerMarker, 3);
                }
            });

        } else {

            view.updateInfoWindowMarker(null, checkerMarker, 3);
        }
    }

    /**
     * The parameters arrive as stopId then routeId, but navigation takes routeId first, so callers
     * must pass them in this method's order.
     */
    @Override
    public void goToCheckerStopTimes(int stopId, int routeId) {

        navigation.goToCheckerStopTimes(view.getActivity(), routeId, stopId);
    }

    @Override
    public void goToDetail(int routeId) {

        navigation.goToTravelDetail(activity, routeId);
    }

    /**
     * Fetches the units active on the shown route through REST and draws them all at once. Each
     * return path sets downloadUnits back to true, so the next route-changed OK can run it again.
     */
    private void downloadUnitsActives() {

        if(NetworkCoreHelper.isOnline(view.getActivity())) {

            // The route comes from preferences, not from the socket event, so it is whatever route
            // id was stored last.
            int routeId = UserSessionHelper.getPreferences().getRouteIdUnitShowing();
            view.hideProgressDialog();

            // With no route shown (0), no request is made and only the guard flag is reset.
            if(routeId != 0) {

                view.showProgressDialog(activity.getString(R.string.get_location_units),
                        activity.getString(R.string.please_wait));

                // Consulta de las unidades activadas
                SimpleDateFormat formatter = new SimpleDateFormat(activity.getString(R.string.date_format_2), Locale.getDefault());
                Date date = new Date();
                // The query starts at midnight of the current local day. The date part comes from
                // the date_format_2 pattern, and the time is always 00:00:00.
                String strDate = formatter.format(date) + " 00:00:00";

                iterator.getRouteUnitActive(routeId, strDate, new Callback<List<RouteUnitActiveResponse>>() {
                    @Override
                    public void onResponse(Call<List<RouteUnitActiveResponse>> call, Response<List<RouteUnitActiveResponse>> response) {

                        try {

                            String errorResponse = "";

                            if(response.errorBody() != null) {
                                errorResponse = NetworkHelper.getErrorBody(response.errorBody().string());
                            }

                            // The error, null-body and empty-list paths also set the update-units
                            // flag to true; a non-empty list leaves it untouched.
                            if (!NetworkCoreHelper.isOKResponse(response.code())) {

                                if(!TextUtils.isEmpty(errorResponse)) {
                                    view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                            errorResponse);
                                }

                                UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
                                downloadUnits = true;

                                view.hideProgressDialog();
                                return;
                            }

                            List<RouteUnitActiveResponse> unitActiveResponse = response.body();

                            if(unitActiveResponse == null) {

                                UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
                                downloadUnits = true;

                                view.hideProgressDialog();
                                return;
                            }

                            if (unitActiveResponse.size() > 0) {

                                List<UnitMapModel> unitMapModelList = new ArrayList<>();

                                for(RouteUnitActiveResponse routeUnitResponse : unitActiveResponse) {

                                    UnitMapModel unitMapModel = new UnitMapModel();

                                    // Markers built here carry no route id or orientation, unlike
                                    // those built from update-location events; both set an empty
                                    // colour.
                                    unitMapModel.setName(routeUnitResponse.getUnitNumber());
                                    unitMapModel.setColor("");
                                    unitMapModel.setStatus(routeUnitResponse.getUnitStatus());
                                    unitMapModel.setPosition(new LatLng(routeUnitResponse.getLatitude(), routeUnitResponse.getLongitude()));
                                    unitMapModel.setUnitId(routeUnitResponse.getUnitId());
                                    unitMapModel.setUnitType(routeUnitResponse.getUnitType());

                                    unitMapModelList.add(unitMapModel);
                                }

                                view.hideProgressDialog();
                                view.showUnitsInMap(unitMapModelList);

                                // The units are drawn before the guard is released, so a new OK
                                // event cannot start another fetch while this list is still being
                                // shown.
                                downloadUnits = true;

                            } else {

                                UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
                                downloadUnits = true;

                                view.hideProgressDialog();
                            }

                        } catch (IOException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            downloadUnits = true;
                            view.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RouteUnitActiveResponse>> call, Throwable t) {

                        FirebaseCrashlytics.getInstance().recordException(t);
                        downloadUnits = true;
                        view.hideProgressDialog();
                    }
                });

            } else {
                downloadUnits = true;
            }

        } else {
            downloadUnits = true;
            view.hideProgressDialog();
        }
    }

    /**
     * Requests a banner only while ConstantValuesHelper.isVisibleBanner is true. The publicity
     * dialog is shown only when the reply has a resource; every other outcome shows nothing, and
     * exceptions in the response handler are swallowed.
     */
    @Override
    public void getPublicity() {

        if(ConstantValuesHelper.isVisibleBanner) {

            iterator.getBanners(new Callback<PublicityResponse>() {
                @Override
                public void onResponse(Call<PublicityResponse> call, Response<PublicityResponse> response) {

                    try {

                        if(!NetworkCoreHelper.isOKResponse(response.code())) {
                            ConstantValuesHelper.isVisibleBanner = true;
                            return;
                        }

                        PublicityResponse publicityResponse = response.body();

                        if (publicityResponse != null) {

                            if(publicityResponse.getResource() != null) {

                                // Si existe banner se carga el mensaje
                                view.showDialogPublicity(publicityResponse);
                            }

                        }

                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onFailure(Call<PublicityResponse> call, Throwable t) {

                    FirebaseCrashlytics.getInstance().recordException(t);
                }
            });

        }
    }

    @Override
    public List<Route> getRoutes() {
        return iterator.getRoutes();
    }

    @Override
    public void goToSelectLocation() {

        navigation.goToSelectLocation(view.getActivity());
    }

    /**
     * Requests routes near a point, within the user's maximum walking distance in the stored city.
     * Each returned id is mapped to the locally stored Route, and ids with no local route are
     * skipped. A null or empty server list still loads an empty list into the view. Offline,
     * nothing happens and no message is shown.
     */
    @Override
    public void loadNearbyRoutes(LatLng originLocation) {

        if(NetworkCoreHelper.isOnline(view.getActivity())) {

            int cityId = UserSessionHelper.getPreferences().getCityId();
            int maxWalkDistance = UserSessionHelper.getPreferences().getMaxWalkDistance();

            view.showProgressDialog(activity.getString(R.string.consulting_routes),
                    activity.getString(R.string.please_wait));

            iterator.getNearbyRoutes(originLocation, maxWalkDistance, cityId, new Callback<NearbyRouteResponse>() {
                @Override
                public void onResponse(Call<NearbyRouteResponse> call, Response<NearbyRouteResponse> response) {

                    try {

                        String errorResponse = "";
                        if(response.errorBody() != null) {
                            errorResponse = NetworkHelper.getErrorBody(response.errorBody().string());
                        }

                        // Unlike getVersion, a non-OK reply here always shows the alert, even when
                        // the error text is empty.
                        if (!NetworkCoreHelper.isOKResponse(response.code())) {

                            view.hideProgressDialog();

                            view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                    errorResponse);

                            return;
                        }

                        NearbyRouteResponse nearbyRouteResponse = response.body();

                        if(nearbyRouteResponse == null) {
                            view.hideProgressDialog();
                            view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                    errorResponse);
                            return;
                        }

                        List<Route> routes = new ArrayList<>();

                        List<NearbyRouteResponse.NearbyRoute> nearbyRoutes = nearbyRouteResponse.getNearbyRoutes();
                        if (nearbyRoutes != null) {

                            if (nearbyRoutes.size() > 0) {

                                for (NearbyRouteResponse.NearbyRoute nearbyRoute : nearbyRoutes) {

                                    Route route = iterator.getRoute(nearbyRoute.getRouteId());

                                    if (route != null) {
                                        // Units are hidden for each listed route before the list
                                        // reaches the view.
                                        route.setShowUnitInMap(false);
                                        routes.add(route);
                                    }
                                }
                            }
                        }

                        view.hideProgressDialog();
                        view.loadRoutesList(routes, activity.getString(R.string.nearby_routes_container));

                    } catch (IOException e) {

                        FirebaseCrashlytics.getInstance().recordException(e);
                        view.hideProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<NearbyRouteResponse> call, Throwable t) {

                    FirebaseCrashlytics.getInstance().recordException(t);
                    view.hideProgressDialog();
                }
            });

        }
    }

    @Override
    public List<Favorite> getFavorites() {

        return iterator.getFavorites();
    }

}
