/*
 * Shows one route on a map. It reads the route id and options from the launching intent, loads the
 * route's stored points and stops through the presenter, and turns them into polyline and marker
 * models that drawElementsInMap renders. When no points are stored yet, it shows a progress dialog
 * and asks the presenter to download them; showRouteDownload then builds and draws the models.
 * Until then, the download flag stops onMapReady from drawing an empty map. The current-location
 * marker, a logout event and back navigation are handled alongside, with back and up passed to the
 * presenter together with origin and the filter text.
 */
package com.welranex.vinden.module.route.route_map_detail.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.client.HttpCodeApi;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.WarnigDialogPoint;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.CheckerMapModelImasd;
import com.welranex.vinden.helper.CodeStatus;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.LocationCoreHelperImasd;
import com.welranex.vinden.helper.MapElementCoreHelperImasd;
import com.welranex.vinden.helper.NetworkCoreHelperImasd;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.RouteMapModelImasd;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.home.home.models.MapMarkerInfo;
import com.welranex.vinden.module.home.home.models.MapMarkerInfoType;
import com.welranex.vinden.module.route.route_map_detail.RouteMapDetailContract;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class RouteMapDetailActivity extends Hilt_RouteMapDetailActivity implements LocationCoreHelperImasd.locationHelperListener, RouteMapDetailContract.View {
    @Inject public AppPreferences pref;
    @Inject public SessionManager sessionManager;

    @Inject
    public RouteMapDetailContract.Presenter presenter;

    private int origin;
    private Route route;
    private List<CheckerMapModelImasd.CheckerModel> markerMapList;
    private List<RouteMapModelImasd.RoutePolylineMap> routeMapModelList;
    private boolean showButton;
    private Toolbar toolbar;
    private LatLng checkerLocation;
    private String stopId;
    private boolean showCurrentLocation = true;
    private Marker markerCurrentLocation;
    private String textFilter;
    protected final HashMap<String, Marker> checkersInMap = new HashMap<>();
    private boolean download = false;

    ProgressDialog progressDialog;

    private LatLng startRoute;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so the views inflated
        // from the layout are created with it.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());

        // Hilt sets the injected fields, presenter among them, during this call, so configure and
        // initView, which both use presenter, must come after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_map_detail);
        // The toolbar becomes the action bar before configure(), which may set its title.
        toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        configure();
        buildGoogleApiClient(R.id.map_container,RouteMapDetailActivity.this);
        initView();
    }

    /**
     * Reads every launch option from the intent extras; with no extras at all, route, origin and
     * the flags keep their defaults.
     */
    private void configure(){
        final Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a launch without "routeId" asks the
            // presenter for route 0.
            int routeId = bundle.getInt("routeId");
            origin = bundle.getInt("routeDetailOrigin");
            route = presenter.getRoute(routeId);
            textFilter = bundle.getString("filterRoutes");
            stopId = bundle.getString("checkerId");

            // Only an origin other than 404 puts the route name in the title; paintPoint may later
            // replace it with the selected stop's name.
            if(origin != 404) {
                getSupportActionBar().setTitle(route.getName());
            }
            showButton = bundle.getBoolean("travelDetailShowButton");
        }
    }

    /**
     * Sets up the travel button, then chooses how the map gets its data: from points already
     * stored for the route, or from a download when none are stored.
     */
    public void initView() {
        FloatingActionButton fab = this.findViewById(R.id.img_travel_route);

        if (showButton) {
            fab.setVisibility(View.VISIBLE);
            fab.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_travel_route));
            fab.setOnClickListener(this::openTravelDetail);
        } else {
            fab.setVisibility(View.GONE);
        }

        markerMapList = new ArrayList<>();
        routeMapModelList = new ArrayList<>();

        List<Point> pointList = presenter.getRoutePoints(route.getRouteId());
        // With zero stored points, download stays true until showRouteDownload, so onMapReady
        // skips drawing and the download result is drawn instead.
        if (pointList.size() == 0) {
            download = true;
            downloadRouter(route);
        } else {
            download = false;
            paintPoint(pointList);
        }
    }

    /**
     * Hands the route id, colour, origin and filter text to the presenter, which opens the travel
     * detail.
     */
    private void openTravelDetail(View view) {
        presenter.goToTravelDetail(route.getRouteId(), route.getRouteColor(), origin, textFilter);
    }

    /**
     * Only the first location fix builds a marker. The flag is cleared before the asynchronous
     * builder is called, so later fixes add no more markers; the builder delivers MarkerOptions to
     * setCurrentLocationMarker.
     */
    @Override
    public void locationChange(Location location) {
        try {
            if(showCurrentLocation) {
                showCurrentLocation = false;
                MapElementCoreHelperImasd.getMarkerCurrentLocation(
                        this.getActivity(),
                        new LatLng(location.getLatitude(), location.getLongitude()),
                        R.layout.layout_marker_current_location,
                        R.id.img_profile,
                        pref.getImgUserProfile(),
                        RouteMapDetailActivity.this::setCurrentLocationMarker);
            }
        } catch(Exception e) { }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated onStart calls from failing.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so logout events are only received between onStart and onStop.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it builds and shows a dialog; an event whose getLogout
     * is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket logout) {
        if (logout.getLogout()) {
            LogoutDialog logoutDialog = new LogoutDialog(getActivity(), logout.getMessage(), RouteMapDetailActivity.this::clearSessionAndRestart);

            DialoogAppManager dialoogAppManager = new DialoogAppManager(this, logoutDialog);
            dialoogAppManager.show();
        }
    }

    /**
     * Runs when the logout dialog closes. It unsubscribes the user's topic, resets the session
     * while keeping remote configs, the topic list and the current environment, then starts the
     * login screen and finishes this activity. Returns null because the dialog expects a Kotlin
     * function returning Unit.
     */
    private Unit clearSessionAndRestart() {
        // The user id is read before sessionManager.clearSession runs, because the unsubscription
        // needs it.
        String idUser = pref.getIdUser().toString();

        TopicFirebase.Companion.UnSubscription(idUser);
        // Keep remote configs and topics across the session reset
        RemoteConfigValueModelPref config = pref.getRemoteConfigs();
        String topics = pref.getListTopic();
        sessionManager.clearSession();
        AppEnvironment env = AppConfigurations.Companion.getEnvironment();
        // The environment is written back after clearSession, so the reset session keeps the same
        // environment.
        pref.setCurrentEnvironment(env.getRawValue());
        pref.setRemoteConfigs(config);
        pref.setListTopic(topics);

        Intent intent = new Intent(this, LoginOptionActivity.class);
        startActivity(intent);
        finish();

        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onMapReady() {
        if(!download){
            drawElementsInMap();
        }
    }

    /**
     * No-op dialog callbacks; each returns null to satisfy the Kotlin Unit return type.
     */
    private static Unit onNoPointsAndCheckersDialogClosed() { return null; }
    private static Unit onNoPointsDialogClosed() { return null; }
    private static Unit onNoCheckersDialogClosed() { return null; }
    private static Unit onErrorDialogClosed() { return null; }

    /**
     * Re-reads the stored points and stops and warns about what is missing, using the route name
     * as the description. Both empty or only points empty show the point message; only stops empty
     * shows the stop message; with both present, no dialog appears.
     */
    public void dialog(){
        List<Point> points = presenter.getRoutePoints(route.getRouteId());
        List<Checker> checkers = presenter.getRouteCheckers(route.getRouteId());

        if (points.isEmpty() && checkers.isEmpty()) {
            String description = route.getName();
            WarnigDialogPoint dialog = new WarnigDialogPoint(getActivity(), description, getString(R.string.warnig_point_mensagge),
                    RouteMapDetailActivity::onNoPointsAndCheckersDialogClosed);

            DialoogAppManager dialoogAppManager = new DialoogAppManager(getActivity(), dialog);
            dialoogAppManager.show();
        } else if (points.isEmpty()) {
            String description = route.getName();
            WarnigDialogPoint dialog = new WarnigDialogPoint(getActivity(), description, getString(R.string.warnig_point_mensagge),
                    RouteMapDetailActivity::onNoPointsDialogClosed);
            DialoogAppManager dialoogAppManager = new DialoogAppManager(getActivity(), dialog);
            dialoogAppManager.show();
        } else if (checkers.isEmpty()) {
            String description = route.getName();
            WarnigDialogPoint dialog = new WarnigDialogPoint(getActivity(), description, getString(R.string.warnig_cheker_mensagge),
                    RouteMapDetailActivity::onNoCheckersDialogClosed);
            DialoogAppManager dialoogAppManager = new DialoogAppManager(getActivity(), dialog);
            dialoogAppManager.show();
        }
    }

    @Override
    public void onMapClickListener(LatLng latLng) { }

    /**
     * Redraws everything from the models built by paintPoint. The map is cleared first because
     * this runs from onMapReady and from showRouteDownload. checkersInMap is not cleared, but put
     * replaces the entry for an id that is drawn again.
     */
    public void drawElementsInMap() {
        if (googleMap != null) {

            googleMap.clear();
            changeStyleMap(route.getRouteType());

            // Each polyline model gives two lines, the outward one and the return one.
            if(routeMapModelList != null && routeMapModelList.size() > 0) {
                for (RouteMapModelImasd.RoutePolylineMap item : routeMapModelList) {
                    googleMap.addPolyline(
                            MapElementCoreHelperImasd.getDrawRouteStart(item));
                    googleMap.addPolyline(
                            MapElementCoreHelperImasd.getDrawRouteComeback(item));
                }
            }

            if(markerMapList != null && markerMapList.size() > 0) {
                for (CheckerMapModelImasd.CheckerModel item : markerMapList) {
                    Marker markerChecker = googleMap.addMarker(
                            MapElementCoreHelperImasd.getMarkerChecker(
                                    this.getActivity(),
                                    route.getDescription(),
                                    item,
                                    false,
                                    R.layout.layout_marker_checker,
                                    R.id.marker_checker,
                                    R.id.marker_checker_center));
                    MapMarkerInfo info = new MapMarkerInfo(MapMarkerInfoType.BUS_STATION, null);
                    if(markerChecker != null) {
                        markerChecker.setTag(info);
                        // Stops other than the selected one start hidden. updateCheckerVisibility shows them on the first
                        // camera move at zoom 13 or more.
                        markerChecker.setVisible(false);
                    }
                    // Keyed by check id; a later stop with the same id would replace the earlier
                    // entry.
                    checkersInMap.put(item.getCheckId(), markerChecker);

                    // The stop named in the launch extras is the exception to the hidden default:
                    // it is shown with its info window open.
                    if(markerChecker != null && Objects.equals(item.getCheckId(), stopId)) {
                        markerChecker.setVisible(true);
                        markerChecker.showInfoWindow();
                    }

                }
            }

            //Límites mapa
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The four corners only feed the bounds builder; the camera target cannot leave the
            // box they span.
            final LatLng mplNorte = new LatLng(20.58194539565862, -90.42933293609846);
            final LatLng mplSur = new LatLng(19.551021680790655, -89.29602817270995);
            final LatLng mplOeste = new LatLng(21.00075986658068, -87.53262878973536);
            final LatLng mplEste = new LatLng(21.589487869212547, -88.15488606472036);

            builder.include(mplNorte);
            builder.include(mplSur);
            builder.include(mplOeste);
            builder.include(mplEste);
            final LatLngBounds mapLimit = builder.build();

            googleMap.setLatLngBoundsForCameraTarget(mapLimit);
            // Zoom is clamped to the range 8 to 18.
            googleMap.setMinZoomPreference(8);
            googleMap.setMaxZoomPreference(18);

            // The camera goes to the selected stop when there is one, otherwise to the first stop,
            // always at zoom 18; with neither, the camera is left where it is.
            if(startRoute != null && checkerLocation == null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(startRoute).zoom(18).build()));
            } else if(checkerLocation != null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(checkerLocation).zoom(18).build()));
            }
            // Registered after the initial camera move, so the stop markers' visibility is next
            // set on a camera move.
            googleMap.setOnCameraMoveListener(RouteMapDetailActivity.this::updateCheckerVisibility);
        }
    }

    /**
     * Every stop marker is toggled, the selected one included: at zoom 12.5 all are hidden, at 13
     * all are shown.
     */
    private void updateCheckerVisibility() {
        CameraPosition cameraPosition = googleMap.getCameraPosition();
        // Stops are only shown from zoom level 13 on
        for (Marker marker : checkersInMap.values()) {
            marker.setVisible(cameraPosition.zoom >= 13);
        }
    }

    /**
     * Splits the ordered points into outward and return lines, then builds one marker model per
     * distinct stop. Example: points A, B, C (return), D give outward A, B, C and return C, D. C
     * goes to the outward line in the isReturn branch, then to the return line because isStart is
     * now false, and D follows it.
     */
    private void paintPoint(List<Point> pointList) {
        boolean isStart = true;
        boolean isBegin = true;
        List<LatLng> polylineStart = new ArrayList<>();
        List<LatLng> polylineComeBack = new ArrayList<>();

        // A null or empty list adds no polyline model; the stops are still processed.
        if (pointList != null && pointList.size() > 0) {

            // The return point closes the outward line and opens the way back
            for(Point point: pointList) {
                if(point.getIsReturn()) {
                    isStart = false;
                    polylineStart.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }

                if (isStart){
                    polylineStart.add(new LatLng(point.getLatitude(), point.getLongitude()));
                } else {
                    polylineComeBack.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }

            RouteMapModelImasd.RoutePolylineMap map = new RouteMapModelImasd.RoutePolylineMap();
            map.setStart(polylineStart);
            map.setComeback(polylineComeBack);
            map.setRouteId(route.getRouteId());
            map.setColor(route.getRouteColor());
            routeMapModelList.add(map);
        }

        List<Checker> checkers = presenter.getRouteCheckers(route.getRouteId());
        ArrayList<Checker> auxCheckerList = new ArrayList<>();
        // Removes repeated stops by server id, keeping the first in the presenter's order; ids 7,
        // 3, 7 give 7, 3.
        HashSet set = new HashSet<>();

        for (Checker c : checkers) {
            if (!set.contains(c.getServerId())) {
                set.add(c.getServerId());
                auxCheckerList.add(c);
            }
        }

        if(auxCheckerList.size() > 0) {
            for (Checker checker : auxCheckerList) {
                CheckerMapModelImasd.CheckerModel mapModel = new CheckerMapModelImasd.CheckerModel();
                mapModel.setRouteId(route.getRouteId());
                mapModel.setName(checker.getName());
                mapModel.setPosition(new LatLng(checker.getLatitude(), checker.getLongitude()));
                mapModel.setColor(route.getRouteColor());
                mapModel.setCheckId(checker.getServerId());
                markerMapList.add(mapModel);

                // The first distinct stop is the fallback camera target when no stop was selected.
                if(isBegin) {
                    startRoute = new LatLng(checker.getLatitude(), checker.getLongitude());
                    isBegin = false;
                }

                // Because of the deduplication, at most one stop can match stopId; it sets the
                // title and the camera target.
                if(Objects.equals(checker.getServerId(), stopId)) {
                    getSupportActionBar().setTitle(checker.getName());
                    checkerLocation = new LatLng(checker.getLatitude(), checker.getLongitude());
                }
            }
        }

        // The current-location button is wired to onCurrentLocationButtonClick but starts hidden.
        FloatingActionButton fabCurrentLocation = (FloatingActionButton) this.findViewById(R.id.fab_current_location);
        fabCurrentLocation.setVisibility(View.GONE);
        fabCurrentLocation.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_current_location));
        fabCurrentLocation.setOnClickListener(this::onCurrentLocationButtonClick);
    }

    @Override
    public void showRouteDownload(Route route) {
        download = false;
        dialog();
        List<Point> pointList = presenter.getRoutePoints(route.getRouteId());
        hideProgressDialog();
        paintPoint(pointList);
        drawElementsInMap();
    }

    @Override
    public void error(String s) {
        hideProgressDialog();
        CodeStatus codeStatus = new CodeStatus(HttpCodeApi.WARNING.getCode(), this.getActivity().getString(R.string.error_default_system));
        DialogEvent dialog = new DialogEvent(getActivity(), codeStatus, RouteMapDetailActivity::onErrorDialogClosed);

        DialoogAppManager dialoogAppManager = new DialoogAppManager(this, dialog);
        dialoogAppManager.show();
    }

    /**
     * Does nothing until the location base class has a fix in mCurrentLocation. Without a marker
     * yet, marker options are requested, and they arrive through the callbacks; the current marker
     * is then animated to the latest fix.
     */
    private void onCurrentLocationButtonClick(View v) {

        if(mCurrentLocation != null) {
            if(markerCurrentLocation == null) {
                MapElementCoreHelperImasd.getMarkerCurrentLocation(
                        this.getActivity(),
                        new LatLng(
                                mCurrentLocation.getLatitude(),
                                mCurrentLocation.getLongitude()),
                        R.layout.layout_marker_current_location,
                        R.id.img_profile,
                        pref.getImgUserProfile(),
                        RouteMapDetailActivity.this::setPaintPointMarker);
                MapElementCoreHelperImasd.getMarkerCurrentLocation(
                        this.getActivity(),
                        new LatLng(
                                mCurrentLocation.getLatitude(),
                                mCurrentLocation.getLongitude()),
                        R.layout.layout_marker_current_location,
                        R.id.img_profile,
                        pref.getImgUserProfile(),
                        RouteMapDetailActivity.this::setPaintPointFromPoint);
            }

            MapElementCoreHelperImasd.animateMarker(
                    markerCurrentLocation,
                    new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()),
                    googleMap);
        }
    }

    /**
     * When offline, only a connection message is shown and no download is requested, so download
     * stays true and nothing is drawn.
     */
    private void downloadRouter(Route route){
        if (NetworkCoreHelperImasd.isOnline(getActivity())) {
            showProgressDialog(getString(R.string.title_router_dialog), getString(R.string.mensagge_router_dialog));
            presenter.downloadPoint(route);
        } else {
            showProgressDialog(getString(R.string.internet_connection), getString(R.string.validate_internet_connection));
        }
    }

    private void hideProgressDialog() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog already showing is dismissed first, so only the newest one is tracked in
     * progressDialog and can be hidden.
     */
    public void showProgressDialog(String title, String message) {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = DialogHelperImasd.showProgressDialog(getActivity(), title, message);
    }

    /**
     * Callback for the marker builder; null options add no marker and leave markerCurrentLocation
     * unchanged.
     */
    private void setCurrentLocationMarker(MarkerOptions mapResult) {
        if(mapResult != null){
            markerCurrentLocation = googleMap.addMarker(mapResult);
        }
    }

    private void setPaintPointMarker(MarkerOptions mapResult) {
        if(mapResult != null){
            markerCurrentLocation = googleMap.addMarker(mapResult);
        }
    }

    private void setPaintPointFromPoint(MarkerOptions mapResult) {
        if(mapResult != null){
            markerCurrentLocation = googleMap.addMarker(mapResult);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The back key is passed to presenter.goBack; every key, back included, returns false without
     * calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goBack(origin, textFilter);
        }
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goBack(origin, textFilter);
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.goBack(origin, textFilter);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
