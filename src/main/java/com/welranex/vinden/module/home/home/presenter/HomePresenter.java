/*
 * Drives the app's home map screen. Navigation requests go to the router, data work goes to the
 * interactor, and the interactor reports back through the listener callbacks this class
 * implements, because the constructor registers it as the listener. Route data is refreshed in a
 * chain: getVersion, then onValidateVersion, then downloadRoute and downloadRoutes, then
 * onDownloadRoutes, then onValidateVersionSchedule, and finally the schedule download and
 * updateCurrentSchedule. Live bus positions come from a REST snapshot plus a SignalR-style
 * connection, and incoming units are painted on the UI thread. Several flags tie these paths
 * together: downloadUnits, breakPaintBus, disconnect and the version numbers.
 */
package com.welranex.vinden.module.home.home.presenter;

import android.content.Intent;
import com.google.android.gms.maps.model.Marker;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.welranex.vinden.service.RoutesDownloadService;
import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.LocationUpdateUnitActiveModelImas;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.helper.ConnectToServerRSginal;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.MessagePayload;
import com.welranex.vinden.helper.NetworkCoreHelperImasd;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SignalRConnectionListener;
import com.welranex.vinden.helper.UnitMapModelImasd;
import com.welranex.vinden.helper.event_bus.RouteEmitDelete;
import com.welranex.vinden.helper.extensions.ServerTimeManager;
import com.welranex.vinden.helper.extensions.crypto.CryptoHelper;
import com.welranex.vinden.helper.model.AutobusModel;
import com.welranex.vinden.helper.model.UserMapDetails;
import com.welranex.vinden.module.home.favorite_list.view.DialogClickDispatcher;
import com.welranex.vinden.module.home.home.interactor.HomeInteractorInterface;
import com.welranex.vinden.module.home.home.interactor.HomeIteratorListener;
import com.welranex.vinden.module.home.home.router.HomeNavigationInterface;
import com.welranex.vinden.module.home.home.view.HomeViewInterface;
import com.welranex.vinden.network.gateway.routes.response.NearbyRoute;
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;
import com.welranex.vinden.network.gateway.routes.response.VersionDTO;
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO;
import com.facebook.login.LoginManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Implements three roles. It serves the view's requests, receives the interactor's callbacks, and
 * handles connection events from the realtime singleton, which gets this instance as its listener
 * in emitChangeRouteSocket and restartOnSingal.
 */
public class HomePresenter implements HomePresenterInterface, HomeIteratorListener, SignalRConnectionListener {

    private final HomeViewInterface view;
    private final HomeInteractorInterface iterator;
    private final HomeNavigationInterface navigation;
    /**
     * Read from the view once, in the constructor. Some methods use this captured activity, while
     * others call view.getActivity() again each time.
     */
    private final Activity activity;
    /**
     * Holds the shared persisted state read and written here: the route id being shown, the route
     * and schedule versions, the download status and percentage, and remote configs.
     */
    private AppPreferences pref;
    /**
     * Starts true, so the first handleChangeRouteOk after construction is allowed to start a REST
     * download of active units.
     */
    private boolean downloadUnits = true;

    /**
     * Refreshed from the remote configs on every location update. It stays null until the first
     * update or the first non-admin getStatusVisubleAdmin call.
     */
    List<String> statusVisibleBus = null;
    /**
     * When true, the handlers paint no unit, and the batch loops clear the bus markers and stop at
     * the next unit. Each new batch sets it back to false before its loop starts.
     */
    public boolean breakPaintBus = false;
    /**
     * The last route id passed to emitChangeRouteSocket. It becomes the only entry in the
     * payload's route list.
     */
    int routeIdEmit = 0;
    /**
     * Starts true and is cleared only by onConnected. restartOnSingal reconnects only while it is
     * false.
     */
    boolean disconnect = true;
    /**
     * Holds the schedule number last passed to onValidateVersionSchedule, whether or not that
     * number triggered a download. updateCurrentSchedule persists it.
     */
    int getVersionSchedule = 0;
    /**
     * Holds the schedule number from the last onValidateVersion. It is 1 when the server sends
     * null or 0.
     */
    int numberSchedule = 0;
    /**
     * The routes version downloadRoute asked for; onDownloadRoutes stores it once the routes are stored.
     */
    private Version versionRoutes;


