/*
 * Drives the home map screen of an Android activity. It draws chosen routes as outbound and return
 * polylines with checker markers, keeps a marker for either the user's current location or a
 * tapped custom location, and swaps the search panel, route-list panel and bottom menu to match.
 * Route, checker and unit markers are tracked in maps keyed by route id, so they can be redrawn
 * after googleMap.clear() or removed one route at a time. Tapping a checker fetches its arrival
 * time through the presenter, and a Timer repeats that fetch at the interval the server returns
 * until the selection is cleared. Subclasses supply the drawer, the current user, the ticket limit
 * and extra map setup, and the QR action drives the virtual ticket dialogs.
 */
package com.welranex.vinden.module.home.home.view.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.welranex.vinden.R;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.custom.DialogCustomAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.WarnigDialogPoint;
import com.welranex.vinden.common.view.dialogs.dialogs.custom.confirm_phone.ConfirmPhoneDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.custom.confirm_phone.ConfirmPhoneDialogListener;
import com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket.ETicketDetailDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket.ETicketOptionsDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket.ETicketOptionsDialogListener;
import com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket.LoaderTicketMode;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.LocationUpdateUnitActiveModelImas;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.helper.CheckerMapModelImasd;
import com.welranex.vinden.helper.ConnectToServerRSginal;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.EnableNotification;
import com.welranex.vinden.helper.GooglePlaceModelImasd;
import com.welranex.vinden.helper.KeyboardHelperImasd;
import com.welranex.vinden.helper.LocationCoreHelperImasd;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.helper.MapElementCoreHelperImasd;
import com.welranex.vinden.helper.MessagePayload;
import com.welranex.vinden.helper.RouteMapModelImasd;
import com.welranex.vinden.helper.UnitMapModelImasd;
import com.welranex.vinden.helper.extensions.UserExtensionKt;
import com.welranex.vinden.helper.model.AutobusModel;
import com.welranex.vinden.module.home.home.models.MapMarkerInfo;
import com.welranex.vinden.module.home.home.models.MapMarkerInfoType;
import com.welranex.vinden.module.home.home.presenter.HomePresenterInterface;
import com.welranex.vinden.module.home.home.view.adapter.InfoMarkerCheckerAdapter;
import com.welranex.vinden.module.home.home.view.adapter.InfoUnitMapAdapter;
import com.welranex.vinden.module.home.home.view.fragment.RouteListFragment;
import com.welranex.vinden.module.home.home.view.fragment.SearchRoutesHomeFragment;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Serves as the listener for the location helper, the route list fragment and the search fragment
 * at once, so those fragments call back into this same instance to draw, hide or list routes.
 */
public abstract class HomeComponent extends LocationHelper implements LocationCoreHelperImasd.locationHelperListener, RouteListFragment.routeListFragmentListener, SearchRoutesHomeFragment.searchRoutesListener {
    @Inject
    public HomePresenterInterface presenter;
    @Inject
    public AppPreferences pref;
    protected LinearLayout llLocationSelectedOptions;
    protected FrameLayout flSearch;
    protected FrameLayout flRouteList;
    protected LinearLayout btnCurrentLocation;
    protected TextView tvNearbyRoutes;
    protected TextView tvNightRoutes;
    protected FloatingActionButton fabCurrentLocation;
    protected LinearLayout btnNearbyRoutes;
    protected LinearLayout btnNightRoutes;
    protected LinearLayout btnPlan;
    protected LinearLayout cvMenuBottomHome;
    /**
     * Last route passed to showRouteInMap. Its description is the fallback label when checker
     * markers are rebuilt and no other description is known.
     */
    Route route;
    SearchRoutesHomeFragment searchRoutesHomeFragment;
    RouteListFragment routeListFragment;
    /**
     * -1 means no refresh timer is scheduled. Otherwise it holds the interval, in seconds, that
     * the running Timer was started with, so a repeat of the same interval does not restart it.
     */
    private long lastUpdateTime = -1;
    private String formattedInfo;
    private Timer timerUpdateStopTimeInfo;
    /**
     * A non-null markerCustomLocation means the user picked a location, and while it is set,
     * location updates leave the current-location marker alone. stopTimeSelected is the checker
     * whose arrival time the timer keeps fetching.
     */
    protected Marker markerCurrentLocation, markerCustomLocation, stopTimeSelected, markerShowInfoUnit;
    /**
     * Counts location callbacks between marker refreshes. It cycles from 0 to 10 in
     * locationChange.
     */
    private int locationChangeCount = 0;
    protected boolean infoWindowIsVisible = false, showUnitsInMap = false, clickFavoriteButton = false;
    /**
     * True until the first location callback, which places the current-location marker once and
     * then clears this flag.
     */
    private boolean moveCameraCurrentLocation = true;
    private GoogleMap.OnMarkerClickListener onMarkerClickListener;
    /**
     * Routes currently drawn, in the order they were added. getTotalRoutesShowing reports its
     * size, and the camera listener walks it to find checker groups.
     */
    protected List<Route> routesDrawing = new ArrayList<>();
    /**
     * Keyed by route id. Each entry keeps its polyline model as well as the drawn lines, so the
     * lines can be added again after the map is cleared.
     */
    protected HashMap<Integer, RouteMapModelImasd> routesInMap = new HashMap<>();
    /**
     * Keyed by route id. Each entry holds both the live markers and the CheckerModel list needed
     * to rebuild them.
     */
    protected HashMap<Integer, CheckerMapModelImasd> checkersInMap = new HashMap<>();
    protected final HashMap<Integer, Marker> unitsInMap = new HashMap<>();
    protected boolean showNearbyRoutesContainer = false, showNightRoutesContainer = false, panelSearchIsVisible = false;
    protected ProgressDialog progressDialog;
    protected ETicketOptionsDialog eTicketOptionsDialog = new ETicketOptionsDialog(HomeComponent.this);
    protected DialogCustomAppManager dialogManagerOptions = new DialogCustomAppManager(HomeComponent.this,eTicketOptionsDialog);
    public ETicketDetailDialog eTicketDetailDialog = new ETicketDetailDialog(HomeComponent.this);
    public DialogCustomAppManager dialogManagerDetail = new DialogCustomAppManager(HomeComponent.this,eTicketDetailDialog);
    /**
     * The QR action switches this to SINGLE_TICKETS before opening the ticket dialog.
     */
    protected TypeTicketGenerated typeTicketMode = TypeTicketGenerated.MULTI_TICKETS;
    protected MessagePayload locationShow = new MessagePayload();
    protected boolean showLocationIconSingle = false;
    /**
     * Positions in markerListBus are used to ignore long presses that land on a bus marker. Both
     * lists are emptied by a full reset.
     */
    protected final List<Marker> markerList = new ArrayList<>(), markerListBus = new ArrayList<>();
    private boolean isMapReady = false;
    /**
     * Actions deferred by runWhenMapReady. onMapReady replays them in order and then empties the
     * list.
     */
    private final List<Runnable> pendingMapActions = new ArrayList<>();
    Route routeDetail = null;

