/*
 * Shows one transit route on a map: its outbound and return lines, its checker markers, and
 * optionally one selected checker. onCreate reads the route id, selected checker id and caller
 * context from the intent extras, then initView turns presenter data into polyline and marker
 * models. drawElementsInMap renders those models once the map is ready and focuses the camera on
 * the selected checker or the route start. The origin and text filter are kept only so that every
 * back path can hand them to presenter.goBack, and the travel-detail button can pass them to
 * goToTravelDetail.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.route.presentation.presenter.RouteMapDetailPresenterInterface;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneto.core.transporte.helper.LocationCoreHelper;
import com.melneto.core.transporte.helper.MapElementCoreHelper;
import com.melneto.core.transporte.model.CheckerMapModel;
import com.melneto.core.transporte.model.RouteMapModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RouteMapDetailActivity extends LocationHelper implements RouteMapDetailViewInterface, LocationCoreHelper.locationHelperListener {

    /**
     * Created first in configureDependencies, because every later step that loads route data goes
     * through it.
     */
    private RouteMapDetailPresenterInterface presenter;
    /**
     * Holds one polyline model for the shown route, built in initView and drawn in
     * drawElementsInMap.
     */
    private List<RouteMapModel.RoutePolylineMap> routeMapModelList;
    private Route route;
    private Toolbar toolbar;
    /**
     * Caller context from the intent, passed back to the presenter on every back action and to the
     * travel-detail screen.
     */
    private int origin;
    private String textFilter;
    /**
     * Server id of the checker to highlight; when no extra is given, getInt yields 0.
     */
    private int stopId;
    /**
     * Position of the last checker flagged as start; the camera uses it only when no selected
     * checker was found.
     */
    private LatLng startRoute;
    /**
     * Position of the checker whose server id equals stopId, or null if none matched.
     */
    private LatLng checkerLocation;
    private boolean showButton;
    private List<CheckerMapModel.CheckerModel> markerMapList;
    /**
     * One-shot flag so that only the first location fix adds the current-location marker.
     */
    private boolean showCurrentLocation = true;
    private Marker markerCurrentLocation;

    /**
     * Maps each checker id to its map marker so that the zoom listener can toggle visibility; a
     * repeated id keeps only the last marker.
     */
    protected final HashMap<Integer, Marker> checkersInMap = new HashMap<>();

    /**
     * Needs toolbar to be assigned already, since it sets the title from the loaded route.
     * initView may later replace that title with the selected checker's name.
     */
    private void configureDependencies() {
        presenter = DependencyResolver.getRouteDetailPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int routeId = bundle.getInt("routeId");
            origin = bundle.getInt("routeDetailOrigin");
            route = presenter.getRoute(routeId);
            textFilter = bundle.getString("filterRoutes");
            stopId = bundle.getInt("checkerId");
            // When origin is 404 the toolbar keeps its layout title here.
            if (origin != 404)
                toolbar.setTitle(route.getName());
            showButton = bundle.getBoolean("travelDetailShowButton");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_route_map_detail);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before initView, which reads route, presenter, showButton and stopId.
        configureDependencies();
        // Passes the map container and this activity as the location listener, so locationChange
        // and onMapReady are driven from here.
        buildGoogleApiClient(R.id.map_container, this);
        initView();
    }

    @Override
    public void locationChange(Location location) {
        try {
            if (showCurrentLocation) {
                // Cleared before adding the marker, so if addMarker throws (for example with no
                // map yet), locationChange never retries. The current-location button then creates
                // the marker later.
                showCurrentLocation = false;
                markerCurrentLocation = googleMap.addMarker(MapElementCoreHelper.getMarkerCurrentLocation(getActivity(), new LatLng(location.getLatitude(), location.getLongitude()), R.layout.layout_marker_current_location, R.id.img_profile, UserSessionHelper.getPreferences().getImgUserProfile()));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMapReady() {
        drawElementsInMap();
    }

    @Override
    public void initView() {
        FloatingActionButton button = findViewById(R.id.img_travel_route);
        if (showButton) {
            button.setVisibility(View.VISIBLE);
            button.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_travel_route));
            // The listener reads route, origin and textFilter at click time.
            button.setOnClickListener(v -> presenter.goToTravelDetail(route.getRouteId(), route.getRouteColor(), origin, textFilter));

        } else button.setVisibility(View.GONE);


        // Rebuilt on each call, so a repeated initView does not duplicate lines or markers.
        markerMapList = new ArrayList<>();
        routeMapModelList = new ArrayList<>();


        List<Point> points = presenter.getRoutePoints(route.getRouteId());
        if (points != null && points.size() > 0) {
            boolean start = true;
            List<LatLng> startPoints = new ArrayList<>();
            List<LatLng> comeBackPoints = new ArrayList<>();
            for (Point point : points) {
                // The return point closes the outbound line; everything after it belongs to the way back
                if (point.getIsReturn()) {
                    // The return point is added to both lists, so the two lines join. Example:
                    // points A, B, R(return), C, D give start [A, B, R] and comeback [R, C, D].
                    startPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                    start = false;
                }

                if (start)
                    startPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                else
                    comeBackPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }

            RouteMapModel.RoutePolylineMap routePolylineMap = new RouteMapModel.RoutePolylineMap();
            routePolylineMap.setStart(startPoints);
            routePolylineMap.setComeback(comeBackPoints);
            routePolylineMap.setRouteId(route.getRouteId());
            routePolylineMap.setColor(route.getRouteColor());
            routeMapModelList.add(routePolylineMap);
        }

        List<Checker> checkerList = presenter.getRouteCheckers(route.getRouteId());
        if (checkerList != null && checkerList.size() > 0) {

            for (Checker checker : checkerList) {
                CheckerMapModel.CheckerModel checkerModel = new CheckerMapModel.CheckerModel();
                checkerModel.setRouteId(route.getRouteId());
                checkerModel.setName(checker.getName());
                checkerModel.setPosition(new LatLng(checker.getLatitude(), checker.getLongitude()));
                checkerModel.setColor(route.getRouteColor());
                checkerModel.setCheckId(checker.getServerId());
                markerMapList.add(checkerModel);

                // Later start checkers overwrite earlier ones, so the last one wins.
                if (checker.getIsStart())
                    startRoute = new LatLng(checker.getLatitude(), checker.getLongitude());

                // A match overrides the route-name title set in configureDependencies and marks
                // where the camera should open.
                if (checker.getServerId() == stopId) {
                    toolbar.setTitle(checker.getName());
                    checkerLocation = new LatLng(checker.getLatitude(), checker.getLongitude());
                }
            }
        }


        FloatingActionButton fabCurrentLocation = findViewById(R.id.fab_current_location);
        // Hidden, but still wired: a tap creates the current-location marker if none exists, then
        // animates it to the latest fix.
        fabCurrentLocation.setVisibility(View.GONE);
        fabCurrentLocation.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_current_location));
        fabCurrentLocation.setOnClickListener(v -> {
            if (mCurrentLocation != null) {
                if (markerCurrentLocation == null) {
                    markerCurrentLocation = googleMap.addMarker(MapElementCoreHelper.getMarkerCurrentLocation(getActivity(), new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), R.layout.layout_marker_current_location, R.id.img_profile, UserSessionHelper.getPreferences().getImgUserProfile()));
                }

                MapElementCoreHelper.animateMarker(Objects.requireNonNull(markerCurrentLocation), new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), googleMap);
            }
        });
    }

    public void drawElementsInMap() {
        if (googleMap != null) {

            // Clearing first stops repeated calls from stacking duplicate lines and markers. The
            // checker markers are re-added below and replace the entries in checkersInMap.
            googleMap.clear();
            changeStyleMap(route.getRouteType());

            if (routeMapModelList != null && routeMapModelList.size() > 0) {
                for (RouteMapModel.RoutePolylineMap model : routeMapModelList) {
                    googleMap.addPolyline(MapElementCoreHelper.getDrawRouteStart(model));
                    googleMap.addPolyline(MapElementCoreHelper.getDrawRouteComeback(model));
                }
            }
            if (markerMapList != null && markerMapList.size() > 0) {
                for (CheckerMapModel.CheckerModel checkerModel : markerMapList) {
                    // The selected checker's info window is opened right away, so its name shows
                    // without a tap.
                    Marker markerPoint = googleMap.addMarker(MapElementCoreHelper.getMarkerChecker(getActivity(), checkerModel, false, R.layout.layout_marker_checker, R.id.marker_checker, R.id.marker_checker_center));
                    checkersInMap.put(checkerModel.getCheckId(), markerPoint);
                    if (checkerModel.getCheckId() == stopId) {
                        Objects.requireNonNull(markerPoint).showInfoWindow();
                    }
                }
            }


            // The camera target is kept inside this fixed box, and the zoom is held between 11 and
            // 18.
            LatLngBounds limitsMap = new LatLngBounds(
                    new LatLng(20.838588, -89.825504),
                    new LatLng(21.111336, -89.459786));

            googleMap.setLatLngBoundsForCameraTarget(limitsMap);
            googleMap.setMinZoomPreference(11.0f);
            googleMap.setMaxZoomPreference(18.0f);

            // The selected checker wins at zoom 18. Otherwise the route start is used at zoom 16.
            // If neither is known, the camera is left where it is.
            if (startRoute != null && checkerLocation == null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(startRoute).zoom(16).build()));
            } else if (checkerLocation != null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(checkerLocation).zoom(18).build()));
            }

            // Hide all checkers except the selected one when zoomed out
            googleMap.setOnCameraMoveListener(() -> {
                CameraPosition cameraPosition = googleMap.getCameraPosition();
                for (CheckerMapModel.CheckerModel checker : markerMapList) {
                    Marker markerCheck = checkersInMap.get(checker.getCheckId());
                    // The selected checker stays visible at any zoom. The others show only from
                    // zoom 13 up, so at 12.5 they are hidden and at 13.0 they are shown.
                    if (checker.getCheckId() != stopId) {
                        Objects.requireNonNull(markerCheck).setVisible(cameraPosition.zoom >= 13f);
                    }
                }
            });
        }
    }

    @Override
    public void onMapClickListener(LatLng latLng) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow returns through the presenter with the original context, and the
        // menu event is reported as handled.
        if (id == android.R.id.home) {
            presenter.goBack(origin, textFilter);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goBack(origin, textFilter);
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key returns false here, so key events are reported as not handled by this method.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            presenter.goBack(origin, textFilter);
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sponsored data is stopped while the screen is not in front and restarted in onResume;
        // failures on restart are ignored.
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            SmiSdk.startSponsoredData();
        } catch (Exception ignored) {

        }
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter and map helpers use this screen as their Activity context.
        return this;
    }
}