    /**
     * The activity is taken from the view during injection, so the view must already return a
     * valid activity at that point.
     */
    @Inject
    public HomePresenter(HomeViewInterface view,
                         HomeInteractorInterface iterator,
                         HomeNavigationInterface navigation,
                         AppPreferences pref) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        this.activity = view.getActivity();
        this.pref = pref;
        this.iterator.setListener(this); //envio de ingormacion al iterator para los casos de exito y error
    }


    //region :: START LOGOUT
    /**
     * Cierra la session del usuario
     */
    @Override
    public void closeSession(RemoteConfigValueModelPref remoteConfigValueModelPref, String codeRoute) {
        // The caller supplies the remote config and the code to keep. The view re-saves them only
        // after the interactor has closed the session, and the login screen opens last.
        this.iterator.closeSession();

        view.reSavePreferencesDevice(remoteConfigValueModelPref, codeRoute);
        this.navigation.goToLogin(view.getActivity());
    }
    //endregion

    //region ::Navigation Presenter

    /**
     * Va a la pantalla de comfiguracion
     */
    @Override
    public void goToConfiguration() {
        navigation.goToConfiguration(view.getActivity());
    }

    @Override
    public void goToUpdate() {
        this.navigation.goToUpdate(view.getActivity());
    }

    /**
     * Navigo a la pantalla de detalle de viaje
     *
     * @param idRoute id de la ruta a mostrar
     */
    @Override
    public void goToDetailRoute(int idRoute) {
        // Unlike the other navigation methods, this uses the activity captured at construction
        // rather than calling view.getActivity() again.
        navigation.goToTravelDetail(this.activity, idRoute);
    }

    /**
     * Navigo a la pantalla emegencia
     */
    @Override
    public void goToEmergency() {
        navigation.goToEmergency(view.getActivity());
    }

    /**
     * Navigo a la pantalla de Tarjetas de transporte
     */
    @Override
    public void goToTransportCard() {
        navigation.goToTrasportCard(view.getActivity());
    }

    /**
     * Navigo a la pantalla de Saldos
     */
    @Override
    public void goToBalances() {
        navigation.goToBalances(view.getActivity());
    }

    /**
     * Navigo a la pantalla de Notificacion
     */
    @Override
    public void goToNotifications() {
        navigation.goToNotifications(view.getActivity());
    }

    /**
     * Navigo a la pantalla de Tarjetas Intermunicipal
     */
    @Override
    public void goToTransportCardBank() {
        navigation.goToTransportCardBank(view.getActivity());
    }

    /**
     * navego a la pantalla de transportes
     */
    @Override
    public void goToCityRoutes() {
        navigation.goToCityRoutes(view.getActivity());
    }

    /**
     * Navego a la pantalla Credenciales  de transportes
     */
    @Override
    public void goToSmartCredential() {
        navigation.goToSmartCredential(view.getActivity());
    }

    /**
     * Navego a la pantalla de favoritos
     */
    @Override
    public void goToFavorites() {
        navigation.goToFavorites(view.getActivity());
    }

    @Override
    public void goToJourneySetup(String History, String HistoryCancel) {
        navigation.goToJourneySetup(view.getActivity(), History, HistoryCancel);
    }

    @Override
    public void goToProfileUpdate() {
        navigation.goToProfileUpdate(view.getActivity());
    }

    /**
     * Navego acerca de vinden
     */
    @Override
    public void goToAbout() {
        navigation.goToAbout(view.getActivity());
    }

    /**
     * Navego la opcion de sugerencia
     */
    @Override
    public void goToSuggestionOption() {
        navigation.goToSuggestionOption(view.getActivity());
    }

    /**
     * Navego a la seleccion de ubicacion en el mapa
     */
    @Override
    public void goToSelectLocation() {
        navigation.goToSelectLocation(view.getActivity());
    }

    @Override
    public void goToCheckerStopTimes(int routeId, String direction, String title) {
        // The router takes the direction before the route id, so these arguments are reordered on
        // purpose. Swapping them back would send the wrong values to the router.
        navigation.goToCheckerStopTimes(this.view.getActivity(), direction, routeId, title);
    }

    //endregion
    @Override
    public boolean isUserMonitoringAdmin() {
        return iterator.isUserMonitoringAdmin();
    }

    /**
     * Descarga los horarios de las rutas del servicio
     */
    @Override
    public void downloadRouteSchedule() {
        iterator.downloadRouteSchedule();
    }

    /**
     * Descarga las rutas del servicio
     */
    @Override
    public void downloadRoutes() {
        // Any open dialog is hidden before the download progress dialog is shown, so the two never
        // stack. No connectivity check is made here; downloadRoute checks Wi-Fi before it calls
        // this. The result arrives in onDownloadRoutes.
        view.hideProgressDialog();
        view.showProgressDialog(activity.getString(R.string.title_router_dialog), activity.getString(R.string.mensagge_router_dialog));
        // Arrays.asList is fixed-size, so copying it into a LinkedList gives the interactor a
        // color list it can add to or remove from.
        List<String> array = new LinkedList<>(Arrays.asList(activity.getResources().getStringArray(com.welranex.vinden.R.array.routeColors)));
        iterator.downloadRoutes(1, "2020-01-01 00:00:00", array);
    }

    /**
     * Descarga los puntos de una ruta del servicio
     */
    @Override
    public void downloadOnly(int idRoute, boolean simple) {
        // When offline, this shows a two-button dialog whose agree button calls this method again
        // with the same id and flag. The user can keep retrying until online, or cancel.
        if (NetworkCoreHelperImasd.isOnline(activity)) {
            view.showProgressDialog(activity.getString(R.string.title_router_dialog), activity.getString(R.string.mensagge_router_dialog));
            // The stored route for this id is looked up first and passed along with the id, so the
            // interactor can attach the downloaded points to it.
            Route route = iterator.getRouteNotIDDownload(idRoute);
            iterator.downloadPoint(idRoute, route, simple);
        } else {
            showDialogAlert(activity.getString(R.string.internet_connection), activity.getString(R.string.validate_internet_connection), idRoute, false);
        }
    }

    private static UnitMapModelImasd createUnitMapModel(LocationUpdateUnitActiveModelImas unitActive) {
        // Converts one unit into a map model. It throws if unitId is not numeric, if the location
        // array has fewer than two entries, or if a latitude or longitude string does not parse.
        // mapAutobusModelToLocationUpdate produces an empty array when a coordinate is missing,
        // and that case also throws here. handleLocationUpdate catches these exceptions.
        UnitMapModelImasd unitMapModel = new UnitMapModelImasd();
        unitMapModel.setUnitId(Integer.parseInt(unitActive.getUnitId()));
        LatLng latLng = new LatLng(Double.parseDouble(unitActive.getLocation()[0]), Double.parseDouble(unitActive.getLocation()[1]));
        unitMapModel.setPosition(latLng);
        unitMapModel.setdLatitude(Double.valueOf(unitActive.getLatitude()));
        unitMapModel.setdLongitude(Double.valueOf(unitActive.getLongitude()));
        unitMapModel.setLatitude_offline(Double.valueOf(unitActive.getLatitude_offline()));
        unitMapModel.setLongitude_offline(Double.valueOf(unitActive.getLongitude_offline()));
        // The plain color is set to an empty string, while color_hex carries the unit's color from
        // the source.
        unitMapModel.setColor("");
        unitMapModel.setOccupancy_status(unitActive.getOccupancy_status());
        unitMapModel.setColor_hex(unitActive.getColor_hex());
        unitMapModel.setStatus(unitActive.getStatus());
        unitMapModel.setName(String.valueOf(unitActive.getUnitNumber()));
        unitMapModel.setOrientation(unitActive.getOrientation());
        unitMapModel.setUnitType(unitActive.getUnitType());
        unitMapModel.setuIdAutobus(unitActive.getId_bus());
        unitMapModel.setUnit_number(unitActive.getUnitNumber());
        unitMapModel.setdDirection(unitActive.getDirection());
        unitMapModel.setdLatitude(Double.valueOf(unitActive.getLatitude()));
        unitMapModel.setdLongitude(Double.valueOf(unitActive.getLongitude()));
        unitMapModel.setRoute_id(unitActive.getRouteId());
        unitMapModel.setsDrivingStatus(unitActive.getDiving_status());
        unitMapModel.setsCommunicationStatus(unitActive.getCommunication_status());
        unitMapModel.setsRouteStatus(unitActive.getRouteStatus());
        unitMapModel.setSpeed_gps(unitActive.getSpeed_gps());
        unitMapModel.setsTripId(unitActive.getTripId());
        unitMapModel.setdSpeed(unitActive.getSpeed());
        unitActive.setSpeed_gps(unitActive.getSpeed_gps());
        unitActive.setOccupancy_status(unitActive.getOccupancy_status());
        unitActive.setRoute_internal(unitActive.getRoute_internal());
        return unitMapModel;
    }

    private static List<UnitMapModelImasd> createUnitMapModelList(List<LocationUpdateUnitActiveModelImas> unitsActive) {

        // Builds models that carry only the unit id, with every other field left at its default.
        // For example, ids "12" and "40" give two models, with ids 12 and 40. handleRouteChange
        // passes them to the view's removeVerifyUnits.
        List<UnitMapModelImasd> unitMapModels = new ArrayList<>();
        for (LocationUpdateUnitActiveModelImas unitActive : unitsActive) {
            UnitMapModelImasd unitMapModel = new UnitMapModelImasd();
            unitMapModel.setUnitId(Integer.parseInt(unitActive.getUnitId()));
            unitMapModels.add(unitMapModel);
        }
        return unitMapModels;
    }

    //region ::START ROUTES
    private void downloadRoute(int version) {
        // Records the requested version, with an empty date, before anything is downloaded, so
        // onDownloadRoutes can store it. For example, downloadRoute(7) stores a Version whose
        // version string is "7". The download starts only on a connected Wi-Fi network; on any
        // other connection only the no-Wi-Fi alert is shown.
        Version entity = new Version();
        entity.setDateVersion("");
        entity.setVersion(String.valueOf(version));
        versionRoutes = entity;
        if (NetworkCoreHelperImasd.checkWifiOnAndConnected(view.getActivity())) {
            view.hideProgressDialog();
            downloadRoutes();
        } else {
            view.hideProgressDialog();
            view.showDialogAlertNoWifi(activity.getString(R.string.internet_connection), activity.getString(R.string.red_wifi));
        }
    }

    /**
     * Descarga las unidades activas de la ruta mostrada
     */
    private void downloadUnitsActives() {
        if (NetworkCoreHelperImasd.isOnline(view.getActivity())) {
            // A route id of 0 means no route is being shown. In that case, and when offline, no
            // request is sent and the gate is reopened at once.
            int idRoute = pref.getRouteIdUnitShowing();
            view.hideProgressDialog();
            if (idRoute != 0) {
                view.showProgressDialog(activity.getString(R.string.get_location_units), activity.getString(R.string.please_wait));
                Date today = new Date();
                // The filter is today's date in the date_format_2 pattern with a midnight time
                // appended. Units are therefore requested from the start of the current day in the
                // device's locale.
                SimpleDateFormat format = new SimpleDateFormat(activity.getString(R.string.date_format_2), Locale.getDefault());
                String filterDate = format.format(today);
                filterDate += " 00:00:00";
                iterator.getRouteUnitActive(idRoute, filterDate);
            } else {
                downloadUnits = true;
            }
        } else {
            view.hideProgressDialog();
            downloadUnits = true;
        }
    }

    @Override
    public void emitChangeRouteSocket(int routeId) {
        // The stored key is decrypted with the realtime API key, and the result is placed in the
        // payload as its token before any connection attempt.
        String decrypt = CryptoHelper.decrypt(AppConfigurations.Companion.getAPI_KEY_RSIGNAL(), pref.getKy());
        view.getMessagePayload().setSToken(decrypt);
        view.hideProgressDialog();

        try {
            if (NetworkCoreHelperImasd.isOnline(view.getActivity())) {
                // A route id of 0 still goes through the steps below and is placed in the payload;
                // the only difference is that no progress dialog is shown.
                if (routeId != 0) {
                    view.hideProgressDialog();
                    view.showProgressDialog(activity.getString(R.string.get_location_units), activity.getString(R.string.please_wait));
                }
                this.routeIdEmit = routeId;
                // Clearing the list first leaves the payload subscribed to exactly one route: the
                // one just emitted.
                view.getMessagePayload().getIIdRutas().clear();

                if (!view.getMessagePayload().getIIdRutas().contains(routeIdEmit)) {
                    view.getMessagePayload().getIIdRutas().add(routeIdEmit);
                }

                Gson json = new Gson();
                // The REST snapshot of active units is requested before the connection is opened.
                // Live updates then refine a map that already has units.
                handleChangeRouteOk();
                ConnectToServerRSginal connect = ConnectToServerRSginal.INSTANCE;
                connect.connectToServer(view.getMessagePayload(), this);
            } else {
                this.view.showDialogAlert(activity.getString(R.string.internet_connection),
                        activity.getString(R.string.validate_internet_connection));
            }
        } catch (Exception ex) {
        }
    }

    private void handleChangeRouteFail() {
        // Setting the shown route to 0 makes downloadUnitsActives send nothing and makes both
        // update loops skip every unit.
        pref.setRouteIdUnitShowing(0);
    }

    /**
     * downloadUnits lets only one REST download of active units start at a time. It is set back to
     * true by onGetRouteUnitActive, onGetRouteUnitActiveError or onResponseErrorUnitActive, or when
     * downloadUnitsActives sends no request. The download is posted to the UI thread because it
     * shows and hides dialogs.
     */
    private void handleChangeRouteOk() {
        if (this.downloadUnits) {
            this.downloadUnits = false;
            this.view.hideProgressDialog();
            this.view.getActivity().runOnUiThread(() -> downloadUnitsActives());
        }
    }

    /**
     * Token-status messages are received and ignored. The Kotlin receiver expects a Unit result,
     * so null is returned.
     */
    private static Unit noopMessage(String s) {
        return null;
    }

    private List<Integer> getApplicableStatuses() {
        // Admins get the statuses listed in their map details. Everyone else gets the fixed pair 4
        // and 5.
        List<Integer> statusRest = iterator.getUserMapDetails().getStatus();
        List<Integer> statusAdmin = Arrays.asList(4, 5);

        if (!iterator.isUserMonitoringAdmin()) {
            return statusAdmin;
        } else {
            return statusRest;
        }
    }

    private List<String> getStatusVisubleAdmin() {
        // Admins get the status names from their map details. Other users get the remote-config
        // visible statuses, which are also cached in statusVisibleBus.
        UserMapDetails statuses = iterator.getUserMapDetails();
        if (iterator.isUserMonitoringAdmin()) {
            return statuses.getStatusName();
        }
        statusVisibleBus = pref.getRemoteConfigs().getVisibleBusStatuses();
        return statusVisibleBus;
    }

    private void viewUpdateLocationUnit(UnitMapModelImasd unit) {
        // These private wrappers reach the view's marker methods. The static forward methods
        // further down give code outside the class access to them.
        this.view.updateLocationUnit(unit);
    }

    private void viewRemoveLocationUnit(UnitMapModelImasd unit) {
        this.view.removeLocationUnit(unit);
    }

    private void viewUpdateLocationUnitMonitoringAdmin(UnitMapModelImasd unit) {
        this.view.updateLocationUnitMonitoringAdmin(unit);
    }

    private void viewRemoveLocationUnitMarker(UnitMapModelImasd unit) {
        this.view.removeLocationUnit(unit);
    }

    private void viewUpdateLocationUnitAutobus(AutobusModel unit) {
        this.view.updateLocationUnitAutobus(unit);
    }

    private void viewRemoveLocationUnitAutobus(AutobusModel unit) {
        this.view.removeLocationUnitAutobus(unit);
    }

    private void viewUpdateLocationUnitMonitoringAdminAutobus(AutobusModel unit) {
        this.view.updateLocationUnitMonitoringAdminAutobus(unit);
    }

    private void viewRemoveLocationUnitAutobusMarker(AutobusModel unit) {
        this.view.removeLocationUnitAutobus(unit);
    }

    private void handleLocationUpdate(LocationUpdateUnitActiveModelImas unitActive) {
        try {
            // Any exception here skips painting only this unit, for example unparsable coordinates
            // or a null visible-status list. The update-status flag below is still set afterwards,
            // because that line sits outside the try block.
            statusVisibleBus = pref.getRemoteConfigs().getVisibleBusStatuses();
            UnitMapModelImasd unit = createUnitMapModel(unitActive);
            boolean IsRoleAdminPrivate = iterator.isUserMonitoringAdmin();
            boolean tripIdIteratorView = iterator.getUserMapDetails().getTripID();
            if (unitActive.getTripId() != null && !unitActive.getTripId().isEmpty()) {
            }
            // Each unit is posted to the UI thread with a code. Non-admins get 0 when the unit's
            // route status is in the remote-config visible list, and 1 otherwise.
            if (!breakPaintBus && !IsRoleAdminPrivate) {
                if (statusVisibleBus.contains(unitActive.getRouteStatus())) {
                    view.getActivity().runOnUiThread(new UnitMapRunnable(this, unit, 0));
                } else {
                    view.getActivity().runOnUiThread(new UnitMapRunnable(this, unit, 1));
                }
            }
            // This is computed for every user, but it only matters in the admin branch, where the
            // code is 2 when the status is listed and 3 otherwise.
            boolean getStatusRouteIsCorrectSocketAdmin = getStatusVisubleAdmin().contains(unitActive.getRouteStatus());
            if (!breakPaintBus && IsRoleAdminPrivate) {
                if (getStatusRouteIsCorrectSocketAdmin) {
                    view.getActivity().runOnUiThread(new UnitMapRunnable(this, unit, 2));
                } else {
                    view.getActivity().runOnUiThread(new UnitMapRunnable(this, unit, 3));
                }
            }
        } catch (Exception e) {
        }
        pref.setStatusUpdateUnits(true);

    }

    private void handleLocationUpdateAutobus(AutobusModel unitActive) {
        try {
            // Follows the same rules as handleLocationUpdate, but the bus model is passed straight
            // to AutobusRunnable without any conversion.
            statusVisibleBus = pref.getRemoteConfigs().getVisibleBusStatuses();
            boolean IsRoleAdminPrivate = iterator.isUserMonitoringAdmin();
            boolean tripIdIteratorView = iterator.getUserMapDetails().getTripID();
            if (unitActive.getTrip_id() != null && !unitActive.getTrip_id().isEmpty()) {
            }
            Gson json = new Gson();
            // The codes are the reverse of handleLocationUpdate's. Non-admins get 2 when the
            // status is visible and 3 otherwise; admins get 0 or 1.
            if (!breakPaintBus && !IsRoleAdminPrivate) {
                if (statusVisibleBus.contains(unitActive.getRoute_status())) {
                    view.getActivity().runOnUiThread(new AutobusRunnable(this, unitActive, 2));
                } else {
                    view.getActivity().runOnUiThread(new AutobusRunnable(this, unitActive, 3));
                }
            }
            boolean getStatusRouteIsCorrectSocketAdmin = getStatusVisubleAdmin().contains(unitActive.getRoute_status());
            if (!breakPaintBus && IsRoleAdminPrivate) {
                if (getStatusRouteIsCorrectSocketAdmin) {
                    view.getActivity().runOnUiThread(new AutobusRunnable(this, unitActive, 0));
                } else {
                    view.getActivity().runOnUiThread(new AutobusRunnable(this, unitActive, 1));
                }
            }
        } catch (Exception e) {
        }
        pref.setStatusUpdateUnits(true);

    }

    private void handleRouteChange(List<LocationUpdateUnitActiveModelImas> unitsActive) {
        // The shown route id is read again for each unit, so if it drops to 0 during the loop, the
        // remaining units are skipped. If breakPaintBus is set while the loop runs, the markers
        // are cleared and the loop stops.
        breakPaintBus = false;
        for (int i = 0; i < unitsActive.size(); i++) {
            if (breakPaintBus) {
                view.cleanMarkerBus();
                break;
            }
            LocationUpdateUnitActiveModelImas unitActive = unitsActive.get(i);
            int idRoute = pref.getRouteIdUnitShowing();
            if (idRoute != 0) {
                handleLocationUpdate(unitActive);
            }
        }
        // The id-only list covers every unit received, even when the loop stopped early, so the
        // view always checks against the full batch.
        List<UnitMapModelImasd> list = createUnitMapModelList(unitsActive);
        view.removeVerifyUnits(list);
    }

    private void handleRouteChangeUpdate(List<? extends AutobusModel> unitsActive) {
        breakPaintBus = false;
        // An empty batch removes every bus marker, with the removal posted to the UI thread. The
        // loop below then does nothing.
        if (unitsActive.isEmpty()) {
            view.getActivity().runOnUiThread(() -> view.removeAllAutobus());
        }
        for (int i = 0; i < unitsActive.size(); i++) {
            if (breakPaintBus) {
                view.cleanMarkerBus();
                break;
            }
            int idRoute = pref.getRouteIdUnitShowing();
            if (idRoute != 0) {
                handleLocationUpdateAutobus(unitsActive.get(i));
            }
        }
        Gson json = new Gson();
        // This runs on whatever thread delivered the list, and it covers the whole batch no matter
        // where the loop stopped.
        view.removeVerifyUnitsAutobus(unitsActive);

    }

    /**
     * Called from the realtime receiver registered in onMessageReceived. The list arrives untyped
     * from the AutobusModel[] receiver and is passed to handleRouteChangeUpdate.
     */
    public static Unit forwardRouteChangeUpdate(HomePresenter self, List units) {
        return self.handleRouteChangeUpdateFromMessage(units);
    }

    public static void forwardUpdateLocationUnit(HomePresenter self, UnitMapModelImasd unit) {
        self.viewUpdateLocationUnit(unit);
    }

    public static void forwardDownloadUnitsActives(HomePresenter self) {
        self.downloadUnitsActives();
    }

    public static void forwardRemoveLocationUnit(HomePresenter self, UnitMapModelImasd unit) {
        self.viewRemoveLocationUnit(unit);
    }

    public static void forwardUpdateLocationUnitMonitoringAdmin(HomePresenter self, UnitMapModelImasd unit) {
        self.viewUpdateLocationUnitMonitoringAdmin(unit);
    }

    public static void forwardRemoveUnitMarker(HomePresenter self, UnitMapModelImasd unit) {
        self.viewRemoveLocationUnitMarker(unit);
    }

    public static void forwardUpdateLocationUnitAutobus(HomePresenter self, AutobusModel unit) {
        self.viewUpdateLocationUnitAutobus(unit);
    }

    public static void forwardRemoveLocationUnitAutobus(HomePresenter self, AutobusModel unit) {
        self.viewRemoveLocationUnitAutobusMarker(unit);
    }

    public static void forwardUpdateLocationUnitMonitoringAdminAutobus(HomePresenter self, AutobusModel unit) {
        self.viewUpdateLocationUnitMonitoringAdminAutobus(unit);
    }

    public static void forwardRemoveAutobusMarker(HomePresenter self, AutobusModel unit) {
        self.viewRemoveLocationUnitAutobus(unit);
    }

    /**
     * The Kotlin receiver expects a Unit result, so null is returned once the batch has been
     * handled.
     */
    private Unit handleRouteChangeUpdateFromMessage(List units) {
        handleRouteChangeUpdate(units);
        return null;
    }

    /**
     * Registra los receptores del estado del token y de las unidades en tiempo real
     */
    private void onMessageReceived() {
        // Registers two receivers on the shared connection singleton. The token-status key goes to
        // a no-op. The realtime key is decoded as AutobusModel[] and fed to
        // handleRouteChangeUpdate. This runs on every connection, through OnConnected.
        ConnectToServerRSginal connect = ConnectToServerRSginal.INSTANCE;
        AppConfigurations.Companion companion = AppConfigurations.Companion;
        connect.onMessageReceivedReceiveMessage(companion.getKEY_STATUS_TOKEN(), message -> noopMessageResult(message));
        connect.onMessageReceivedList(companion.getKEY_SEND_REALTIME(), AutobusModel[].class,
                unitsActive -> forwardRouteChangeUpdate(this, unitsActive));
    }

    public void OnConnected(MessagePayload messagePayload) {
        // Sends the payload first, with its token and route ids, and only then registers the
        // receivers.
        ConnectToServerRSginal connect = ConnectToServerRSginal.INSTANCE;
        AppConfigurations.Companion companion = AppConfigurations.Companion;
        connect.sendMessage(companion.getKEY_SEND_MENSAGGE(), messagePayload);
        onMessageReceived();
    }

    @Override
    public void onConnected(MessagePayload token) {
        // Clearing the flag before sending lets restartOnSingal reconnect later with the current
        // payload.
        this.disconnect = false;
        this.OnConnected(token);
    }

    @Override
    public void onDisconnect() {
        // Once this is set, restartOnSingal stops reconnecting until a new onConnected arrives.
        this.disconnect = true;
    }

    @Override
    public void hideDialog() {
    }

    /**
     * Este metodo recibe la lista de nuestras actualizaciones de unidades
     *
     * @param statusAutobus lista de Autobus nuevos
     * @return Nuestra lista de update lista mapeada
     */
    public List<LocationUpdateUnitActiveModelImas> mapAutobusModelToLocationUpdate(List<AutobusModel> statusAutobus) {
        // Each numeric field is turned into a string with String.valueOf, so a null boxed value
        // becomes the text "null". An item that throws is logged and left out, so the result can
        // be shorter than the input.
        List<LocationUpdateUnitActiveModelImas> UnitsMapModelList = new ArrayList<>();
        for (AutobusModel autobus : statusAutobus) {
            try {
                LocationUpdateUnitActiveModelImas Unit = new LocationUpdateUnitActiveModelImas();
                Unit.setId_bus(String.valueOf(autobus.getId_bus()));
                Unit.setCode_bus(autobus.getCode_bus());
                Unit.setDirection(String.valueOf(autobus.getDirection()));
                Unit.setLatitude_offline(String.valueOf(autobus.getLatitude_offline()));
                Unit.setLongitude_offline(String.valueOf(autobus.getLongitude_offline()));
                Unit.setLatitude(String.valueOf(autobus.getLatitude()));
                Unit.setLongitude(String.valueOf(autobus.getLongitude()));
                Unit.setRoute_internal(autobus.getRoute_internal());
                Unit.setDiving_status(autobus.getDriving_status());
                Unit.setCommunication_status(autobus.getCommunication_status());
                Unit.setRouteStatus(autobus.getRoute_status());
                Unit.setTripId(autobus.getTrip_id());
                Unit.setSpeed(String.valueOf(autobus.getSpeed()));
                Unit.setSpeed_gps(String.valueOf(autobus.getSpeed_gps()));
                Unit.setRouteId(String.valueOf(autobus.getRoute_id()));
                Unit.setOccupancy_status(autobus.getOccupancy_status());
                // Unit id and bus id both come from getId_bus, and the unit number comes from
                // code_bus.
                Unit.setUnitId(String.valueOf(autobus.getId_bus()));
                Unit.setUnitNumber(autobus.getCode_bus());
                // The direction is truncated to a whole number by intValue, so 187.6 becomes 187.
                // A missing direction gives 0.
                Unit.setOrientation(autobus.getDirection() != null ? autobus.getDirection().intValue() : 0);
                Unit.setTripId(autobus.getTrip_id());
                BigDecimal latitud = autobus.getLatitude();
                BigDecimal longitud = autobus.getLongitude();
                Unit.setRouteStatus(autobus.getRoute_status());

                // The location is [latitude, longitude] as BigDecimal strings. If either
                // coordinate is null, the array is empty.
                if (latitud != null && longitud != null) {
                    String latStr = latitud.toString();
                    String lngStr = longitud.toString();
                    Unit.setLocation(new String[]{latStr, lngStr});
                } else {
                    Unit.setLocation(new String[0]);
                }
                Unit.setColor_hex(autobus.getColor_hex());
                UnitsMapModelList.add(Unit);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        return UnitsMapModelList;
    }
    //endregion

    //region ::START CALLBACK EVENT BUS

    @Override
    public Boolean getBreakPaintBus() {
        return breakPaintBus;
    }

    @Override
    public void breakPaintBus(boolean newStateBreak) {
        // Setting this to true while a batch is being painted makes the loop clear the bus markers
        // and stop at its next unit.
        breakPaintBus = newStateBreak;
    }

    @Override
    public void restartOnSingal() {
        // Reconnects with the current payload only while connected. After onDisconnect, or after
        // routeEmitDelete empties the route list, it does nothing.
        if (!disconnect) {
            ConnectToServerRSginal connect = ConnectToServerRSginal.INSTANCE;
            connect.connectToServer(view.getMessagePayload(), this);
        }
    }

    @Override
    public void removeIdRoute(int id) {
        // Integer.valueOf makes this a remove-by-value. With a plain int, List.remove would treat
        // the id as an index. Unlike routeEmitDelete, this never disconnects when the list becomes
        // empty.
        view.getMessagePayload().getIIdRutas().remove(Integer.valueOf(id));
    }

    @Override
    public void routeEmitDelete(RouteEmitDelete routeEmitDelete) {
        Gson json = new Gson();
        // Removes the id by value. When no route ids remain, the connection is closed and the
        // disconnect flag is set, so restartOnSingal stops reconnecting.
        view.getMessagePayload().getIIdRutas().remove(Integer.valueOf(routeEmitDelete.getId()));
        if (view.getMessagePayload().getIIdRutas().isEmpty()) {
            ConnectToServerRSginal connect = ConnectToServerRSginal.INSTANCE;
            connect.disconnect();
            this.disconnect = true;
        }
    }

    //endregion

    //region ::START CALLBACK ITERATOR

    /**
     * Obtiene la lista de rutas
     */
    @Override
    public List<Route> getRoutes() {
        return iterator.getRoutes();
    }

    @Override
    public List<Checker> getCheckerRouteSelected(int routeId) {
        return iterator.getCheckerRouteSelected(routeId);
    }

    @Override
    public List<Point> getPointRouteSelected(int routeId) {
        return iterator.getPointRouteSelected(routeId);
    }

    /**
     * Obtiene el detalle de una ruta por id
     */
    @Override
    public Route getRouteDetailOnly(int id) {
        return iterator.getRouteDetailOnly(id);
    }

    @Override
    public Route getRouteOnly(int id) {
        return iterator.getRouteOnly(id);
    }

    /**
     * Obtiene la lista de rutas nocturnas
     */
    @Override
    public List<Route> getNightRoutes() {
        return iterator.getNightRoute();
    }

    /**
     * Obtiene los favoritos del Person autenticado
     *
     * @return lista de favoritos
     */
    @Override
    public List<Favorite> getFavorites() {
        return iterator.getFavorites();
    }

    /**
     * Valida la version de los horarios de acuerdo al numero de version guardado
     * y el nuevo recibido
     */
    public void onValidateVersionSchedule(int newNumberVersion) {
        // The new number is recorded before the comparison, so updateCurrentSchedule persists it
        // either way. Only a strictly greater number triggers a download: with 3 stored, a 4
        // downloads and a 3 does nothing.
        int numberVersion = pref.getVersionSchedule();
        getVersionSchedule = newNumberVersion;
        if (newNumberVersion > numberVersion) {
            iterator.downloadRouteSchedule();
        }
    }

    /**
     * Obtiene el usuario
     *
     * @return objeto con los datos del usuario
     */
    @Override
    public User getUser() {
        return iterator.getUser();
    }

    @Override
    public UserMapDetails getUserMapDetails() {
        return iterator.getUserMapDetails();
    }

    /**
     * Metodo obtiene las publicidades a mostrar
     */
    @Override
    public void getPublicity() {
        // The progress dialog opened here is closed by onGetBanners or onErrorBanners.
        view.showProgressDialog(activity.getString(R.string.banner_dialog_alert), activity.getString(R.string.please_wait));
        iterator.getBanners();
    }

    @Override
    public void getArrivalTimeChecker(Marker entity) {
        try {
            if (NetworkCoreHelperImasd.isOnline(view.getActivity())) {
                // The marker title must be comma-separated, with at least four parts. Part 0 is
                // the bus id as an integer, part 1 the orientation and part 3 the departure time;
                // part 2 is not used. For example, "7,1,A,B" gives bus 7, orientation "1" and
                // departure "B".
                String stopId = entity.getTitle();
                //region :: spllit del mensaje
                String[] mensajeSplice = stopId.split(",");
                int id_bus = Integer.parseInt(mensajeSplice[0]);
                String orientation = mensajeSplice[1];
                String departure_time = mensajeSplice[3];
                //endregion

                iterator.getArrivalTime(orientation, id_bus, departure_time, entity);
            } else {
                // Offline, the info window is updated with no data and code 3, the same call the
                // arrival-time error path makes. A malformed title throws and is swallowed, and
                // then the info window is left unchanged.
                view.updateInfoWindowMarker(null, entity, 3);
            }
        } catch (Exception exp) {

        }

    }
    //endregion

    //region :: START ROUTES POST
    @Override
    public void getVersion() {
        // Download status 5 is stored before the check and replaced by 3 when offline. When
        // online, the locally stored version is sent with type 1, and the answer arrives in
        // onValidateVersion.
        pref.setStatusDownloadRoutes(5);
        if (NetworkCoreHelperImasd.isOnline(view.getActivity())) {
            view.showProgressDialog(activity.getString(R.string.validate_version), activity.getString(R.string.please_wait));
            int type = 1;
            String version = iterator.getVersionNumber();
            iterator.validateVersion(type, version);
        } else {
            pref.setStatusDownloadRoutes(3);
            view.showDialogAlert(activity.getString(R.string.internet_connection), activity.getString(R.string.validate_internet_connection));
        }
    }
    //endregion

    @Override
    public void onResponseErrorVersion(String message, boolean isInternal) {
        view.showDialogAlertDefault(message, isInternal);
    }

    @Override
    public void onResponseErrorRoutes(String message, boolean isInternal) {
        view.showDialogAlertDefault(message, isInternal);
    }

    @Override
    public void onErrorBanners(String message) {
        // The progress dialog from getPublicity is closed, and no message is shown for a banner
        // failure.
        view.hideProgressDialog();
    }

    /**
     * A non-empty list is stored, with the routes version downloadRoute asked for, and then checked
     * against the schedule number from onValidateVersion. The progress percentage and selected
     * route id go back to 0. An empty list sets download status 3 and closes the download dialog.
     */
    @Override
    public void onDownloadRoutes(List<Route> routes) {
        view.hideProgressDialog();
        if (routes.size() != 0) {
            iterator.insertRoutes(routes);
            // This is null when downloadRoutes was called without going through downloadRoute. In
            // that case the routes are stored but no new version is recorded.
            if (versionRoutes != null) {
                iterator.insertVersion(versionRoutes);
            }
            // Re-checks the schedule with the number from onValidateVersion. That check was
            // skipped earlier if no routes were stored yet.
            onValidateVersionSchedule(this.numberSchedule);
            view.updateSearch();
            // The percentage is reset before the service starts, matching the 0% shown in the
            // dialog below.
            this.pref.setDownloadRoutesPercentage(0);
            this.pref.setIdRoute(0);
            // The stored routes' points and stops are downloaded in the background.
            view.getActivity().startService(new Intent(view.getActivity(), RoutesDownloadService.class));
            view.showDialogDownload(activity.getString(R.string.download_routes),
                    activity.getString(R.string.percentage_complete) + " 0%");
        } else {
            pref.setStatusDownloadRoutes(3);
            view.hideDialogDownload();
        }
    }

    @Override
    public void onDownloadRouteSchedule(List<RouteScheduleDTO> routes) {
        // An empty list leaves the stored schedules unchanged. The schedule version is persisted
        // separately, by updateCurrentSchedule.
        if (routes.size() != 0) {
            iterator.updateRoutes(routes);
        }
    }

    @Override
    public void updateCurrentSchedule() {
        // Persists the number recorded by onValidateVersionSchedule. If that method has not run
        // yet, this saves 0.
        view.hideProgressDialogValidateVersion();
        pref.setVersionSchedule(getVersionSchedule);
    }

    //region :: START POST ROUTES

    @Override
    public void onValidateVersion(VersionDTO entity) {
        Version version;
        int versionDataBaseSave = 1;
        // A missing or zero schedule number is treated as 1.
        if (entity.getNumberSchedule() != null && entity.getNumberSchedule() != 0) {
            this.numberSchedule = entity.getNumberSchedule();
        } else {
            this.numberSchedule = 1;
        }
        // With no stored routes, the schedule check waits until onDownloadRoutes has stored them.
        if (iterator.getRoutes().size() > 0) {
            onValidateVersionSchedule(this.numberSchedule);
        }
        version = iterator.getVersion();
        // With no stored version, the full route set is downloaded. In this branch the version
        // dialog is not hidden here; downloadRoute hides the progress dialog.
        if (version == null) {
            downloadRoute(entity.getNumber());
        } else {
            if (version.getVersion() != null)
            {
                // A stored version with a null string counts as version 1.
                versionDataBaseSave = Integer.parseInt(version.getVersion());
            }
            int versionResponse = Integer.parseInt(String.valueOf(entity.getNumber()));
            // Only a newer server version triggers a download. With "3" stored, a 5 downloads
            // version 5 and a 3 only closes the dialog.
            if (versionResponse > versionDataBaseSave) {
                downloadRoute(versionResponse);
            }
            view.hideProgressDialogValidateVersion();
        }
    }

    public void showDialogAlert(String title, String body, int idRoute, boolean simple) {
        // The agree button retries downloadOnly with the same route and flag, so this dialog can
        // show again while the device is still offline.
        DialogHelperImasd.showTwoButtonDialog(this.activity, title, body, this.activity.getString(R.string.option_agree), (dialogInterface, i) -> {
            downloadOnly(idRoute, simple);
        }, this.activity.getString(R.string.option_cancel));
    }

    @Override
    public void showRouteDownload(String mensagge, Route route, boolean simple) {
        view.showRouteDownload(mensagge, route, simple);
    }

    @Override
    public void onClientFailure() {
        view.hideProgressDialog();
    }

    @Override
    public void onWarning(String message) {
        // The progress dialog is hidden first, so the warning or error dialog is not left behind a
        // spinner.
        this.view.hideProgressDialog();
        view.onWarningSimpleDialog(view.getActivity().getString(R.string.attention), message, null);
    }

    @Override
    public void onError(String message) {
        this.view.hideProgressDialog();
        view.onErrorSimpleDialog(view.getActivity().getString(R.string.attention), message, null);
    }

    @Override
    public void goToAddFavorite(LatLng latLng) {
        this.navigation.goToAddFavorite(this.view.getActivity(), latLng);
    }

    @Override
    public void onGetBanners(String title) {

        // Closes the progress dialog that getPublicity opened, then shows the banner.
        view.hideProgressDialog();
        view.showDialogPublicity(title);

    }

    @Override
    public void onGetRouteUnitActive(List<UnitMapModelImasd> unitsMapList) {
        // Shows the REST snapshot of active units and reopens the gate checked by
        // handleChangeRouteOk.
        view.hideProgressDialog();
        view.showUnitsInMap(unitsMapList);
        downloadUnits = true;
    }

    @Override
    public void onGetRouteUnitActiveError(String errorMessage) {
        // An empty message skips the alert, but the flags are still reset and the progress dialog
        // is still hidden.
        if (!TextUtils.isEmpty(errorMessage)) {
            this.view.showDialogAlert(
                    activity.getString(R.string.an_error_occurred),
                    errorMessage
            );
        }
        this.pref.setStatusUpdateUnits(true);
        this.downloadUnits = true;
        this.view.hideProgressDialog();
    }

    /**
     * Cierra las sesiones externas y muestra el mensaje de error del servidor
     *
     * @param message mensaje de error
     * @param isInternal si el error es interno del servidor
     */
    @Override
    public void onResponseError(String message, boolean isInternal) {
        // Facebook and Google sign-ins are closed for every error reported through this callback,
        // before the message is shown.
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logOut();
        VindenApp.closeGoogleSession();
        this.view.hideProgressDialog();

        // Only an internal error with an empty message is replaced by the generic server-error
        // text. A non-internal empty message is shown as it is.
        if (isInternal && message.isEmpty()) {
            message = this.activity.getString(R.string.message_server_error);
        }

        this.view.showDialogAlert(
                this.activity.getString(R.string.an_error_occurred),
                message
        );

    }

    @Override
    public void onResponseErrorPoint(String message, boolean isInternal) {
        this.view.showDialogAlertDefault(message, isInternal);
    }

    @Override
    public void onResponseErrorUnitActive(String message, boolean isInternal) {
        // Reopens the units gate and sets the update-status flag before showing the error, so a
        // later route change can request units again.
        this.pref.setStatusUpdateUnits(true);
        this.downloadUnits = true;
        this.view.showDialogAlertDefault(message, isInternal);
    }

    @Override
    public void onResponseErrorNearby(String message, boolean isInternal) {
        this.view.showDialogAlertDefault(message, isInternal);
    }

    @Override
    public void onResponseException() {
        view.hideProgressDialog();
    }

    @Override
    public void onGetArrivalTime(StopTimesCheckerDTO stopTimesCheckerDTO, Marker entity) {
        // Code 2 goes with arrival data, while the failure and offline paths use code 3 with no
        // data.
        view.updateInfoWindowMarker(stopTimesCheckerDTO, entity, 2);
    }

    @Override
    public void onGetArrivalTimeError(String message, Marker entity) {
        // When the message is non-empty, the generic system error text is shown rather than the
        // message itself. The info window is updated either way.
        if (!message.isEmpty()) {
            view.onWarningSimpleDialog(view.getActivity().getString(R.string.attention),
                    view.getActivity().getString(R.string.error_default_system), null);
        }
        view.updateInfoWindowMarker(null, entity, 3);
    }

    /**
     * Remote configs and the topic list are read before the session is closed, and the view
     * re-saves them after it closes.
     */
    @Override
    public void logoutDueToMissingInfo() {
        RemoteConfigValueModelPref config_values = pref.getRemoteConfigs();
        String topics = this.pref.getListTopic();
        this.iterator.closeSession();
        this.view.reSavePreferencesDevice(config_values, topics);
        this.navigation.goToLogin(view.getActivity());
    }


    @Override
    public void getVirtualTickets() {
        // Each ticket request goes to the interactor. Its results come back through
        // onVirtualTickets, onVirtualTicketGenerated and onVirtualTicketReGenerated, which pass
        // them to the view unchanged.
        iterator.getVirtualTickets();
    }

    @Override
    public void generateVirtualTickets(int quantity) {
        iterator.generateVirtualTickets(quantity);
    }

    @Override
    public void goToAddInfoComplement() {
        this.navigation.goToAddInfoComplement(view.getActivity());
    }

    @Override
    public void onVirtualTicketGenerated(List<VirtualTicketRootResponse> data) {
        view.onVirtualTicketGenerated(data);
    }

    @Override
    public void reGenerateVirtualTickets() {
        iterator.reGenerateVirtualTickets();
    }

    @Override
    public void onVirtualTicketReGenerated(List<VirtualTicketRootResponse> data) {
        view.onVirtualTicketReGenerated(data);
    }

    @Override
    public void saveServerTime(List<VirtualTicketRootResponse> data) {
        try {
            // Only the first ticket's server time is saved, and an empty list saves nothing. A
            // failed conversion or save is recorded in Crashlytics instead of being thrown.
            if (data.isEmpty()) return;
            Date date = data.get(0).getServerDateTimeDateConverted();
            ServerTimeManager.INSTANCE.saveServerTime(date);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public void onVirtualTickets(List<VirtualTicketRootResponse> data) {
        view.onVirtualTickets(data);
    }

    @Override
    public void cancelVirtualTickets() {
        iterator.cancelVirtualTicketsUser();
    }

    @Override
    public void cancelFetchTickets() {
        iterator.cancelFetchTickets();
    }

    @Override
    public void cancelGenerateTickets() {
        iterator.cancelGenerateTickets();
    }

    @Override
    public void cancelReGenerateTickets() {
        iterator.cancelReGenerateTickets();
    }

    @Override
    public void onCloseDialogGenerateTicket() {
        view.onCloseDialogGenerateTicket();
    }

    @Override
    public void onSuccessCancelTicket() {
        view.onSuccessCancelTicket();
    }

    @Override
    public boolean requireLogoutFromWallet() {
        return iterator.requireLogoutFromWallet();
    }

    @Override
    public void updateNotificationTokenIfNeeded() {
        iterator.updateNotificationTokenIfNeeded();
    }

    @Override
    public void walletValidity() {
        iterator.walletValidity();
    }

    @Override
    public void registerPendingPay(EstatusResquestDto data) {
        iterator.registerPendingPay(data);
    }

    @Override
    public void registerListenerSocket() {
    }

    @Override
    public void registerAbandonedPay(EstatusResquestDto data) {
        iterator.registerAbandonedPay(data);
    }

    @Override
    public void setWalletValidityError(String m) {
        // These wallet and payment-registration results from the interactor are forwarded to the
        // view unchanged.
        view.setWalletValidityError(m);
    }

    @Override
    public void setWalletValiditySucess(WalletValidityResponseDTO walletValidityResponseDTO) {
        view.setWalletValiditySucess(walletValidityResponseDTO);
    }

    @Override
    public void setRegisterPendingError(String m) {
        view.setRegisterPendingError(m);
    }

    @Override
    public void setRegisterPendingSucess(EstatusResquestDto EstatusResquestDto, Boolean isPending) {
        view.setRegisterPendingSucess(EstatusResquestDto, isPending);
    }

    @Override
    public void setRegisterAbandonedError(String m) {
        view.setRegisterAbandonedError(m);
    }

    @Override
    public void setRegisterAbandonedSucess(EstatusResquestDto EstatusResquestDto, Boolean isPending) {
        view.setRegisterAbandonedSucess(EstatusResquestDto, isPending);
    }

    /**
     * A static bridge for the token-status receiver in onMessageReceived. It returns the
     * Unit-typed null from noopMessage.
     */
    public static Unit noopMessageResult(String it) {
        return noopMessage(it);
    }

    /**
     * Gives code outside the class a way to retry the nearby search; only the point is used.
     */
    public static void forwardLoadNearbyRoutes(HomePresenter homePresenter, LatLng latLng, DialogInterface dialog, int which) {
        homePresenter.loadNearbyRoutesFromDialog(latLng, dialog, which);
    }

    public void showDialogAlertNearby(String title, String body, LatLng latLng) {
        // The agree button is handled by a DialogClickDispatcher built with code 2, this presenter
        // and the point to search around.
        DialogHelperImasd.showTwoButtonDialog(
                this.activity,
                title,
                body,
                this.activity.getString(R.string.option_agree),
                new DialogClickDispatcher(2, this, latLng),
                this.activity.getString(R.string.option_cancel)
        );
    }

    @Override
    public void loadNearbyRoutes(LatLng latLng) {
        // The walk distance and city id come from preferences. When offline, a dialog offers to
        // retry with the same point.
        if (NetworkCoreHelperImasd.isOnline(view.getActivity())) {
            int maxWalkDistance = pref.getMaxWalkDistance();
            int cityId = pref.getCityId();
            view.showProgressDialog(activity.getString(R.string.consulting_routes), activity.getString(R.string.please_wait));
            this.iterator.getNearbyRoutes(latLng, maxWalkDistance, cityId);
        } else {
            showDialogAlertNearby(activity.getString(R.string.internet_connection), activity.getString(R.string.validate_internet_connection), latLng);
        }
    }

    private void loadNearbyRoutesFromDialog(LatLng latLng, DialogInterface dialog, int which) {
        this.loadNearbyRoutes(latLng);
    }

    @Override
    public void onGetNearbyRoutes(List<NearbyRoute> nearbyRoutes) {
        List<Route> routes = new ArrayList<>();
        Route route;
        // Only ids found in local storage are kept, and each is marked so that its units are not
        // shown. For example, three nearby ids with one not stored give two routes. A null or
        // empty result still closes the spinner and shows an empty list under the title.
        if (nearbyRoutes != null && nearbyRoutes.size() > 0) {
            int idRoute;
            for (NearbyRoute nearbyRoute : nearbyRoutes) {
                idRoute = nearbyRoute.getId();
                route = iterator.getRoute(idRoute);
                if (route != null) {
                    route.setShowUnitInMap(false);
                    routes.add(route);
                }
            }
        }
        view.hideProgressDialog();
        String title = activity.getString(R.string.nearby_routes_container);
        view.loadRoutesList(routes, title);
    }
}