    /**
     * Limits the camera target to a box spanning four fixed corner points and allows zoom from 8
     * to 18. It then wires the map taps and lets the subclass finish its setup. Queued actions run
     * only after that, so they see the subclass's configuration.
     */
    @Override
    public void onMapReady() {

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(new LatLng(20.58194539565862, -90.42933293609846));
        boundsBuilder.include(new LatLng(19.551021680790655, -89.29602817270995));
        boundsBuilder.include(new LatLng(21.00075986658068, -87.53262878973536));
        boundsBuilder.include(new LatLng(21.589487869212547, -88.15488606472036));
        LatLngBounds mexicoLimits = boundsBuilder.build();

        googleMap.setLatLngBoundsForCameraTarget(mexicoLimits);
        googleMap.setMinZoomPreference(8);
        googleMap.setMaxZoomPreference(18);

        // A short tap stops the arrival-time refresh and forgets which unit window was open. A
        // long press goes through the bus-marker check and may pick a custom location.
        googleMap.setOnMapClickListener(this::clearInfoWindowState);
        googleMap.setOnMapLongClickListener(this::handleBusMapClick);
        onMapReadyParent();

        // The flag is set before the queue is replayed. Any action that calls runWhenMapReady
        // again then runs at once, instead of adding to the list while it is being iterated, which
        // would throw ConcurrentModificationException.
        isMapReady = true;
        for (Runnable action : pendingMapActions) {
            action.run();
        }
        pendingMapActions.clear();
    }

    /**
     * Callback for the current-location marker, which is built asynchronously. A null result
     * leaves the previous reference untouched.
     */
    private void applyCurrentMarker(MarkerOptions result) {
        if (result != null) markerCurrentLocation = googleMap.addMarker(result);
    }

