/*
 * Runs the home map screen as the listener for location updates and for the route-list and search
 * fragments. It draws chosen routes as outbound and return polylines with stop markers, shows a
 * current-location or tapped custom marker, and swaps the search and route-list fragments into
 * their containers. Route, stop and arrival data come from the presenter. Drawn map objects are
 * kept per route id in routesInMap and checkersInMap, so that after googleMap.clear() the screen
 * can be rebuilt by generateElementsDrawingInMap. Live units use socketHelper plus the route id
 * stored in the user preferences, and a Timer keeps the selected stop's arrival time fresh. Most
 * methods dereference the inherited googleMap without checks, so they assume the map is already
 * ready.
 */
package com.welranex.vinden.module.home.presentation.view.component;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import com.welranex.vinden.R;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.home.presentation.presenter.HomePresenterInterface;
import com.welranex.vinden.module.home.presentation.view.adapter.InfoMarkerCheckerAdapter;
import com.welranex.vinden.module.home.presentation.view.fragment.RouteListFragment;
import com.welranex.vinden.module.home.presentation.view.fragment.SearchRoutesHomeFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneto.core.transporte.helper.KeyboardHelper;
import com.melneto.core.transporte.helper.LocationCoreHelper;
import com.melneto.core.transporte.helper.MapElementCoreHelper;
import com.melneto.core.transporte.helper.SocketHelper;
import com.melneto.core.transporte.model.CheckerMapModel;
import com.melneto.core.transporte.model.GooglePlaceModel;
import com.melneto.core.transporte.model.RouteMapModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class HomeComponent extends LocationHelper implements
        LocationCoreHelper.locationHelperListener,
        RouteListFragment.routeListFragmentListener,
        SearchRoutesHomeFragment.searchRoutesListener
{
    /**
     * Counts location updates between marker refreshes; it is reset to 0 each time it reaches 10.
     */
    private int locationChangeCount = 0;
    /**
     * Non-null only while the arrival-time refresh is scheduled; destroyServiceUpdateStopTime
     * cancels it and sets it back to null.
     */
    private Timer timerUpdateStopTimeInfo;

    /* Actividad, action listener */
    protected HomePresenterInterface presenter;

    /* Map */
    protected Marker markerCurrentLocation, markerCustomLocation, stopTimeSelected;
    /**
     * infoWindowIsVisible is set when a stop's info window opens and cleared by any map tap.
     * clickFavoriteButton lets the add-favorite option fire only once until it is set back to
     * true.
     */
    protected boolean infoWindowIsVisible = false, showUnitsInMap = false, clickFavoriteButton = true;
    /**
     * True until the first location update arrives, so that first fix places the marker without
     * waiting for the counter.
     */
    private boolean moveCameraCurrentLocation = true;
    /**
     * Routes currently drawn, in the order they were shown; the camera listener walks this list to
     * toggle stop visibility.
     */
    protected List<Route> routesDrawing = new ArrayList<>();
    /**
     * Polylines per route id, holding both the live map objects and the model needed to redraw
     * them after a map clear.
     */
    protected HashMap<Integer, RouteMapModel> routesInMap = new HashMap<>();
    protected HashMap<Integer, CheckerMapModel> checkersInMap = new HashMap<>();
    /**
     * Unit markers keyed by an integer id; emptied on every reset and redraw.
     */
    protected final HashMap<Integer, Marker> unitsInMap = new HashMap<>();

    /* Menu bottom */
    protected LinearLayout btnCurrentLocation, btnNearbyRoutes, btnNightRoutes, llLocationSelectedOptions;
    /**
     * Bottom-menu labels whose colours resetStyleMenuBottom restores.
     */
    protected TextView tvNearbyRoutes, tvNightRoutes;
    protected FloatingActionButton fabCurrentLocation;
    protected CardView cvMenuBottomHome;
    protected boolean showNearbyRoutesContainer = false, showNightRoutesContainer = false, panelSearchIsVisible = false;

    /* Fragment */
    protected SocketHelper socketHelper;
    /**
     * Both are looked up again by loadSearchContainer and showRoutesListContainer. Methods such as
     * resizePanelList need flRouteList to have been found first.
     */
    protected FrameLayout flSearch, flRouteList;
    protected ProgressDialog progressDialog;

    @Override
    public void locationChange(Location location) {
        // The marker refreshes on one update in eleven. The count climbs 0→10 over ten calls; the
        // eleventh call sees 10, resets it and refreshes.
        if (locationChangeCount == 10) {
            locationChangeCount = 0;
            loadCurrentMarker(location);
        } else {
            locationChangeCount = locationChangeCount + 1;
        }

        // Runs on the very first update as well, independent of the counter.
        if (moveCameraCurrentLocation) {
            moveCameraCurrentLocation = false;
            loadCurrentMarker(location);
        }
    }

    /**
     * Moves the current-location marker only when no custom location is chosen, creating the
     * marker on first use.
     */
    private void loadCurrentMarker(Location location) {
        if (markerCustomLocation == null) {
            if (markerCurrentLocation == null && googleMap != null) {
                markerCurrentLocation = googleMap.addMarker(MapElementCoreHelper.getMarkerCurrentLocation(getActivity(), new LatLng(location.getLatitude(), location.getLongitude()), R.layout.layout_marker_current_location, R.id.img_profile, UserSessionHelper.getPreferences().getImgUserProfile()));
            }
            // If the map is not ready and no marker exists yet, requireNonNull throws here rather
            // than animating.
            MapElementCoreHelper.animateMarker(Objects.requireNonNull(markerCurrentLocation), new LatLng(location.getLatitude(), location.getLongitude()), googleMap);
        }
    }

    @Override
    public void onMapReady() {
        // Restricts where the camera target may go to a fixed box and clamps zoom to 11–18, so
        // users cannot pan or zoom away from the served area.
        LatLngBounds ALAMOBOUNDS = new LatLngBounds(
                new LatLng(20.838588, -89.825504), new LatLng(21.111336, -89.459786));
        googleMap.setLatLngBoundsForCameraTarget(ALAMOBOUNDS);
        googleMap.setMinZoomPreference(11);
        googleMap.setMaxZoomPreference(18);

        // Any plain map tap counts the info window as closed.
        googleMap.setOnMapClickListener(latLng -> infoWindowIsVisible = false);
    }

    /**
     * A tap on the map replaces everything drawn with a custom marker and zooms to it. It then
     * shows the location options with the favourite button allowed, collapses the bottom menu to
     * the single button and restores the menu colours.
     */
    @Override
    public void onMapClickListener(LatLng positionMarker) {
        createCustomMarkerLocation(positionMarker, true, true);
        showMenuCustomLocationSelected(false);
        showOneButtonMenu();
        resetStyleMenuBottom();
    }

    @Override
    public void showRouteInMap(Route route) {
        // The route is recorded before drawing, so it counts as shown even when the presenter
        // returns no points or stops.
        routesDrawing.add(route);
        List<Point> pointRouteSelected = presenter.getPointRouteSelected(route.getRouteId());
        if (pointRouteSelected != null && pointRouteSelected.size() > 0) {
            List<LatLng> latLngGo = new ArrayList<>(), latLngCome = new ArrayList<>();
            // Points before the first return-flagged point go only to the outbound list. From that
            // point on, each point goes to the return list, and any return-flagged point is also
            // appended to outbound, so the first return point joins both lines. Example: A, B,
            // C(return), D gives outbound [A, B, C] and return [C, D].
            boolean isGo = true;
            for (Point point : pointRouteSelected) {
                if (point.getIsReturn()) {
                    latLngGo.add(new LatLng(point.getLatitude(), point.getLongitude()));
                    isGo = false;
                }
                if (isGo) {
                    latLngGo.add(new LatLng(point.getLatitude(), point.getLongitude()));
                } else {
                    latLngCome.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
            RouteMapModel.RoutePolylineMap polylineMap = new RouteMapModel.RoutePolylineMap();
            polylineMap.setStart(latLngGo);
            polylineMap.setComeback(latLngCome);
            polylineMap.setRouteId(route.getRouteId());
            polylineMap.setColor(route.getRouteColor());

            RouteMapModel routeMapModel = new RouteMapModel();
            routeMapModel.setPolylineStart(googleMap.addPolyline(MapElementCoreHelper.getDrawRouteStart(polylineMap)));
            routeMapModel.setPolylineComeBack(googleMap.addPolyline(MapElementCoreHelper.getDrawRouteComeback(polylineMap)));
            routeMapModel.setPolylineModel(polylineMap);

            // Keyed by route id, so drawing the same route again overwrites the earlier entry
            // without removing its polylines from the map.
            routesInMap.put(polylineMap.getRouteId(), routeMapModel);
        }

        List<Checker> checkerRouteSelected = presenter.getCheckerRouteSelected(route.getRouteId());
        if (checkerRouteSelected != null && checkerRouteSelected.size() > 0) {
            List<Marker> markers = new ArrayList<>();
            List<CheckerMapModel.CheckerModel> checkerModels = new ArrayList<>();
            for (Checker checker : checkerRouteSelected) {
                CheckerMapModel.CheckerModel checkerModel = new CheckerMapModel.CheckerModel();
                checkerModel.setRouteId(route.getRouteId());
                checkerModel.setName(checker.getName());
                checkerModel.setPosition(new LatLng(checker.getLatitude(), checker.getLongitude()));
                checkerModel.setColor(route.getRouteColor());
                checkerModel.setCheckId(checker.getServerId());

                Marker marker = googleMap.addMarker(MapElementCoreHelper.getMarkerChecker(getActivity(), checkerModel, true, R.layout.layout_marker_checker, R.id.marker_checker, R.id.marker_checker_center));
                markers.add(marker);
                CameraPosition cameraPosition = googleMap.getCameraPosition();
                // Stops start hidden below zoom 13, the same threshold that the camera-move
                // listener applies later.
                Objects.requireNonNull(marker).setVisible(cameraPosition.zoom >= 13f);

                // The map holds a single marker-click listener, so each iteration replaces the
                // previous one with identical logic. It covers every marker, including the custom
                // one.
                googleMap.setOnMarkerClickListener(marker1 -> {
                    // Tapping the custom marker removes it and resets the screen back to the
                    // current location.
                    if (markerCustomLocation != null && markerCustomLocation.getPosition().equals(marker1.getPosition())) {
                        marker1.remove();
                        resetElementCloseCustomMarker();
                    }

                    if (marker1.getTitle() != null) {
                        // A stop's title is comma-separated: fields 0 and 1 are parsed as integers
                        // for the stop-times screen, and field 2 is passed to the info window
                        // adapter. Titles with fewer than three fields fall through to the default
                        // handling.
                        String[] arrayName = marker1.getTitle().split(",");

                        if (arrayName.length > 2) {
                            InfoMarkerCheckerAdapter eventMarkerAdapter = new InfoMarkerCheckerAdapter(getActivity(), LayoutInflater.from(getActivity()), null, false, arrayName[2], 1);
                            googleMap.setInfoWindowAdapter(eventMarkerAdapter);

                            marker1.showInfoWindow();
                            infoWindowIsVisible = true;

                            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                                    CameraPosition.builder()
                                            .target(marker1.getPosition())
                                            .zoom(googleMap.getCameraPosition().zoom).build()
                            ));

                            // Remembered so that the refresh timer can keep asking for this stop's
                            // arrival time.
                            stopTimeSelected = marker1;

                            presenter.getArrivalTimeChecker(marker1);

                            googleMap.setOnInfoWindowClickListener(marker2 -> {
                                String[] markerId = Objects.requireNonNull(marker2.getTitle()).split(",");
                                presenter.goToCheckerStopTimes(Integer.parseInt(markerId[0]), Integer.parseInt(markerId[1]));
                            });
                            // Returning true consumes the tap, so the map's default marker
                            // behaviour does not also run.
                            return true;
                        }
                    }

                    // Any other marker drops the stop info window adapter and click handler, and
                    // returning false leaves the tap to the map's default handling.
                    googleMap.setInfoWindowAdapter(null);
                    googleMap.setOnInfoWindowClickListener(null);
                    return false;
                });

                checkerModels.add(checkerModel);
            }

            CheckerMapModel checkerMapModel = new CheckerMapModel();
            checkerMapModel.setRouteId(route.getRouteId());
            checkerMapModel.setCheckers(markers);
            checkerMapModel.setCheckerModels(checkerModels);

            checkersInMap.put(route.getRouteId(), checkerMapModel);
        }

        // Re-installs the camera listener so that it covers the routes now in routesDrawing.
        setZoomLimitShowMarkersInMap();
    }

    @Override
    public void hideRouteInMap(Route route) {
        // List.remove relies on Route equality to find the entry.
        routesDrawing.remove(route);
        // If this route's units are on screen, the whole map is cleared and rebuilt without units
        // and the socket is closed. The route is still in routesInMap during the rebuild, so its
        // polylines and stops are redrawn and then removed below through the refreshed references.
        if (UserSessionHelper.getPreferences().getRouteIdUnitShowing() == route.getRouteId()) {
            showUnitsInMap = false;
            googleMap.clear();
            validateCurrentOrCustomMarker();
            generateElementsDrawingInMap();
            socketHelper.disconnect();
            for (Map.Entry<Integer, Marker> set : unitsInMap.entrySet()) {
                int value = set.getKey();
                Marker markerRemove = unitsInMap.get(value);
                if (markerRemove != null) {
                    markerRemove.remove();
                }
            }
        }

        // Removes the route's polylines and stop markers from the map and drops its entries, so
        // later rebuilds skip it.
        RouteMapModel polylines = routesInMap.get(route.getRouteId());
        if (polylines != null) {
            polylines.getPolylineStart().remove();
            polylines.getPolylineComeBack().remove();

            routesInMap.remove(route.getRouteId());
        }

        CheckerMapModel checkers = checkersInMap.get(route.getRouteId());
        if (checkers != null) {
            for (Marker marker : checkers.getCheckers()) {
                marker.remove();
            }

            checkersInMap.remove(route.getRouteId());
        }
    }

    @Override
    public void goToDetail(Route route) {
        // The arrival-time timer must stop before leaving the screen, or it keeps calling the
        // presenter.
        destroyServiceUpdateStopTime();
        presenter.goToDetail(route.getRouteId());
    }

    @Override
    public void showUnitsInMap(Route route) {
        // The stored id is what hideRouteInMap compares against to know whether units of this
        // route are displayed.
        UserSessionHelper.getPreferences().setRouteIdUnitShowing(route.getRouteId());
        socketHelper.connect();
        presenter.emitChangeRouteSocket(route.getRouteId());
        showUnitsInMap = true;
    }

    @Override
    public void hideUnitsInMap() {
        // Clearing and redrawing removes unit markers while keeping routes, stops and the location
        // marker. The stop-time refresh is halted and the status flag in preferences is set to
        // true.
        googleMap.clear();
        validateCurrentOrCustomMarker();
        generateElementsDrawingInMap();
        socketHelper.disconnect();
        destroyServiceUpdateStopTime();
        showUnitsInMap = false;
        UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
    }

    @Override
    public void resizePanelList(int panelType) {
        // The route-list panel takes a fraction of the screen height, truncated to an int. On a
        // 2000 px screen, type 1 gives 640 px, type 2 gives 460 px and type 3 gives 300 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flRouteList.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // unknown panel types fall back to a height of 1 pixel
        double heightDesignWithTool;
        switch (panelType) {
            case 1:
                heightDesignWithTool = height * 0.32;
                break;
            case 2:
                heightDesignWithTool = height * 0.23;
                break;
            case 3:
                heightDesignWithTool = height * 0.15;
                break;
            default:
                heightDesignWithTool = 1.0;
                break;
        }

        layoutParams.height = (int) heightDesignWithTool;
        flRouteList.setLayoutParams(layoutParams);
    }

    @Override
    public int getTotalRoutesShowing() {
        // Counts routes still in routesDrawing, including ones that had no points to draw.
        return routesDrawing.size();
    }

    @Override
    public void closePanelListRoute() {
        // Restores map style 1, hides the list and shows the bottom menu and a fresh search
        // fragment. It clears every stored route and stop, closes the socket and puts the
        // current-location marker back with a camera move.
        changeStyleMap(1);
        flRouteList.setVisibility(View.GONE);
        cvMenuBottomHome.setVisibility(View.VISIBLE);
        loadSearchContainer();
        resetMapDataAndSocket(true);
        createCurrentMarkerLocation(true);
        showUnitsInMap = false;
    }

    @Override
    public List<Route> getRoutes() {
        return presenter.getRoutes();
    }

    @Override
    public List<Favorite> getFavorites() {
        return presenter.getFavorites();
    }

    /**
     * Records that the search panel owns the screen while the bottom menu is hidden.
     */
    @Override
    public void hideButtonsHome() {
        cvMenuBottomHome.setVisibility(View.GONE);
        panelSearchIsVisible = true;
    }

    @Override
    public void showButtonsHome() {
        cvMenuBottomHome.setVisibility(View.VISIBLE);
        panelSearchIsVisible = false;
    }

    @Override
    public void resizePanelInSearch(int panelType, LinearLayout containerPanel) {
        // Same scheme as resizePanelList with smaller fractions. On a 2000 px screen, type 1 gives
        // 440 px, type 2 gives 340 px and type 3 gives 200 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) containerPanel.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // unknown panel types fall back to a height of 1 pixel
        double heightDesignWithTool;
        switch (panelType) {
            case 1:
                heightDesignWithTool = height * .22;
                break;
            case 2:
                heightDesignWithTool = height * .17;
                break;
            case 3:
                heightDesignWithTool = height * .1;
                break;
            default:
                heightDesignWithTool = 1.0;
                break;
        }

        layoutParams.height = (int) heightDesignWithTool;
        containerPanel.setLayoutParams(layoutParams);
    }

    @Override
    public void createMarkerInMap(GooglePlaceModel placeModel, boolean showButtonFavorite) {
        // A searched place becomes the custom marker exactly as a map tap does. Here the caller
        // decides whether the favourite option is hidden.
        createCustomMarkerLocation(placeModel.getLocation(),true, true);
        loadSearchContainer();
        showOneButtonMenu();
        showMenuCustomLocationSelected(showButtonFavorite);
    }

    @Override
    public void loadRouteSelected(Route route) {
        // Night routes use map style 2 and all others use style 1.
        changeStyleMap(route.getRouteType() == RouteType.NIGHT.toValue() ? 2 : 1);
        List<Route> routes = new ArrayList<>();
        // Both flags are set before the list is built, so the single route arrives already marked
        // as drawn with units showing.
        route.setShowRouteInMap(true);
        route.setShowUnitInMap(true);
        routes.add(route);
        showRoutesListContainer(routes, getString(R.string.route_selected), true, false);
        loadSearchContainer();
    }

    @Override
    public void goToSelectLocationMap() {
        presenter.goToSelectLocation();
    }

    @Override
    public void panelSearchIsVisible() {
        panelSearchIsVisible = true;
    }

    @Override
    public void hidePanelListRoutes() {
        // Like closePanelListRoute, but it also resets both menu toggles and hides the
        // current-location button. It does not reload the search fragment.
        changeStyleMap(1);
        flRouteList.setVisibility(View.GONE);
        resetMapDataAndSocket(true);
        createCurrentMarkerLocation(true);
        resetStyleMenuBottom();
        showNearbyRoutesContainer = false;
        showNightRoutesContainer = false;
        fabCurrentLocation.setVisibility(View.GONE);
        cvMenuBottomHome.setVisibility(View.VISIBLE);
    }

    protected void moveMapCameraCurrentLocation(boolean createMarker) {
        // validateGPSStatus is evaluated on every call, even when createMarker is false, because
        // it comes first in the condition.
        if (validateGPSStatus(getActivity()) && createMarker) {
            try  {
                // Prefers the marker's position and falls back to the last fix. If neither exists,
                // the resulting exception is swallowed and the camera stays put.
                LatLng latLngCurrent = markerCurrentLocation != null ? markerCurrentLocation.getPosition() : new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                // The 100 ms delay lets markers added in the same pass reach the map before the
                // camera animates.
                new Handler().postDelayed(() -> {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngCurrent, 16));
                }, 100);
            } catch (Exception ignore) { }
        }
    }

    /**
     * Replaces the current-location marker with a fresh one at the last fix and drops any stop
     * info window handling. Without a fix, it only runs the GPS check.
     */
    protected void createCurrentMarkerLocation(boolean createMarker) {
        if (mCurrentLocation != null) {
            if (markerCurrentLocation != null) {
                markerCurrentLocation.remove();
            }

            markerCurrentLocation = googleMap.addMarker(MapElementCoreHelper.getMarkerCurrentLocation(getActivity(), new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()), R.layout.layout_marker_current_location, R.id.img_profile, UserSessionHelper.getPreferences().getImgUserProfile()));

            googleMap.setInfoWindowAdapter(null);
            googleMap.setOnInfoWindowClickListener(null);
            moveMapCameraCurrentLocation(createMarker);
        } else {
            validateGPSStatus(getActivity());
        }
    }

    /**
     * The map itself is always cleared; resetMap only decides whether stored routes and stops are
     * forgotten as well.
     */
    protected void createCustomMarkerLocation(LatLng positionSelected, boolean selectPoint, boolean resetMap) {
        resetMapDataAndSocket(resetMap);
        // Drops the stop-click handling, so a tap on any marker while a custom marker exists
        // resets the screen.
        resetMarkerClickListener();

        // marker de posicion seleccionada
        markerCustomLocation = googleMap.addMarker(MapElementCoreHelper.getMarkerCustomSelect(getActivity(), positionSelected, R.layout.layout_marker_custom_location));

        if (selectPoint) {
            new Handler().postDelayed(() -> googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(positionSelected, 16)), 100);
        }

        // The old current-location marker was cleared with the map. Setting the field to null
        // makes the next createCurrentMarkerLocation skip removing a stale marker.
        markerCurrentLocation = null;
        changeStyleMap(1);
    }

    /**
     * Each camera move shows the stops of every drawn route at zoom 13 or above and hides them
     * below it, for example showing them at 13.5 and hiding them at 12.9.
     */
    private void setZoomLimitShowMarkersInMap() {
        googleMap.setOnCameraMoveListener(() -> {
            CameraPosition cameraPosition = googleMap.getCameraPosition();

            if (routesDrawing != null && routesDrawing.size() > 0) {
                for (Route route : routesDrawing) {
                    CheckerMapModel checkerMapModel = checkersInMap.get(route.getRouteId());
                    if (checkerMapModel != null) {
                        for (Marker marker : checkerMapModel.getCheckers()) {
                            marker.setVisible(cameraPosition.zoom >= 13f);
                        }
                    }
                }
            }
        });
    }

    private void resetMarkerClickListener() {
        googleMap.setOnMarkerClickListener(marker -> {
            if (markerCustomLocation != null) {
                resetElementCloseCustomMarker();
            }

            return false;
        });
    }

    /**
     * Returns the screen to its default state: the custom marker, panels and options are gone, and
     * the bottom menu, a new search fragment and the current-location marker are back.
     */
    protected void resetElementCloseCustomMarker() {
        googleMap.clear();
        markerCustomLocation = null;
        showNearbyRoutesContainer = false;
        showNightRoutesContainer = false;
        cvMenuBottomHome.setVisibility(View.VISIBLE);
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
     * With clearList false, the stored route and stop models survive, so
     * generateElementsDrawingInMap can redraw them after the clear. Units, the socket and the
     * showing-route id are reset either way; 0 marks that no route's units are shown.
     */
    protected void resetMapDataAndSocket(boolean clearList) {
        if (clearList) {
            routesInMap.clear();
            checkersInMap.clear();
            routesDrawing.clear();
        }
        unitsInMap.clear();
        if (socketHelper != null) {
            socketHelper.disconnect();
        }
        UserSessionHelper.getPreferences().setRouteIdUnitShowing(0);
        googleMap.clear();
    }

    /**
     * Needs a location fix. Without one it only runs the GPS check and shows no options.
     */
    protected void showMenuCustomLocationSelected(boolean hideFavorite) {
        if (mCurrentLocation != null) {
            llLocationSelectedOptions.setVisibility(View.VISIBLE);
            panelSearchIsVisible = false;
            flSearch.setVisibility(View.GONE);
            flRouteList.setVisibility(View.GONE);
            CardView optionNearbyRoutes = findViewById(R.id.option_nearby_routes);
            // The option listeners read markerCustomLocation at tap time, so they use whichever
            // custom marker exists then.
            optionNearbyRoutes.setOnClickListener(view1 -> {
                resetMapDataAndSocket(true);
                // The position is read before createCustomMarkerLocation replaces the marker, and
                // the new marker sits at the same spot, so the presenter receives the tapped
                // position.
                createCustomMarkerLocation(markerCustomLocation.getPosition(), true, true);
                presenter.loadNearbyRoutes(markerCustomLocation.getPosition());
                changeStyleMap(1);
                llLocationSelectedOptions.setVisibility(View.GONE);
                loadSearchContainer();
            });

            CardView optionAddFavorite = findViewById(R.id.option_add_favorite);
            optionAddFavorite.setOnClickListener(view12 -> {
                // One-shot guard against opening add-favourite twice from repeated taps.
                if (clickFavoriteButton) {
                    clickFavoriteButton = false;
                    presenter.goToAddFavorite(markerCustomLocation.getPosition());
                }
            });

            // Guests never see the favourite option, whatever the caller asked for.
            if (UserSessionHelper.getPreferences().getIsUserGuest()) {
                optionAddFavorite.setVisibility(View.GONE);
            } else if (hideFavorite) {
                optionAddFavorite.setVisibility(View.GONE);
            } else {
                optionAddFavorite.setVisibility(View.VISIBLE);
            }
        } else {
            validateGPSStatus(getActivity());
        }
    }

    protected void loadSearchContainer() {
        // Hides the keyboard, then swaps in a new search fragment wired back to this class, so
        // that its search callbacks arrive here.
        KeyboardHelper.hideKeyboard(getActivity());

        if (flSearch != null) {
            flSearch.setVisibility(View.GONE);
        }

        flSearch = findViewById(R.id.fl_search_container);
        flSearch.setVisibility(View.VISIBLE);
        FragmentTransaction transactionSearch = getSupportFragmentManager().beginTransaction();
        SearchRoutesHomeFragment searchFragment = SearchRoutesHomeFragment.getInstance();
        searchFragment.setData(this);
        transactionSearch.replace(R.id.fl_search_container, searchFragment);
        transactionSearch.commit();
    }

    protected void showOneButtonMenu() {
        cvMenuBottomHome.setVisibility(View.GONE);
        fabCurrentLocation.setVisibility(View.VISIBLE);
    }

    protected void resetStyleMenuBottom() {
        // Both labels go back to the same fixed colour, undoing any highlight.
        tvNightRoutes.setTextColor(Color.parseColor("#242f62"));
        tvNearbyRoutes.setTextColor(Color.parseColor("#242f62"));
    }

    /**
     * Loads a new route-list fragment that calls back into this class, and points flRouteList at
     * its container. Any stop info window adapter is dropped.
     */
    protected void showRoutesListContainer(List<Route> routes, String title, boolean showButtons, boolean showRouteShortInfo) {
        FragmentTransaction transactionRoute = getSupportFragmentManager().beginTransaction();

        RouteListFragment routeListFragment = RouteListFragment.getInstance();
        routeListFragment.setData(routes, title, this, showButtons, showRouteShortInfo);
        transactionRoute.replace(R.id.routes_container, routeListFragment);
        transactionRoute.commit();

        flRouteList = findViewById(R.id.routes_container);
        flRouteList.setVisibility(View.VISIBLE);

        googleMap.setInfoWindowAdapter(null);
    }

    /* Periodically refreshes the arrival time of the selected stop */
    protected void startServiceUpdateStopTime() {
        // The first refresh runs 5 s after start and then every 25 s. The task runs on the Timer's
        // own thread, so the presenter call is posted to the UI thread.
        timerUpdateStopTimeInfo = new Timer();
        timerUpdateStopTimeInfo.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (stopTimeSelected != null) {
                    getActivity().runOnUiThread(() -> {
                        presenter.getArrivalTimeChecker(stopTimeSelected);
                    });
                } else {
                    // With no stop selected, the timer cancels itself.
                    destroyServiceUpdateStopTime();
                }
            }
        }, 5000, 25000);
    }

    public void destroyServiceUpdateStopTime() {
        // Safe to call repeatedly: cancel and purge run only while a timer exists, and the field
        // is nulled so that a later start creates a new one.
        try {
            if (timerUpdateStopTimeInfo != null) {
                timerUpdateStopTimeInfo.cancel();
                timerUpdateStopTimeInfo.purge();
                timerUpdateStopTimeInfo = null;
            }
        } catch (Exception ignore) { }
    }

    /**
     * Redraws the location marker without moving the camera. The custom path passes false so the
     * stored routes and stops are kept for the redraw that follows.
     */
    private void validateCurrentOrCustomMarker() {
        if (markerCustomLocation != null) {
            createCustomMarkerLocation(markerCustomLocation.getPosition(), false, false);
        } else {
            createCurrentMarkerLocation(false);
        }
    }

    /**
     * Rebuilds the map from the stored models after a clear. Polylines are re-added from each
     * route's saved model, and stop markers from each route's saved CheckerModels.
     */
    protected void generateElementsDrawingInMap() {
        // limpiar marcadores de camiones
        unitsInMap.clear();

        // dibujar polylineas en el mapa
        for(Map.Entry<Integer, RouteMapModel> set : routesInMap.entrySet()) {
            int routeId = set.getKey();
            RouteMapModel routeMapModelSaved = routesInMap.get(routeId);

            if (routeMapModelSaved != null) {
                routeMapModelSaved.getPolylineStart().remove();
                routeMapModelSaved.getPolylineComeBack().remove();

                routeMapModelSaved.setPolylineStart(googleMap.addPolyline(MapElementCoreHelper.getDrawRouteStart(routeMapModelSaved.getPolylineModel())));
                routeMapModelSaved.setPolylineComeBack(googleMap.addPolyline(MapElementCoreHelper.getDrawRouteComeback(routeMapModelSaved.getPolylineModel())));

                // Putting back under an existing key is not a structural change, so the entry-set
                // iteration continues without a ConcurrentModificationException.
                routesInMap.put(routeId, routeMapModelSaved);
            }
        }

        // dibujar paradas
        for(Map.Entry<Integer, CheckerMapModel> set : checkersInMap.entrySet()) {
            int routeIdCheckerDrawing = set.getKey();
            CheckerMapModel checkerMapModel = checkersInMap.get(routeIdCheckerDrawing);

            // Routes whose stop-marker list is empty are skipped, even if they have stop models.
            if (checkerMapModel != null && checkerMapModel.getCheckers() != null && checkerMapModel.getCheckers().size() > 0) {
                List<Marker> markers = new ArrayList<>();

                for (CheckerMapModel.CheckerModel checkerModel : checkerMapModel.getCheckerModels()) {
                    Marker checkerMarker = googleMap.addMarker(MapElementCoreHelper.getMarkerChecker(getActivity(), checkerModel, true, R.layout.layout_marker_checker, R.id.marker_checker, R.id.marker_checker_center));
                    markers.add(checkerMarker);

                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    // New stop markers follow the same zoom-13 visibility rule as when the route
                    // was first drawn.
                    Objects.requireNonNull(checkerMarker).setVisible(cameraPosition.zoom >= 13f);

                    // Same single map-wide click handler as in showRouteInMap, re-installed
                    // because a custom-marker reset may have replaced it.
                    googleMap.setOnMarkerClickListener(marker -> {
                        if (markerCustomLocation != null && markerCustomLocation.getPosition().equals(marker.getPosition())) {
                            marker.remove();
                            resetElementCloseCustomMarker();
                        }

                        if (marker.getTitle() != null) {
                            String[] arrayName = marker.getTitle().split(",");

                            if (arrayName.length > 2) {
                                InfoMarkerCheckerAdapter eventMarkerAdapter = new InfoMarkerCheckerAdapter(getActivity(), LayoutInflater.from(getActivity()), null, false, arrayName[2], 1);
                                googleMap.setInfoWindowAdapter(eventMarkerAdapter);

                                marker.showInfoWindow();
                                infoWindowIsVisible = true;

                                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                                        CameraPosition.builder()
                                                .target(marker.getPosition())
                                                .zoom(googleMap.getCameraPosition().zoom).build()
                                ));

                                stopTimeSelected = marker;

                                presenter.getArrivalTimeChecker(marker);

                                googleMap.setOnInfoWindowClickListener(marker2 -> {
                                    String[] markerId = Objects.requireNonNull(marker2.getTitle()).split(",");
                                    presenter.goToCheckerStopTimes(Integer.parseInt(markerId[0]), Integer.parseInt(markerId[1]));
                                });
                                return true;
                            }
                        }

                        googleMap.setInfoWindowAdapter(null);
                        googleMap.setOnInfoWindowClickListener(null);
                        return false;
                    });
                }

                // The old markers are already off the map after the clear; the freshly added ones
                // take their place so that later hide and zoom calls act on the live markers.
                checkerMapModel.getCheckers().clear();
                checkerMapModel.setCheckers(markers);
                checkersInMap.put(routeIdCheckerDrawing, checkerMapModel);
            }
        }

        // dibujar marker de posicion elegida
        if (markerCustomLocation != null) {
            // Draws the custom marker again at its stored position. The field is not reassigned to
            // this new marker.
            googleMap.addMarker(MapElementCoreHelper.getMarkerCustomSelect(getActivity(), markerCustomLocation.getPosition(), R.layout.layout_marker_custom_location));
        }
    }

    @Override
    public Activity getActivity() {
        // The component itself is the activity, so map and view helpers get this instance as their
        // context.
        return this;
    }
}