    /**
     * Animates to zoom 16 around the target. If the map does not exist yet, it only logs and does
     * not throw.
     */
    private void panToCurrentLocation(LatLng target) {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16));
        } else {
            Log.e("aviso", "googleMap es null al intentar mover la cámara");
        }
    }

    private void applyLoadedCurrentMarker(MarkerOptions result) {
        if (result != null) markerCurrentLocation = googleMap.addMarker(result);
    }

    private void clearInfoWindowState(LatLng ignored) {
        destroyServiceUpdateStopTime();
        infoWindowIsVisible = false;
        markerShowInfoUnit = null;
    }

    /**
     * Long-press handler. The press is dropped when it falls within 0.0001 degrees of a bus marker
     * in both latitude and longitude. For example, a press at (20.00005, -89.0) beside a bus at
     * (20.0, -89.0) is ignored, while a press at (20.0002, -89.0) passes.
     */
    private void handleBusMapClick(LatLng latLng) {
        // Ignora las pulsaciones sobre la posición de un marcador de autobús
        for (Marker m : markerListBus) {
            LatLng p = m.getPosition();
            if (Math.abs(p.latitude - latLng.latitude) < 0.0001 && Math.abs(p.longitude - latLng.longitude) < 0.0001) return;
        }

        // Presses away from any bus are handed to the location helper listener's
        // onMapClickListener.
        locationHelperListener.onMapClickListener(latLng);
    }

    /**
     * Marker click handler used while a custom location is shown. Tapping any marker clears the
     * custom location and restores the current-location view. Returning false keeps the map's
     * default click behaviour.
     */
    private boolean resetMarkerClick(Marker marker) {
        if(markerCustomLocation != null){
            resetElementCloseCustomMarker();
        }
        return false;
    }

    /**
     * Camera-move handler. Checkers of the drawn routes are shown only at zoom 13 or closer: at
     * 13.5 they are visible, and at 12.9 they are hidden.
     */
    private void updateCheckerVisibility() {
        CameraPosition cameraPosition = googleMap.getCameraPosition();
        if (routesDrawing != null && routesDrawing.size() > 0) {
            for (Route item : routesDrawing) {
                CheckerMapModelImasd checkers = checkersInMap.get(item.getRouteId());
                if (checkers != null) {
                    for (Marker checker : checkers.getCheckers()) {
                        if (cameraPosition.zoom >= 13f) checker.setVisible(true);
                        else checker.setVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Marker click handler while routes are drawn. Returning true consumes the click. Returning
     * false lets the map do its default, which centres on the marker and opens its info window
     * through whatever adapter was just set.
     */
    private boolean handleRouteMarkerClick(Marker marker) {
        // No mostrar infoWindow por defecto
        googleMap.setInfoWindowAdapter(null);
        destroyServiceUpdateStopTime();

        // Si se hizo clic en el marcador de ubicación personalizado, eliminarlo
        if (markerCustomLocation != null && markerCustomLocation.getPosition().equals(marker.getPosition())) {
            marker.remove();
            resetElementCloseCustomMarker();
        }

        // Cerrar el infoWindow anterior, si existe
        if (markerShowInfoUnit != null) {
            markerShowInfoUnit.hideInfoWindow();
        }

        // Verificar tipo de marcador desde el Tag
        Object tag = marker.getTag();
        // Markers without a MapMarkerInfo tag, such as the location pins, get the default
        // behaviour.
        if (!(tag instanceof MapMarkerInfo)) return false;

        MapMarkerInfo info = (MapMarkerInfo) tag;

        switch (info.getType()) {
            // Checker markers carry comma-separated fields in their title. At least three fields
            // are needed, and the third is handed to the info adapter. Shorter titles fall back to
            // the default behaviour.
            case BUS_STATION:
                if (marker.getTitle() != null) {
                    String[] parts = marker.getTitle().split(",");
                    if (parts.length > 2) {
                        InfoMarkerCheckerAdapter adapter = new InfoMarkerCheckerAdapter(
                                getActivity(),
                                LayoutInflater.from(getActivity()),
                                null,
                                false,
                                parts[2],
                                1
                        );
                        googleMap.setInfoWindowAdapter(adapter);
                        marker.showInfoWindow();
                        infoWindowIsVisible = true;
                        markerShowInfoUnit = null;

                        // Centrar en la ubicación del marcador
                        CameraPosition.Builder cameraBuilder = new CameraPosition.Builder();
                        cameraBuilder.target(marker.getPosition());
                        cameraBuilder.zoom(googleMap.getCameraPosition().zoom);
                        // Keeps the current zoom and only recentres on the checker.
                        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraBuilder.build()));

                        // Stored so that the refresh timer and the info-window click keep working
                        // with this checker.
                        stopTimeSelected = marker;
                        // Requests the first arrival time. Later refreshes go through
                        // stopTimeSelected.
                        presenter.getArrivalTimeChecker(marker);
                        googleMap.setOnInfoWindowClickListener(this::handleRouteMarkerInfo);
                        // Consumes the click, so the map does not replace the custom window with
                        // its default one.
                        return true;
                    }
                }
                return false;

            case UNIT_MOVEMENT_INFO:
                // Unit details are shown only to monitoring admins. The window is hidden and shown
                // again so that the map renders it through the adapter that was just installed.
                if (presenter.isUserMonitoringAdmin()) {
                    marker.hideInfoWindow();
                    addInfoUnitToSuperUser(info.getData());
                    markerShowInfoUnit = marker;
                    marker.showInfoWindow();
                }
                // The break leads to return false, so the map's default click handling also runs
                // for unit markers.
                break;

            // Status markers encode a message and a colour in the title, separated by "{*}". For
            // example, "Late{*}#FF0000" shows "Late" in red text with a red border.
            case BUS_STATUS:
                destroyServiceUpdateStopTime();
                googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        // For any other title this returns null. The map then asks
                        // getInfoContents, and when that is also null it draws its default window.
                        if (marker.getTitle() == null || !marker.getTitle().contains("{*}"))
                            return null;

                        // Hides the selected checker's window before the status window is built.
                        if (stopTimeSelected != null) stopTimeSelected.hideInfoWindow();

                        String[] data = marker.getTitle().split("\\{\\*\\}");
                        String message = data.length > 0 ? data[0] : "Sin mensaje";
                        // A title with no colour part gets black. Text before the first separator
                        // is always the message.
                        String colorHex = data.length > 1 ? data[1] : "#000000";

                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        drawable.setColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.white));
                        // Color.parseColor throws IllegalArgumentException on a malformed value.
                        // Black is the fallback for the border here and for the text further on.
                        try {
                            drawable.setStroke(2, Color.parseColor(colorHex));
                        } catch (IllegalArgumentException e) {
                            drawable.setStroke(2, Color.BLACK);
                        }
                        // Corner radius 50 with a 2 px stroke gives the rounded outline behind the
                        // message.
                        drawable.setCornerRadius(50);

                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_marker_info, null);
                        ((LinearLayout) view.findViewById(R.id.dialogLayout)).setBackground(drawable);

                        TextView infoMessage = view.findViewById(R.id.tvInfoMessage);
                        try {
                            infoMessage.setTextColor(Color.parseColor(colorHex));
                        } catch (IllegalArgumentException e) {
                            infoMessage.setTextColor(Color.BLACK);
                        }
                        infoMessage.setText(message);

                        return view;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }
                });
                // Hiding and showing again makes the map rebuild the window with the adapter just
                // set.
                marker.hideInfoWindow();
                marker.showInfoWindow();
                break;
        }

        return false;
    }


    /**
     * Puts back the click handler that clears a custom location, replacing the route-aware
     * handler.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private void resetMarkerClickListener() {
        googleMap.setOnMarkerClickListener(this::resetMarkerClick);
    }

    /**
     * Runs the task now when the map is ready and non-null. Otherwise it queues the task for
     * onMapReady, so the task must still make sense when it runs later.
     */
    private void runWhenMapReady(Runnable task) {
        if (isMapReady && googleMap != null) {
            task.run();
        } else {
            pendingMapActions.add(task);
        }
    }
    private void clearUnitsFromMap() {
        googleMap.clear();
    }

    /**
     * Registers the zoom rule for checkers on every camera move. It is installed after a route is
     * drawn.
     */
    private void setZoomLimitShowMarkersInMap() {
        googleMap.setOnCameraMoveListener(this::updateCheckerVisibility);
    }

    /**
     * Moves the current-location marker only while no custom location is chosen. If there is no
     * marker yet, it asks the helper to build one asynchronously, then animates the existing
     * marker toward the new fix. Any failure is sent to Crashlytics instead of propagating.
     */
    private void loadCurrentMarker(Location location) {
        try {
            if (markerCustomLocation == null) {
                if (markerCurrentLocation == null && googleMap != null) {
                    MapElementCoreHelperImasd.getMarkerCurrentLocation(
                            getActivity(),
                            new LatLng(location.getLatitude(), location.getLongitude()),
                            R.layout.layout_marker_current_location, R.id.img_profile,pref.getImgUserProfile(),
                            result -> {
                                applyLoadedCurrentMarker(result);
                            }
                    );
                }
                MapElementCoreHelperImasd.animateMarker(markerCurrentLocation,
                        new LatLng(location.getLatitude(), location.getLongitude()),
                        googleMap);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * After a redraw, restores whichever location marker applies. A custom pin is re-created at
     * its old position without moving the camera or resetting records; otherwise the
     * current-location marker is rebuilt in place.
     */
    private void validateCurrentOrCustomMarker(){
        if(markerCustomLocation != null){
            createCustomMarkerLocation(markerCustomLocation.getPosition(),false, false);
        } else {
            createCurrentMarkerLocation(false);
        }
    }

    private void moveCameraToCustomMarker(LatLng target) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16));
    }

    /**
     * The "nearby routes" option stops the socket and the timer, clears every record, re-creates
     * the custom pin at the same spot and asks the presenter for routes near it.
     * markerCustomLocation must be non-null when this runs.
     */
    private void handleNearbyRoutesClick(View ignored) {
        ConnectToServerRSginal.INSTANCE.disconnect();
        destroyServiceUpdateStopTime();

        // Limpiar rutas dibujadas o mapas cargados
        resetMapDataAndSocket(true);

        // Crear marcador sobre la ubicación seleccionada
        createCustomMarkerLocation(markerCustomLocation.getPosition(), true, true);

        // Buscar rutas cercanas
        presenter.loadNearbyRoutes(markerCustomLocation.getPosition());
        // Style 1 is the regular map style, the same one loadRouteSelected uses for routes that
        // are not night routes.
        changeStyleMap(1);
        llLocationSelectedOptions.setVisibility(View.GONE);
        loadSearchContainer();
    }

    /**
     * Stops the refresh, records that the favorite flow started here, and passes the custom
     * location to the presenter.
     */
    private void handleAddFavoriteClick(View ignored) {
        destroyServiceUpdateStopTime();
        clickFavoriteButton = true;
        presenter.goToAddFavorite(markerCustomLocation.getPosition());
    }

    /**
     * Installs the ticket-options listener and then shows the dialog. Every close path cancels the
     * three ticket requests and the detail dialog's timer before closing.
     */
    public void handleVirtualTicketOption() {
        eTicketOptionsDialog.setDialogManager(dialogManagerOptions);
        eTicketOptionsDialog.setDialogListener(new ETicketOptionsDialogListener() {
            @Override
            public void onMenuButtonPressed() {
                cancelAllFetchServices();
                eTicketDetailDialog.requireCancelTimer();
                dialogManagerOptions.closeDialog();
                // The menu button closes the dialog and then opens the app drawer from the start
                // edge.
                getDrawerLayoutApp().openDrawer(GravityCompat.START);
            }

            @Override
            public void onCloseBtnClicked() {
                cancelAllFetchServices();
                eTicketDetailDialog.requireCancelTimer();
                dialogManagerOptions.closeDialog();
            }

            @Override
            public void generateTicketsBtnClicked(int countFromView) {
                eTicketOptionsDialog.resetGenerateTicketView();
                boolean showLoader = eTicketOptionsDialog.toggleLoadingState(true, false, LoaderTicketMode.CREATING);
                if (showLoader) {
                    presenter.generateVirtualTickets(countFromView);
                } else {
                    cancelAllFetchServices();
                    eTicketDetailDialog.requireCancelTimer();
                    dialogManagerOptions.closeDialog();
                }
            }

            @Override
            public void onSuccessLoadedView() {

                // The limit comes from the subclass and is applied once the dialog view has
                // loaded.
                eTicketOptionsDialog.setMaxTicketGenerate(getMaxTicketCount());
            }
        });
        dialogManagerOptions.show();
    }

    public abstract int getMaxTicketCount();
    private void cancelAllFetchServices() {
        presenter.cancelGenerateTickets();
        presenter.cancelReGenerateTickets();
        presenter.cancelFetchTickets();
    }

    public abstract DrawerLayout getDrawerLayoutApp();

    /**
     * A null pattern, or one whose time is 0 or less, counts as having no refresh interval, so
     * createServiceUpdate schedules nothing.
     */
    public boolean isTimeValid(StopTimesCheckerDTO.PatternModel patternModel) {
        return patternModel != null && patternModel.getTime() > 0;
    }

    public abstract void onMapReadyParent();

    /**
     * Closing the route list stops live unit updates and the timer, restores the regular style,
     * the bottom menu and the search panel, wipes every drawn route, and recentres on the user.
     */
    @Override
    public void closePanelListRoute() {
        ConnectToServerRSginal.INSTANCE.disconnect();
        destroyServiceUpdateStopTime();
        changeStyleMap(1);
        flRouteList.setVisibility(View.GONE);
        cvMenuBottomHome.setVisibility(View.VISIBLE);
        btnPlan.setVisibility(View.VISIBLE);
        loadSearchContainer();
        resetMapDataAndSocket(true);
        createCurrentMarkerLocation(true);
        showUnitsInMap = false;
    }

    /**
     * Rebuilds the user's marker from the last location fix and drops any custom info adapter and
     * info-window click. The new marker arrives through a callback, so markerCurrentLocation can
     * point at the removed marker until that callback fires. With no fix, it checks GPS status
     * unless location permission is permanently denied.
     */
    @SuppressLint("PotentialBehaviorOverride")
    public void createCurrentMarkerLocation(boolean move) {
        if (mCurrentLocation != null) {
            if (markerCurrentLocation != null) {
                markerCurrentLocation.remove();
            }
            MapElementCoreHelperImasd.getMarkerCurrentLocation(
                    getActivity(),
                    new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()),
                    R.layout.layout_marker_current_location, R.id.img_profile, pref.getImgUserProfile(),
                    result -> {
                        applyCurrentMarker(result);
                    }
            );
            googleMap.setInfoWindowAdapter(null);
            googleMap.setOnInfoWindowClickListener(null);
            moveMapCameraCurrentLocation(move);

        } else {
            if (!LocationHelper.isLocationPermissionDeniedPermanently(getActivity())) {
                validateGPSStatus(getActivity());
            }
        }
    }

    /**
     * Clears the map and places the custom pin at location. When resetAll is true, it also forgets
     * every route, checker and unit record. A null location only clears. The current-location
     * reference is dropped because googleMap.clear() has already removed that marker.
     */
    public void createCustomMarkerLocation(LatLng location, boolean move, boolean resetAll) {
        resetMapDataAndSocket(resetAll);
        resetMarkerClickListener();
        if (location != null) {
            markerCustomLocation = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerCustomSelect(getActivity(), location, R.layout.layout_marker_custom_location));
            if (move) {
                // The camera animates to zoom 16 on the pin after a 100 ms delay, posted to the
                // current thread's looper.
                new Handler().postDelayed(() -> moveCameraToCustomMarker(location), 100);
            }
            this.markerCurrentLocation = null;
            changeStyleMap(1);


        }
    }

    @Override
    public void createMarkerInMap(GooglePlaceModelImasd googlePlaceModel, boolean selectFromRouteSearch) {
        createCustomMarkerLocation(googlePlaceModel.getLocation(), true, true);
        loadSearchContainer();
        showOneButtonMenu(showLocationIconSingle);
        showMenuCustomLocationSelected(selectFromRouteSearch);
    }

    /**
     * Schedules repeated arrival-time fetches for stopTimeSelected, replacing the Timer only when
     * the interval changes. With a time of 30, the first fetch runs after 5000 ms and then every
     * 30000 ms. A second call with 30 keeps that timer, and a call with 45 restarts it.
     */
    public void createServiceUpdate(StopTimesCheckerDTO.PatternModel patternModel) {
        if (patternModel != null && isTimeValid(patternModel)) {
            long time = patternModel.getTime();
            // Solo se reprograma cuando cambia el intervalo
            if (time != lastUpdateTime) {
                destroyServiceUpdateStopTime();
                lastUpdateTime = time;
                timerUpdateStopTimeInfo = new Timer();
                timerUpdateStopTimeInfo.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        if (stopTimeSelected != null) {
                            // TimerTask runs on the Timer's background thread, so the presenter
                            // call is posted to the UI thread. Once the selection is cleared, the
                            // task stops its own timer.
                            getActivity().runOnUiThread(() -> presenter.getArrivalTimeChecker(stopTimeSelected));
                        } else {
                            destroyServiceUpdateStopTime();
                        }
                    }
                }, 5000, lastUpdateTime * 1000);
            }
        }
    }

    /**
     * Clears the map and the id of the route whose units are shown. With resetAll, it also forgets
     * every route, checker and unit record, so later redraws have nothing to restore. Any
     * exception, such as one from a map that does not exist yet, is swallowed.
     */
    public void resetMapDataAndSocket(boolean resetAll) {
        try {
            if (resetAll) {
                unitsInMap.clear();
                markerListBus.clear();
                markerList.clear();
                routesInMap.clear();
                checkersInMap.clear();
                routesDrawing.clear();
            }
            unitsInMap.clear();
            pref.setRouteIdUnitShowing(0);
            googleMap.clear();
        } catch (Exception ignored) {

        }

    }

    /**
     * Makes a single fetch for the selected checker. Repeating fetches are set up by
     * createServiceUpdate.
     */
    public void startServiceUpdateStopTime() {
        if (stopTimeSelected != null) {
            presenter.getArrivalTimeChecker(stopTimeSelected);
        }
    }

    /**
     * Returns fully to the idle home state. Live updates and the timer stop, the custom pin and
     * all records are dropped, the panels are hidden, the search panel reloads, and the
     * current-location marker is recreated and centred.
     */
    public void resetElementCloseCustomMarker() {
        ConnectToServerRSginal.INSTANCE.disconnect();
        destroyServiceUpdateStopTime();
        googleMap.clear();
        markerCustomLocation = null;
        showNearbyRoutesContainer = false;
        showNightRoutesContainer = false;
        cvMenuBottomHome.setVisibility(View.VISIBLE);
        btnPlan.setVisibility(View.VISIBLE);
        fabCurrentLocation.setVisibility(View.GONE);
        llLocationSelectedOptions.setVisibility(View.GONE);
        flSearch.setVisibility(View.GONE);
        flRouteList.setVisibility(View.GONE);
        loadSearchContainer();
        resetMapDataAndSocket(true);
        createCurrentMarkerLocation(true);
        moveMapCameraCurrentLocation(true);
        showUnitsInMap = false;
    }

    /**
     * Resetting lastUpdateTime to -1 lets the next createServiceUpdate schedule a new timer even
     * when the interval is the same. With no timer this does nothing, and exceptions from
     * cancelling are ignored.
     */
    public void destroyServiceUpdateStopTime() {
        try {
            if(timerUpdateStopTimeInfo != null){
                lastUpdateTime = -1;
                timerUpdateStopTimeInfo.cancel();
                timerUpdateStopTimeInfo.purge();
                timerUpdateStopTimeInfo = null;
            }
        }catch (Exception ignored){}

    }

    @Override
    public void downloadOnlyRouteFilter(int routeId) {
        presenter.downloadOnly(routeId, true);
    }

    /**
     * Redraws everything kept in routesInMap and checkersInMap, typically right after
     * googleMap.clear(). Polylines are added again from their stored models, and each checker
     * marker is rebuilt from its CheckerModel and tagged as BUS_STATION so clicks still reach the
     * checker branch. unitsInMap is emptied first, so no unit markers are restored here.
     */
    @SuppressLint("PotentialBehaviorOverride")
    public void generateElementsDrawingInMap() {
        unitsInMap.clear();
        // The label carries over between iterations. A checker group uses its own route's
        // description when that route has polylines, and otherwise the last one read. If the label
        // is still empty, the last route passed to showRouteInMap supplies it.
        String description = "";
        // Vuelve a dibujar las polilíneas de las rutas
        for (Map.Entry<Integer, RouteMapModelImasd> entry : routesInMap.entrySet()) {
            Integer key = entry.getKey();
            RouteMapModelImasd routePoly = routesInMap.get(key);
            if (routePoly != null) {
                description = routePoly.getRoute().getDescription();
                routePoly.getPolylineStart().remove();
                routePoly.getPolylineComeBack().remove();
                // The stored Polyline objects are swapped for newly added ones built from the same
                // model, so later removals act on the lines that are actually on the map.
                routePoly.setPolylineStart(googleMap.addPolyline(MapElementCoreHelperImasd.getDrawRouteStart(routePoly.getPolylineModel())));
                routePoly.setPolylineComeBack(googleMap.addPolyline(MapElementCoreHelperImasd.getDrawRouteComeback(routePoly.getPolylineModel())));
                routesInMap.put(key, routePoly);
            }
        }
        // Vuelve a dibujar los marcadores de los checadores
        for (Map.Entry<Integer, CheckerMapModelImasd> entry : checkersInMap.entrySet()) {
            Integer key = entry.getKey();
            CheckerMapModelImasd checkerRoute = checkersInMap.get(key);
            RouteMapModelImasd routePoly = routesInMap.get(key);
            if (routePoly != null) {
                description = routePoly.getRoute().getDescription();
            }
            // Groups with no current markers are skipped, so their models are not redrawn.
            if (checkerRoute != null && checkerRoute.getCheckers() != null && checkerRoute.getCheckers().size() > 0) {
                List<Marker> checkerList = new ArrayList<>();
                for (CheckerMapModelImasd.CheckerModel checkerModel : checkerRoute.getCheckerModels()) {
                    Marker addMarkerChecker;
                    if (description.isEmpty()) {
                        addMarkerChecker = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerChecker(getActivity(), route.getDescription(), checkerModel, true, R.layout.layout_marker_checker, R.id.marker_checker, R.id.marker_checker_center));
                    } else {
                        addMarkerChecker = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerChecker(getActivity(), description, checkerModel, true, R.layout.layout_marker_checker, R.id.marker_checker, R.id.marker_checker_center));
                    }
                    MapMarkerInfo<String> info = new MapMarkerInfo<>(MapMarkerInfoType.BUS_STATION, null);
                    if (addMarkerChecker != null) {
                        addMarkerChecker.setTag(info);
                    }
                    checkerList.add(addMarkerChecker);
                    CameraPosition cmara = googleMap.getCameraPosition();
                    // Applies the same zoom-13 rule as updateCheckerVisibility at creation time,
                    // because the camera listener only fires on movement.
                    if (cmara.zoom >= 13f) {
                        addMarkerChecker.setVisible(true);
                    } else {
                        addMarkerChecker.setVisible(false);
                    }
                }
                // The marker list is replaced with the new one so that hideRouteInMap and the zoom
                // rule act on live markers.
                checkerRoute.getCheckers().clear();
                checkerRoute.setCheckers(checkerList);
                checkersInMap.put(key, checkerRoute);
            }
        }
        // The pin is re-added without updating markerCustomLocation, which keeps referring to the
        // earlier Marker object.
        if (markerCustomLocation != null) {
            googleMap.addMarker(MapElementCoreHelperImasd.getMarkerCustomSelect(getActivity(), markerCustomLocation.getPosition(), R.layout.layout_marker_custom_location));
        } else {
            createCurrentMarkerLocation(false);
        }
    }

    /**
     * The component is itself the activity, so helpers, adapters and dialogs receive this
     * instance.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public List<Favorite> getFavorites() {
        return presenter.getFavorites();
    }

    @Override
    public List<Route> getRoutes() {
        return presenter.getRoutes();
    }

    @Override
    public void goToSelectLocationMap() {
        presenter.goToSelectLocation();
    }

    /**
     * Sets both option labels back to the default colour, removing any highlight from the bottom
     * menu.
     */
    public void resetStyleMenuBottom() {
        tvNightRoutes.setTextColor(Color.parseColor("#242f62"));
        tvNearbyRoutes.setTextColor(Color.parseColor("#242f62"));
    }

    /**
     * Result of a long press. It stops refreshes, forgets bus markers, drops a custom pin with a
     * full reset and a camera move, and opens the location options.
     */
    @Override
    public void onMapClickListener(LatLng latLng) {
        destroyServiceUpdateStopTime();

        if (markerListBus != null) markerListBus.clear();

        createCustomMarkerLocation(latLng, true, true);
        showMenuCustomLocationSelected(false);
        showOneButtonMenu(showLocationIconSingle);
        resetStyleMenuBottom();
    }

    /**
     * Handles a click on a checker's info window. The title needs at least four comma-separated
     * fields: id, route, a third field not read here, and name. For example, "12,R1,x,Centro"
     * opens stop times for checker 12 on route R1 named Centro. A non-numeric id or a shorter
     * title is only logged.
     */
    private void handleRouteMarkerInfo(Marker marker){
        // Abre los horarios del checador a partir del título del marcador
        String[] markerData = marker.getTitle() != null ? marker.getTitle().split(",") : new String[0];

        if (markerData.length > 3) {
            try {
                int id = Integer.parseInt(markerData[0]);
                String route = markerData[1];
                String nombre = markerData[3];

                presenter.goToCheckerStopTimes(id, route, nombre);
            } catch (NumberFormatException e) {
                Log.e("MarkerClick", "ID no es un número válido: " + markerData[0]);
            }
        } else {
            Log.e("MarkerClick", "Título del marcador no tiene suficientes elementos: " + Arrays.toString(markerData));
        }
    }


    /**
     * Installs an info-window adapter listing unit details from one of three payload types, each
     * mapped onto the same 14-value format string. UnitMapModelImasd has no offline coordinates,
     * so "---" fills those two slots. Any other type returns without changing the adapter. The
     * caller shows the window afterwards.
     */
    @SuppressLint("PotentialBehaviorOverride")
    public void addInfoUnitToSuperUser(Object data) {
        Gson gson = new Gson();
        String formattedInfo = "";
        if (data instanceof LocationUpdateUnitActiveModelImas) {
            LocationUpdateUnitActiveModelImas location = (LocationUpdateUnitActiveModelImas) data;
            LatLng coordinates = new LatLng(Double.parseDouble(location.getLocation()[0]), Double.parseDouble(location.getLocation()[1]));

            formattedInfo = getString(R.string.info_window_unit_formatted,
                    location.getId_bus(),
                    location.getCode_bus(),
                    location.getDirection(),
                    location.getLatitude_offline(),
                    location.getLongitude_offline(),
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getDiving_status(),
                    location.getCommunication_status(),
                    location.getRouteStatus(),
                    location.getTripId(),
                    location.getSpeed(),
                    location.getSpeed_gps(),
                    location.getOccupancy_status()
            );
        } else if (data instanceof UnitMapModelImasd) {
            UnitMapModelImasd location = (UnitMapModelImasd) data;
            formattedInfo = getString(R.string.info_window_unit_formatted,
                    location.getuIdAutobus(),
                    location.getUnit_number(),
                    location.getdDirection(),
                    "---",
                    "---",
                    location.getdLatitude().toString(), // Convertir número a String
                    location.getdLongitude().toString(), // Convertir número a String
                    location.getsDrivingStatus(),
                    location.getsCommunicationStatus(),
                    location.getsRouteStatus(),
                    location.getsTripId(),
                    location.getdSpeed(),
                    location.getSpeed_gps(),
                    location.getOccupancy_status()
            );
        } else if (data instanceof AutobusModel) {
            AutobusModel location = (AutobusModel) data;
            formattedInfo = getString(R.string.info_window_unit_formatted,
                    location.getId_bus(),
                    location.getCode_bus(),
                    location.getDirection(),
                    location.getLatitude_offline().toString(), // Convertir número a String
                    location.getLongitude_offline().toString(), // Convertir número a String
                    location.getLatitude().toString(), // Convertir número a String
                    location.getLongitude().toString(), // Convertir número a String
                    location.getDriving_status(),
                    location.getCommunication_status(),
                    location.getRoute_status(),
                    location.getTrip_id(),
                    location.getSpeed(),
                    location.getSpeed_gps(),
                    location.getOccupancy_status()
            );
        } else {
            return;
        }

        // Crea el adaptador del InfoWindow
        InfoUnitMapAdapter adapter = new InfoUnitMapAdapter(getActivity(),formattedInfo);
        googleMap.setInfoWindowAdapter(adapter);
    }

    @Override
    public void goToDetail(Route route) {
        // The refresh timer is stopped before leaving for the route detail.
        destroyServiceUpdateStopTime();
        presenter.goToDetailRoute(route.getRouteId());
    }

    @Override
    public void showButtonsHome() {
        // Restores the bottom menu and plan button and records that the search panel is no longer
        // open.
        cvMenuBottomHome.setVisibility(View.VISIBLE);
        btnPlan.setVisibility(View.VISIBLE);
        panelSearchIsVisible = false;
    }

    @Override
    public void hideButtonsHome() {
        cvMenuBottomHome.setVisibility(View.GONE);
        btnPlan.setVisibility(View.GONE);
        panelSearchIsVisible = true;
    }

    @Override
    public int getTotalRoutesShowing() {
        return routesDrawing.size();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void panelSearchIsVisible() {
        panelSearchIsVisible = true;
    }

    @Override
    public void resizePanelInSearch(int size, LinearLayout layout) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        switch (size) {
            case 1:
                params.height = (int) (height * 0.4D);
                break;
            case 2:
                params.height = (int) (height * 0.3D);
                break;
            case 3:
                params.height = (int) (height * 0.25D);
                break;
            default:
                params.height = 1;
        }
        layout.setLayoutParams(params);
    }

    @Override
    public void resizePanelList(int route) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flRouteList.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        switch (route) {
            case 1:
                params.height = (int) (height * 0.5D);
                break;
            case 2:
                params.height = (int) (height * 0.4D);
                break;
            case 3:
                params.height = (int) (height * 0.3D);
                break;
            case 4:
                params.height = (int) (height * 0.0D);
                break;
            default:
                params.height = 1;
        }
        flRouteList.setLayoutParams(params);
    }

    @Override
    public void customResizePanel(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flRouteList.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        params.height = (height + 100);
        flRouteList.setLayoutParams(params);
    }

    /**
     * Adds one route to the map: polylines from its stored points, checker markers, and a camera
     * fit around both. It returns true only when neither points nor checkers are stored and a
     * download is requested instead. It returns false otherwise, including when an exception was
     * swallowed.
     */
    @Override
    @SuppressLint("PotentialBehaviorOverride")
    public boolean showRouteInMap(Route route) {
        try {
            this.route = route;
            List<Point> routeCoordinates = this.presenter.getPointRouteSelected(route.getRouteId());
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            List<Checker> checkers = this.presenter.getCheckerRouteSelected(route.getRouteId());
            // No hay coordenadas, ruta no descargada
            if (routeCoordinates.isEmpty() && checkers.isEmpty()) {
                this.presenter.downloadOnly(route.getRouteId(), false);
                return true;
            }
            this.routesDrawing.add(route);
            if (routeCoordinates.size() > 0) {
                List<LatLng> ida = new ArrayList<>();
                List<LatLng> regreso = new ArrayList<>();
                boolean routeStart = true;
                // Points before the first return-flagged point go only to the outbound line. A
                // flagged point is added to both lines, and points after it go only to the return
                // line. With flags F, F, T, F, outbound is p0, p1, p2 and return is p2, p3, so the
                // two lines meet.
                for (Point pointLt : routeCoordinates) {
                    if (pointLt.getIsReturn()) {
                        ida.add(new LatLng(pointLt.getLatitude(), pointLt.getLongitude()));
                        routeStart = false;
                    }
                    if (routeStart) {
                        ida.add(new LatLng(pointLt.getLatitude(), pointLt.getLongitude()));
                    } else {
                        regreso.add(new LatLng(pointLt.getLatitude(), pointLt.getLongitude()));
                    }
                    // Every point widens the camera bounds, and so does every checker.
                    boundsBuilder.include(new LatLng(pointLt.getLatitude(), pointLt.getLongitude()));
                }
                RouteMapModelImasd.RoutePolylineMap routePolyline = new RouteMapModelImasd.RoutePolylineMap();
                routePolyline.setStart(ida);
                routePolyline.setComeback(regreso);
                routePolyline.setRouteId(route.getRouteId());
                routePolyline.setColor(route.getRouteColor());
                RouteMapModelImasd routePoly = new RouteMapModelImasd();
                routePoly.setPolylineStart(this.googleMap.addPolyline(MapElementCoreHelperImasd.getDrawRouteStart(routePolyline)));
                routePoly.setPolylineComeBack(this.googleMap.addPolyline(MapElementCoreHelperImasd.getDrawRouteComeback(routePolyline)));
                routePoly.setPolylineModel(routePolyline);
                routePoly.setRoute(route);
                this.routesInMap.put(routePolyline.getRouteId(), routePoly);

            }
            // A route that has points but no checkers shows a warning dialog, and drawing still
            // continues.
            if (checkers != null && checkers.isEmpty()) {
                WarnigDialogPoint warnigDialogPoint = new WarnigDialogPoint(getActivity(), route.getName(), getString(R.string.warnig_cheker_mensagge), () -> null);
                DialoogAppManager dialoogApp = new DialoogAppManager(getActivity(), warnigDialogPoint);
                dialoogApp.show();
            }
            if (checkers != null && checkers.size() > 0) {
                List<Marker> checkerList = new ArrayList<>();
                List<CheckerMapModelImasd.CheckerModel> checkersModelList = new ArrayList<>();
                for (Checker t : checkers) {
                    CheckerMapModelImasd.CheckerModel checkerModel = new CheckerMapModelImasd.CheckerModel();
                    checkerModel.setRouteId(route.getRouteId());
                    checkerModel.setName(t.getName());
                    checkerModel.setPosition(new LatLng(t.getLatitude(), t.getLongitude()));
                    checkerModel.setColor(route.getRouteColor());
                    checkerModel.setCheckId(t.getServerId());
                    boundsBuilder.include(checkerModel.getPosition());
                    // Each checker gets a BUS_STATION tag, so a click on it reaches the checker
                    // branch of handleRouteMarkerClick.
                    Marker addMarkerCecker = googleMap.addMarker(MapElementCoreHelperImasd.getMarkerChecker(getActivity(), route.getDescription(), checkerModel, true, R.layout.layout_marker_checker, R.id.marker_checker, R.id.marker_checker_center));
                    MapMarkerInfo<String> info = new MapMarkerInfo<>(MapMarkerInfoType.BUS_STATION, null);
                    if(addMarkerCecker != null) {
                        addMarkerCecker.setTag(info);
                    }
                    checkerList.add(addMarkerCecker);
                    CameraPosition cmara = googleMap.getCameraPosition();
                    if (cmara.zoom >= 13f) {
                        addMarkerCecker.setVisible(true);
                    } else {
                        addMarkerCecker.setVisible(false);
                    }
                    checkersModelList.add(checkerModel);
                }
                CheckerMapModelImasd checkerRoute = new CheckerMapModelImasd();
                checkerRoute.setRouteId(route.getRouteId());
                checkerRoute.setCheckers(checkerList);
                checkerRoute.setCheckerModels(checkersModelList);
                checkersInMap.put(route.getRouteId(), checkerRoute);
            }
            // The route-aware click handler replaces the one that clears a custom location.
            googleMap.setOnMarkerClickListener(this::handleRouteMarkerClick);
            LatLngBounds bounds = boundsBuilder.build();
            // Fits all points and checkers on screen with 150 px of padding.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
            setZoomLimitShowMarkersInMap();
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void hidePanelListRoutes() {
        ConnectToServerRSginal.INSTANCE.disconnect();
        changeStyleMap(1);
        flRouteList.setVisibility(View.GONE);
        resetMapDataAndSocket(true);
        createCurrentMarkerLocation(true);
        resetStyleMenuBottom();
        showNearbyRoutesContainer = false;
        showNightRoutesContainer = false;
        fabCurrentLocation.setVisibility(View.GONE);
        cvMenuBottomHome.setVisibility(View.VISIBLE);
        btnPlan.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadRouteSelected(Route route) {
        if (route != null) {
            // Night routes use map style 2, and all other routes use style 1.
            int routeType = route.getRouteType() == RouteType.NIGHT.toValue() ? 2 : 1;
            changeStyleMap(routeType);
            List<Route> selectedList = new ArrayList<>();
            // Both flags are set on the route before the one-item list is handed to the list
            // fragment.
            route.setShowRouteInMap(true);
            route.setShowUnitInMap(true);
            selectedList.add(route);
            showRoutesListContainer(selectedList, getString(R.string.route_selected), true,false);
            loadSearchContainer();


        }
    }

    /**
     * Hides the keyboard and then replaces the search container's fragment with a fresh instance
     * bound to this listener. The container is looked up again because flSearch can still be null
     * on first use.
     */
    public void loadSearchContainer() {
        KeyboardHelperImasd.hideKeyboard(getActivity());
        if (flSearch != null) {
            flSearch.setVisibility(View.GONE);
        }
        flSearch = findViewById(R.id.fl_search_container);
        flSearch.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        searchRoutesHomeFragment = SearchRoutesHomeFragment.getInstance();
        searchRoutesHomeFragment.setData(this);
        transaction.replace(R.id.fl_search_container, searchRoutesHomeFragment, null);
        transaction.commit();
    }

    /**
     * The first callback places the marker at once. After that, the counter climbs from 0 to 10
     * over ten callbacks, and the eleventh sees 10, resets to 0 and refreshes the marker, so the
     * marker follows every eleventh update.
     */
    @Override
    public void locationChange(Location location) {
        if (locationChangeCount == 10) {
            locationChangeCount = 0;
            loadCurrentMarker(location);
        } else {
            locationChangeCount += 1;
        }
        if (moveCameraCurrentLocation) {
            moveCameraCurrentLocation = false;
            loadCurrentMarker(location);
        }
    }

    /**
     * Without a location fix, the options panel is not shown and only the GPS status check runs.
     */
    public void showMenuCustomLocationSelected(boolean selectFromRouteSearch) {
        if (mCurrentLocation != null) {
            showMenuCustomLocationSelectedSingle(selectFromRouteSearch);
        } else {
            LocationHelper.validateGPSStatus(getActivity());
        }
    }

    public void showMenuCustomLocationSelectedSingle(boolean selectFromRouteSearch) {
        llLocationSelectedOptions.setVisibility(View.VISIBLE);
        panelSearchIsVisible = false;
        flSearch.setVisibility(View.GONE);
        flRouteList.setVisibility(View.GONE);
        // These local cards are looked up on each call and shadow the btnNearbyRoutes field. Their
        // click handlers are re-bound each time.
        CardView btnNearbyRoutes = findViewById(R.id.option_nearby_routes);
        btnNearbyRoutes.setOnClickListener(this::handleNearbyRoutesClick);
        CardView btnAddFavorite = findViewById(R.id.option_add_favorite);
        btnAddFavorite.setOnClickListener(this::handleAddFavoriteClick);
        // Guests, and selections coming from route search, cannot save a favorite.
        if (pref.isUserGuest()) {
            btnAddFavorite.setVisibility(View.GONE);
        } else if (selectFromRouteSearch) {
            btnAddFavorite.setVisibility(View.GONE);
        } else {
            btnAddFavorite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the bottom menu and plan button. The location button is shown only when
     * showIconCurrentMenu is true.
     */
    public void showOneButtonMenu(boolean showIconCurrentMenu) {
        cvMenuBottomHome.setVisibility(View.GONE);
        btnPlan.setVisibility(View.GONE);
        if (showIconCurrentMenu) {
            fabCurrentLocation.setVisibility(View.VISIBLE);
        } else {
            fabCurrentLocation.setVisibility(View.GONE);
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    public void showRoutesListContainer(List<Route> routes, String titleFromBtn, boolean showBottomMenu, boolean fromSearch) {
        if (routes == null) {
            routes = new ArrayList<>();
        }
        RouteListFragment fragment = RouteListFragment.newInstance(routes, titleFromBtn, showBottomMenu, fromSearch);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment.setData(routes,titleFromBtn,this,showBottomMenu, fromSearch);
        transaction.replace(R.id.routes_container, fragment, null);
        transaction.commit();
        flRouteList = findViewById(R.id.routes_container);
        flRouteList.setVisibility(View.VISIBLE);
        googleMap.setInfoWindowAdapter(null);
    }

    /**
     * Meaning of typeMensage: "1" shows the point warning and continues, "2" shows the checker
     * warning and continues, "3" shows the point warning and stops, and any other value continues
     * silently. Continuing means a download through the search fragment when enableDownload is
     * true, and drawing the route otherwise.
     */
    public void showRouteDownloadComponet(String typeMensage, final Route route, boolean enableDownload) {
        boolean showAlert = false;
        String mensaje = "";
        switch (typeMensage) {
            case "1":
                showAlert = true;
                mensaje = getString(R.string.warnig_point_mensagge);
                break;
            case "2":
                showAlert = true;
                mensaje = getString(R.string.warnig_cheker_mensagge);
                break;
        }
        if (showAlert) {
            WarnigDialogPoint warnigDialogPoint = new WarnigDialogPoint(getActivity(), route.getName(), mensaje, () -> null);
            DialoogAppManager dialoogApp = new DialoogAppManager(getActivity(), warnigDialogPoint);
            dialoogApp.show();
        }
        if (typeMensage.equals("3")) {
            WarnigDialogPoint warnigDialogPoint = new WarnigDialogPoint(getActivity(), route.getName(), getString(R.string.warnig_point_mensagge), () -> null);
            DialoogAppManager dialoogApp = new DialoogAppManager(getActivity(), warnigDialogPoint);
            dialoogApp.show();
        } else if (enableDownload) {
            searchRoutesHomeFragment.searchRouteDownload(route);
        } else {
            showRouteInMap(route);
        }
    }

    public abstract void notifyMenuPressedComponent();

    /**
     * Removes one route. If its units are on screen, the whole map is cleared and rebuilt from the
     * records, which removes the unit markers with it. The route's polylines and checker markers
     * are then removed and its records dropped, all looked up by route id.
     */
    @Override
    public void hideRouteInMap(Route route) {
        routesDrawing.remove(route);
        if (pref.getRouteIdUnitShowing() == route.getRouteId()) {
            showUnitsInMap = false;
            googleMap.clear();
            validateCurrentOrCustomMarker();
            generateElementsDrawingInMap();
            for (Map.Entry<Integer, Marker> ets : unitsInMap.entrySet()) {
                Integer key = ets.getKey();
                Marker value = unitsInMap.get(key);
                if (value != null) value.remove();

            }
        }
        RouteMapModelImasd oldRouteRemoved = routesInMap.get(route.getRouteId());
        if (oldRouteRemoved != null) {
            oldRouteRemoved.getPolylineStart().remove();
            oldRouteRemoved.getPolylineComeBack().remove();
            routesInMap.remove(route.getRouteId());
        }
        CheckerMapModelImasd checkItem = checkersInMap.get(route.getRouteId());
        if (checkItem != null) {
            for (Marker ch : checkItem.getCheckers()) {
                ch.remove();
            }
            checkersInMap.remove(route.getRouteId());
        }
    }

    @Override
    public void hideUnitsInMap() {
        showUnitsInMap = false;
        presenter.breakPaintBus(true);
        markerListBus.clear();
        ConnectToServerRSginal.INSTANCE.disconnect();
        runWhenMapReady(this::clearUnitsFromMap);
        if(googleMap != null) {
            googleMap.clear();
        }
        generateElementsDrawingInMap();
        destroyServiceUpdateStopTime();
    }

    /**
     * After 100 ms on the main looper, centres on the first point available: the current marker's
     * position, then the last fix, then the saved position. The chosen point is saved to
     * preferences. Nothing moves if permission is permanently denied, locationCurrent is false, or
     * the GPS check fails. Exceptions are swallowed.
     */
    public void moveMapCameraCurrentLocation(boolean locationCurrent) {
        if (!LocationHelper.isLocationPermissionDeniedPermanently(getActivity())) {
            try {
                if (locationCurrent && LocationHelper.validateGPSStatus(getActivity())) {
                    if (markerCurrentLocation != null) {
                        LatLng location = markerCurrentLocation.getPosition();
                        pref.setPosition(location);
                        if (location != null) {
                            pref.setPosition(location);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> panToCurrentLocation(location), 100);
                        }
                    } else {
                        if (mCurrentLocation != null) {
                            LatLng location = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                            pref.setPosition(location);
                            pref.setPosition(location);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> panToCurrentLocation(location), 100);
                        } else {
                            LatLng location = pref.getPosition();
                            if (location != null) {
                                pref.setPosition(location);
                                new Handler(Looper.getMainLooper()).postDelayed(() -> panToCurrentLocation(location), 100);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void showDialogLocationPermissionDenied() {
        DialogHelperImasd.showTwoButtonDialog(
                getActivity(),
                getString(R.string.dialog_location_permission_title),
                getString(R.string.dialog_location_permission_message),
                getString(R.string.dialog_location_permission_ok_button),
                (dialog, which) -> {
                    try {
                        // Opens the system app-details screen for this package, where the user can
                        // grant location permission. A failure to launch it is sent to
                        // Crashlytics. Cancel does nothing.
                        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                },
                getString(R.string.dialog_location_permission_cancel_button),
                (dialog, which) -> {
                }
        );
    }

    /**
     * Asks a guest to confirm a phone number. Confirming closes the dialog and starts the
     * presenter's extra-info flow, and closing only dismisses the dialog.
     */
    public void showModalGuestConfirmPhone() {
        ConfirmPhoneDialog dialogCustomView = new ConfirmPhoneDialog(this);
        DialogCustomAppManager dialogManager =  new DialogCustomAppManager(HomeComponent.this,dialogCustomView);
        dialogCustomView.setDialogListener(new ConfirmPhoneDialogListener() {
            @Override
            public void onClose() {
                dialogManager.closeDialog();
            }

            @Override
            public void onConfirm() {
                dialogManager.closeDialog();
                presenter.goToAddInfoComplement();
            }
        });
        dialogManager.show();
    }

    /**
     * Records which route's units are shown, which hideRouteInMap checks and resetMapDataAndSocket
     * resets, then asks the presenter to switch the socket to that route.
     */
    @Override
    public void showUnitsInMap(Route route) {
        pref.setRouteIdUnitShowing(route.getRouteId());
        presenter.emitChangeRouteSocket(route.getRouteId());
        showUnitsInMap = true;
    }

    public abstract User getCurrentUser();

    /**
     * With stored single tickets, it shows the loader and fetches them. Otherwise it asks the
     * dialog for the generate screen. In both cases, when the dialog refuses, pending requests and
     * the detail timer are cancelled and the dialog closes.
     */
    public void invokeFetchHasTickets(){
        // Obtener virtual ticket
        if(pref.getTicketAppSingles() != null){
            boolean showLoader = eTicketOptionsDialog.toggleLoadingState(true,  false, LoaderTicketMode.NONE);
            if (showLoader) {
                presenter.getVirtualTickets();
            } else {
                cancelAllFetchServices();
                eTicketDetailDialog.requireCancelTimer();
                dialogManagerOptions.closeDialog();
            }
        }else{
            if(!eTicketOptionsDialog.displayGenerateTicketScreen()){
                cancelAllFetchServices();
                eTicketDetailDialog.requireCancelTimer();
                dialogManagerOptions.closeDialog();
            }
        }
    }

    @Override
    public void qrClicked(){
        // Users without a confirmed phone number are logged out instead of seeing tickets.
        if(!UserExtensionKt.hasPhoneNumberAndIsConfirmed(getCurrentUser())){
            presenter.logoutDueToMissingInfo();
            return;
        }

        typeTicketMode = TypeTicketGenerated.SINGLE_TICKETS;
        // The dialog listener is installed and the dialog shown before the fetch starts, and the
        // notification check comes last.
        this.handleVirtualTicketOption();
        this.invokeFetchHasTickets();
        EnableNotification.Companion.verifyNotification(this);
    }
}
