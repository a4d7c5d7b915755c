/*
 * Drives the home map screen: it builds the navigation drawer, the route buttons and the map,
 * hands user actions to a presenter created in configureDependencies, and draws what the presenter
 * sends back (route lists, dialogs, unit markers). onCreate sets up the drawer and views before
 * configureDependencies and creates the socket helper before the presenter registers socket
 * listeners. showUnitsInMap, updateLocationUnit and removeLocationUnit keep the inherited
 * unitsInMap id-to-marker map in step with the markers on the map. A route-download status stored
 * in user preferences gates the route buttons, and while a download runs a one-second timer polls
 * the stored percentage. onResume connects the socket and starts the stop-time updater; onPause
 * and onDestroy stop them.
 */
package com.welranex.vinden.module.home.presentation.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.datami.smi.SdStateChangeListener;
import com.datami.smi.SmiResult;
import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.ConstantValuesHelper;
import com.welranex.vinden.helper.MapResourceHelper;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.home.presentation.view.adapter.InfoMarkerCheckerAdapter;
import com.welranex.vinden.module.home.presentation.view.component.HomeComponent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.melneto.core.transporte.helper.DialogHelper;
import com.melneto.core.transporte.helper.KeyboardHelper;
import com.melneto.core.transporte.helper.MapElementCoreHelper;
import com.melneto.core.transporte.helper.SocketHelper;
import com.melneto.core.transporte.model.ArrivalTimesModel;
import com.melneto.core.transporte.model.UnitMapModel;
import com.melneto.core.transporte.network.response.PublicityResponse;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the view the presenter calls, the drawer item listener and a sponsored-data state
 * listener; most of the map state it uses (presenter, socketHelper, googleMap, unitsInMap, panel
 * flags) comes from HomeComponent.
 */
public class HomeActivity extends HomeComponent implements NavigationView.OnNavigationItemSelectedListener, HomeViewInterface, SdStateChangeListener {

    // components
    private DrawerLayout drawer;
    /**
     * Progress bar inside the download dialog; it is bound by showDialogDownload and updated each
     * second by that method's timer task.
     */
    private ProgressBar progressBarDownload;
    /**
     * Percentage text in the download dialog, rewritten on each timer tick.
     */
    private TextView tvProgress;
    /**
     * Non-null only from showDialogDownload until hideDialogDownload or onDestroy cancels it and
     * sets it back to null.
     */
    private Timer timerDialogDownload;
    /**
     * Keeps the last alert from showDialogAlert so that a new alert dismisses the previous one
     * instead of stacking on top of it.
     */
    private androidx.appcompat.app.AlertDialog alertDialog;

    /**
     * Download dialog; it cannot be cancelled by the user, so it stays until hideDialogDownload
     * dismisses it.
     */
    private AlertDialog adServiceRequest;

    /**
     * Configure dependencies
     */
    private void configureDependencies() {
        // The presenter has to exist before anything below calls it, and before onCreate registers
        // socket listeners through it.
        presenter = DependencyResolver.getHomePresenter(this);
        // Defaults to 0 when the launching intent has no homeOrigin extra, which leads to the
        // delayed camera branch.
        int homeOrigin = getIntent().getIntExtra("homeOrigin", 0);
        // With stored status 2, the download dialog is reopened at the saved percentage and
        // neither the version check nor the camera move runs.
        if (UserSessionHelper.getPreferences().getStatusDownloadRoutes() == 2) {
            int percentage = UserSessionHelper.getPreferences().getDownloadRoutesPercentage();
            String title = getString(R.string.download_routes);
            // No space goes before the number here, so 40 gives the string resource followed
            // directly by 40%; the timer's later text inserts a space.
            String message = getString(R.string.percentage_complete) + percentage + "%";
            showDialogDownload(title, message);
        } else {
            // Origins 301 and 302 start with a version check instead of moving the camera.
            if (homeOrigin == 302 || homeOrigin == 301) {
                // Get version before start
                presenter.getVersion();
            } else {
                // Any other origin centers the camera after a fixed 2000 ms delay, posted to the
                // looper of the thread running onCreate.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    // Move camera to current location and create marker
                    moveMapCameraCurrentLocation(true);
                }, 2000);
            }
        }
    }

    /**
     * Initialization
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout uses it.
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_home);
        // pan content when keyboard is shown
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // load google maps
        buildGoogleApiClient(R.id.map_container, this);
        // load navigation menu
        setNavigationDrawer();
        // load views
        initView();
        // configure dependencies
        configureDependencies();
        // create socket helper
        String urlSocket = "https://ws.transit-service.example/app";
        // The helper is only created here; onResume connects it when units are shown, and onPause
        // and onDestroy disconnect it.
        socketHelper = new SocketHelper(urlSocket);
        // register events listeners socket
        presenter.registerListenerSocket();
        // Turns on the unit-update flag; each unit callback below sets the same flag again after
        // it changes markers.
        UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
    }

    /**
     * Mirror of onResume: the socket, the stop-time updater and sponsored data are all stopped
     * when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // disconnect socket
        socketHelper.disconnect();
        // destroy update elapsed time alert
        destroyServiceUpdateStopTime();
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only while units are tracked: the map is redrawn and the socket reconnected, because
        // onPause disconnected it.
        if (showUnitsInMap) {
            hideProgressDialog();
            UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
            // clear removes every drawn element, so generateElementsDrawingInMap must redraw the
            // map contents before units arrive again.
            googleMap.clear();
            generateElementsDrawingInMap();
            socketHelper.connect();
            // Listeners are registered again after each reconnect.
            presenter.registerListenerSocket();
            // The route being followed is sent over the socket again only when the stored status
            // is 3, using the route id saved in preferences.
            if (UserSessionHelper.getPreferences().getStatusDownloadRoutes() == 3) {
                presenter.emitChangeRouteSocket(UserSessionHelper.getPreferences().getRouteIdUnitShowing());
            }
        }
        // The stop-time updater starts on every resume, whether or not units are shown; onPause
        // destroys it.
        startServiceUpdateStopTime();
        // Any exception from starting sponsored data is ignored so that resume still completes.
        try{
            SmiSdk.startSponsoredData();
        }catch (Exception e){ }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The drawer takes priority over the search panel. Only one of them is closed per key
        // press, and super.onKeyDown is not called in that case.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            // Returning false reports the key as unhandled even though the drawer has already been
            // closed.
            return false;
        }
        if (panelSearchIsVisible) {
            // Closing the search panel reloads the search container and brings the home buttons
            // back.
            loadSearchContainer();
            showButtonsHome();
            return false;
        }
        // remaining keys go to the default handling
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is only closed; the default back handling runs when the drawer is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // With the drawer closed, the default back handling runs.
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disconnect socket
        socketHelper.disconnect();
        // Cancelling the timer stops its task from touching this activity's views after
        // destruction.
        if (timerDialogDownload != null) {
            timerDialogDownload.cancel();
            timerDialogDownload = null;
        }
    }

    /**
     * Navigation drawer item selected
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Items are made non-checkable so that no menu entry stays highlighted.
        item.setCheckable(false);
        // Most branches hand navigation to the presenter; the PDF item instead opens a URL from
        // resources in whatever app handles ACTION_VIEW.
        switch (item.getItemId()) {
            case R.id.menu_option_smart_credential:
                // go to smart credential
                presenter.goToSmartCredential();
                break;
            case R.id.menu_option_emergency_help:
                // go to emergency and help
                presenter.goToEmergency();
                break;
            case R.id.menu_option_configuration:
                // go to configuration
                presenter.goToConfiguration();
                break;
            case R.id.menu_option_about:
                // go to about
                presenter.goToAbout();
                break;
            case R.id.menu_option_suggestion_box:
                // go to suggestion option
                presenter.goToSuggestionOption();
                break;
            case R.id.menu_option_favorites :
                // go to favorites
                presenter.goToFavorites();
                break;
            case R.id.menu_option_city_routes:
                //go to city routes
                presenter.goToCityRoutes();
                break;
            case R.id.menu_option_connection_routes:
                //go to connection route - Mostrar pdf
                try {
                    String url = getString(R.string.connection_routes_pdf);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    //no app to handle uri
                }
                break;
            case android.R.id.home:
                // open drawer
                drawer.openDrawer(GravityCompat.START);
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled.
        return true;
    }

    /**
     * Set navigation drawer
     */
    private void setNavigationDrawer() {
        // set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's menu icon to the drawer; syncState below sets the icon's
        // initial state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // The keyboard is hidden whenever the drawer finishes opening.
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // when drawer open
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // hide keyboard
                KeyboardHelper.hideKeyboard(getActivity());
            }
        });
        toggle.syncState();
        // The toggle's arrow icon is tinted white after syncState.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));

        // close session button
        LinearLayout menuOptionCloseSession = findViewById(R.id.menu_option_close_session);
        menuOptionCloseSession.setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            // Guests and signed-in users get different dialog wording; in both cases agreeing
            // calls presenter.closeSession and cancelling does nothing.
            if (UserSessionHelper.getPreferences().getIsUserGuest()) {
                // close session alert guest
                DialogHelper.showTwoButtonDialog(getActivity(), getString(R.string.close_session_title_guest), getString(R.string.close_session_message_guest),
                        getString(R.string.option_agree), (dialog, which) -> {
                            presenter.closeSession();
                        }, getString(R.string.option_cancel));
            } else {
                // close session alert
                DialogHelper.showTwoButtonDialog(getActivity(), getString(R.string.close_session_title), getString(R.string.close_session_message),
                        getString(R.string.option_agree), (dialog, which) -> {
                            presenter.closeSession();
                        }, getString(R.string.option_cancel));
            }
        });

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Get header view
        View hView = navigationView.getHeaderView(0);

        // Header views belong to the inflated header at index 0, not to the activity layout, so
        // they are looked up through hView.
        RelativeLayout btnCloseMenu = hView.findViewById(R.id.menu_close);
        btnCloseMenu.setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
        });

        ImageView imgWhiteLogo = hView.findViewById(R.id.img_logo);
        imgWhiteLogo.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_logo_gob_white));

        // The close-session label is found in the activity layout, unlike the header views.
        TextView tvCloseSession = findViewById(R.id.tv_close_session);

        // hide buttons for guest user
        if (UserSessionHelper.getPreferences().getIsUserGuest()) {
            // Guests lose four menu items, so their cases in onNavigationItemSelected cannot be
            // reached from the menu.
            Menu menu = navigationView.getMenu();
            menu.findItem(R.id.menu_option_configuration).setVisible(false);
            menu.findItem(R.id.menu_option_smart_credential).setVisible(false);
            menu.findItem(R.id.menu_option_suggestion_box).setVisible(false);
            menu.findItem(R.id.menu_option_favorites).setVisible(false);
            tvCloseSession.setText(getString(R.string.close_session_title_guest));
        } else {
            tvCloseSession.setText(getString(R.string.close_session_title));
        }
    }

    /**
     * Binds the views and click handlers for current location, nearby routes and night routes,
     * then loads the search container. The nearby and night lists exclude each other: opening one
     * clears the other's flag.
     */
    @Override
    public void initView() {
        // get routes container
        flRouteList = findViewById(R.id.routes_container);

        // get menu bottom container
        cvMenuBottomHome = findViewById(R.id.cv_menu_bottom_home);

        // get location select options
        llLocationSelectedOptions = findViewById(R.id.location_select_options);

        // initialize current position in map button
        btnCurrentLocation = findViewById(R.id.ly_current_location);
        btnCurrentLocation.setOnClickListener(v -> {
            // move map camera to current location
            moveMapCameraCurrentLocation(true);
        });
        fabCurrentLocation = findViewById(R.id.fab_current_location);
        fabCurrentLocation.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_current_location));
        fabCurrentLocation.setOnClickListener(v -> {
            // move map camera to current location
            moveMapCameraCurrentLocation(true);
        });

        // get nearby routes
        tvNearbyRoutes = findViewById(R.id.tv_nearby_routes);
        btnNearbyRoutes = findViewById(R.id.ly_nearby_routes);
        btnNearbyRoutes.setOnClickListener(v -> {
            // Route buttons need stored status 3, which the download timer writes on reaching 100;
            // any other status shows the download error dialog, whose button retries through
            // getVersion.
            if (UserSessionHelper.getPreferences().getStatusDownloadRoutes() == 3) {
                // Both route buttons first reset the map data and the socket, recreate the
                // current-location marker and reload the search container, so every tap starts
                // from a clean map.
                resetMapDataAndSocket(true);
                createCurrentMarkerLocation(true);
                loadSearchContainer();
                // The flag makes the button a toggle: a second tap on the same button hides the
                // list.
                if (!showNearbyRoutesContainer) {
                    // get current marker location
                    if (markerCurrentLocation != null || markerCustomLocation != null) {

                        // The device location is used when both markers exist; with neither, a
                        // toast asks the user to try again and no state changes.
                        LatLng lastMarkerLocation = (markerCurrentLocation != null)? markerCurrentLocation.getPosition() : markerCustomLocation.getPosition();
                        // get nearby routes
                        presenter.loadNearbyRoutes(lastMarkerLocation);
                        // change text color
                        tvNightRoutes.setTextColor(Color.parseColor("#242f62"));
                        tvNearbyRoutes.setTextColor(Color.parseColor("#00a8e4"));
                        // Map style 1 is used for nearby routes and when night routes are turned
                        // off; style 2 is used only for night routes.
                        changeStyleMap(1);
                        showNearbyRoutesContainer = true;
                        showNightRoutesContainer = false;
                    } else {
                        Toast.makeText(getActivity(), "Obteniendo ubicación, intente de nuevo.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Hiding nearby routes leaves the map style as it is, unlike turning off night
                    // routes.
                    tvNearbyRoutes.setTextColor(Color.parseColor("#242f62"));
                    flRouteList.setVisibility(View.GONE);
                    showNearbyRoutesContainer = false;

                }
            } else {
                errorDownloadRoutes();
            }
        });

        // get night routes
        tvNightRoutes = findViewById(R.id.tv_night_routes);
        btnNightRoutes = findViewById(R.id.ly_night_routes);
        btnNightRoutes.setOnClickListener(v -> {
            if (UserSessionHelper.getPreferences().getStatusDownloadRoutes() == 3) {
                resetMapDataAndSocket(true);
                createCurrentMarkerLocation(true);
                loadSearchContainer();
                if (!showNightRoutesContainer) {
                    // change text color
                    tvNearbyRoutes.setTextColor(Color.parseColor("#242f62"));
                    tvNightRoutes.setTextColor(Color.parseColor("#00a8e4"));

                    changeStyleMap(2);
                    // Night routes come straight from the presenter and are shown at once, while
                    // nearby routes are only requested from the presenter above.
                    showRoutesListContainer(presenter.getNightRoutes(), getString(R.string.night_routes), false, false);
                    showNightRoutesContainer = true;
                    showNearbyRoutesContainer = false;
                } else {
                    // change text color
                    tvNightRoutes.setTextColor(Color.parseColor("#242f62"));

                    changeStyleMap(1);

                    showNightRoutesContainer = false;
                    flRouteList.setVisibility(View.GONE);
                }
            } else {
                errorDownloadRoutes();
            }
        });

        // load search container
        loadSearchContainer();
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // A progress dialog that is still showing is dismissed first, so only one is visible at a
        // time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = DialogHelper.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgressDialog() {
        try {
            // Skipped while the activity is finishing; any exception thrown by dismiss is ignored.
            if (!getActivity().isFinishing() && progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Show alert with custom message
     *
     * @param title   title
     * @param message message
     */
    @Override
    public void showDialogAlert(String title, String message) {
        // Nothing is shown while the activity is finishing.
        if (!getActivity().isFinishing()) {

            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            alertDialog = DialogHelper.showOneButtonDialog(getActivity(), title, message, getString(R.string.option_agree));
        }
    }

    @Override
    public void showDialogAlertNoWifi(String title, String message) {
        // Agreeing starts the route download through the presenter; cancelling only closes the
        // dialog.
        DialogHelper.showTwoButtonDialog(getActivity(), title, message,
                getString(R.string.option_agree), (dialog, which) -> {
                    presenter.downloadRoutes();
                }, getString(R.string.option_cancel));
    }

    @Override
    public boolean isShowingProgressDialog() {
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public void hideProgressDialogValidateVersion() {
        hideProgressDialog();
        // When a banner is visible, the marker is not created here; the banner's close button in
        // showDialogPublicity moves the camera instead.
        if (!ConstantValuesHelper.isVisibleBanner) {
            // Move camera to current location and create marker
            createCurrentMarkerLocation(true);
        }

        //Llamar a la Publicity
        presenter.getPublicity();
    }

    @Override
    public void showDialogAlertErrorGetVersion(String title, String message) {
        // Its single button retries the version check, and each press calls getVersion again.
        DialogHelper.showOneButtonDialog(getActivity(), title, message,
                getString(R.string.option_update), (dialog, which) -> {
                    // get get version
                    presenter.getVersion();
                });
    }

    /**
     * Builds a download dialog that the user cannot cancel and starts a timer that reads the
     * stored percentage every second; the dialog closes itself once the value reaches 100.
     */
    @Override
    public void showDialogDownload(String title, String message) {
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.layout_dialog_download, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_Dialog_Translucent);

        builder.setView(dialoglayout).setCancelable(false);
        progressBarDownload = dialoglayout.findViewById(R.id.progressBar);
        TextView tvTitle = dialoglayout.findViewById(R.id.tv_title);
        tvProgress = dialoglayout.findViewById(R.id.tv_progress);
        tvTitle.setText(title);
        tvProgress.setText(message);


        adServiceRequest = builder.create();
        adServiceRequest.show();
        // poll the download progress every second
        timerDialogDownload = new Timer();
        // TimerTask runs on a background thread, so the view updates are posted to the UI thread;
        // the first run starts immediately (delay 0) and then repeats every 1000 ms.
        timerDialogDownload.schedule(new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(() -> {
                    int percentage = UserSessionHelper.getPreferences().getDownloadRoutesPercentage();
                    progressBarDownload.setProgress(percentage);
                    // For example, a stored 55 sets the bar to 55 and the text to the resource
                    // string, a space and 55%.
                    String message = getString(R.string.percentage_complete) + " " + percentage + "%";
                    tvProgress.setText(message);
                    // Only exactly 100 ends polling. hideDialogDownload runs before status 3 is
                    // written, so its status-4 check sees the value from before completion.
                    if (percentage == 100){
                        hideDialogDownload();
                        UserSessionHelper.getPreferences().setStatusDownloadRoutes(3);
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void hideDialogDownload() {
        // Does nothing while the activity is finishing; the timer then stays until onDestroy
        // cancels it.
        if (!getActivity().isFinishing()) {
            try {
                if (adServiceRequest != null) {
                    adServiceRequest.dismiss();
                }
                if (timerDialogDownload != null) {
                    timerDialogDownload.cancel();
                    // purge removes the cancelled task from the timer's queue.
                    timerDialogDownload.purge();
                    timerDialogDownload = null;
                }
                // Stored status 4 shows the download error dialog.
                if (UserSessionHelper.getPreferences().getStatusDownloadRoutes() == 4){
                    errorDownloadRoutes();
                }
                // Publicity is requested and the search container reloaded each time the dialog
                // closes, error or not.
                presenter.getPublicity();
                loadSearchContainer();
            } catch (Exception ex) {
                // Exceptions while closing are reported to Crashlytics instead of crashing the
                // screen.
                FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                firebaseCrashlytics.recordException(ex);
            }
        }
    }

    @Override
    public void loadRoutesList(List<Route> routes, String title) {
        // Routes passed in here are shown with a last flag of true, unlike the night list, which
        // uses false for both flags.
        showRoutesListContainer(routes, title, false, true);
    }

    /**
     * Get web socket helper
     *
     * @return web socket helper
     */
    @Override
    public SocketHelper getSocketHelper() {
        return socketHelper;
    }

    @Override
    public void showUnitsInMap(List<UnitMapModel> units) {
        // The markers drawn so far (the socket's included) are removed before the id map is
        // rebuilt from this list.
        for (Marker marker : unitsInMap.values()) {
            marker.remove();
        }
        unitsInMap.clear();
        for (UnitMapModel unit : units) {
            // Each unit gets a marker from the core helper and an icon turned to the unit's
            // orientation; the update path below passes false where this passes true.
            Marker routeUnitMarker = googleMap.addMarker(MapElementCoreHelper.getMarkerRouteUnitActive(unit));
            MapElementCoreHelper.getUnitTypeIconMarker(getActivity(), routeUnitMarker,
                    unit.getOrientation(), true, unit.getUnitType(), R.layout.layout_marker_route_unit_active,
                    R.id.img_unit_position, MapResourceHelper.getIconUnit(unit.getUnitType()));
            // Markers are keyed by unit id so that later updates and removals can find them.
            unitsInMap.put(unit.getUnitId(), routeUnitMarker);
        }
        hideProgressDialog();
        // The update flag is turned on once the full list has been drawn.
        UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
    }

    @Override
    public void updateLocationUnit(UnitMapModel unit) {
        // Updates are ignored unless units are shown, and markers change only for the route id
        // stored as the one being shown; the flag is still set for other routes.
        if (showUnitsInMap) {
            if (unit.getRouteId() == UserSessionHelper.getPreferences().getRouteIdUnitShowing()) {
                try {
                    Marker unitInMap = unitsInMap.get(unit.getUnitId());
                    // A known unit gets a new icon and is animated to its new position; an unknown
                    // unit gets a new marker that is added to unitsInMap.
                    if (unitInMap != null) {
                        MapElementCoreHelper.getUnitTypeIconMarker(getActivity(), unitInMap, unit.getOrientation(), false,
                                unit.getUnitType(), R.layout.layout_marker_route_unit_active, R.id.img_unit_position,
                                MapResourceHelper.getIconUnit(unit.getUnitType()));
                        MapElementCoreHelper.animateMarker(unitInMap, unit.getPosition(), googleMap);
                    } else {
                        Marker routeUnitMarker = googleMap.addMarker(MapElementCoreHelper.getMarkerRouteUnitActive(unit));
                        MapElementCoreHelper.getUnitTypeIconMarker(getActivity(), routeUnitMarker,
                                unit.getOrientation(), false, unit.getUnitType(), R.layout.layout_marker_route_unit_active,
                                R.id.img_unit_position, MapResourceHelper.getIconUnit(unit.getUnitType()));
                        unitsInMap.put(unit.getUnitId(), routeUnitMarker);
                    }
                } catch (Exception ignore) {
                }
            }
            UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
        }
    }

    @Override
    public void removeLocationUnit(UnitMapModel unit) {
        // Removing an id that is not in the map does nothing, and the flag is set in every case.
        try {
            // get unit marker
            Marker unitInMap = unitsInMap.get(unit.getUnitId());
            if (unitInMap != null) {
                unitInMap.remove();
                unitsInMap.remove(unit.getUnitId());
            }
        } catch (Exception ignore) {
        }
        UserSessionHelper.getPreferences().setStatusUpdateUnits(true);
    }

    /**
     * Update information marker
     *
     * @param arrivalTimes arrival times
     * @param currentMarker current marker
     * @param itemCount stop number
     */
    @Override
    public void updateInfoWindowMarker(ArrivalTimesModel arrivalTimes, Marker currentMarker,
                                       int itemCount) {
        // The info window is hidden and the periodic updater stopped before redrawing; the updater
        // starts again only while infoWindowIsVisible is set.
        currentMarker.hideInfoWindow();
        destroyServiceUpdateStopTime();
        if (infoWindowIsVisible) {
            // The title must have at least three comma-separated parts: the third goes to the
            // adapter and the first two are parsed as ints on click, so a title of 12,5,Centro
            // gives ids 12 and 5.
            String[] markerData = Objects.requireNonNull(currentMarker.getTitle()).split(",");
            InfoMarkerCheckerAdapter layout = new InfoMarkerCheckerAdapter(getActivity(),
                    LayoutInflater.from(getActivity()), arrivalTimes, true,
                    markerData[2], itemCount);
            // A new adapter built for these arrival times replaces the map's adapter on each call.
            googleMap.setInfoWindowAdapter(layout);
            Objects.requireNonNull(currentMarker).showInfoWindow();
            // This listener applies to the whole map, so it reads the title of the marker whose
            // window was clicked, not currentMarker.
            googleMap.setOnInfoWindowClickListener(marker -> {
                String[] marker1 = Objects.requireNonNull(marker.getTitle()).split(",");
                // go to stop times
                presenter.goToCheckerStopTimes(Integer.parseInt(marker1[0]), Integer.parseInt(marker1[1]));
            });
            // start update info windows
            startServiceUpdateStopTime();
        }
    }

    @Override
    public void showDialogPublicity(PublicityResponse publicity) {
        // A null publicity or an empty resource shows nothing and leaves isVisibleBanner
        // unchanged.
        if(!getActivity().isFinishing()){
            if ((publicity != null && !TextUtils.isEmpty(publicity.getResource()))) {
                ConstantValuesHelper.isVisibleBanner = false;
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View view = inflater.inflate(R.layout.layout_dialog_publicity, null);

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.Theme_Dialog_Translucent);
                builder.setView(view).setCancelable(true);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                // This overrides the builder's setCancelable(true), so only the close button
                // dismisses the dialog.
                dialog.setCancelable(false);

                View btnClose = view.findViewById(R.id.btn_close_dialog);
                btnClose.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Move camera to current location and create marker
                    moveMapCameraCurrentLocation(true);
                });

                ImageView imgBanner = view.findViewById(R.id.img_banner);

                // Glide loads the image named by the resource string into the banner, tied to the
                // view's lifecycle.
                Glide.with(view).load(publicity.getResource()).into(imgBanner);
                dialog.show();
            }
        }
    }

    /**
     * Shared error dialog for the route buttons and hideDialogDownload; its button starts over
     * with a version check.
     */
    public void errorDownloadRoutes(){
        if(!getActivity().isFinishing()){
            KeyboardHelper.hideKeyboard(getActivity());
            DialogHelper.showOneButtonDialog(getActivity(),
                    getString(R.string.download_routes), getString(R.string.error_download_routes),
                    getString(R.string.option_agree), (dialog, which) -> {
                        presenter.getVersion();
                    });
        }
    }

    /**
     * Get selected result
     *
     * @param requestCode type request
     * @param resultCode  result code
     * @param data        selected data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100002 returns a chosen location and code 100003 a favorite; both carry a JSON
        // LatLng in the locationSelected extra.
        switch (requestCode) {
            case 100002:
                // For 100002 the result code is not checked: a non-empty extra decides. Null data
                // or an empty extra resets the custom-marker state instead.
                if (data != null) {
                    String locationSelected = data.getStringExtra("locationSelected");
                    if (!TextUtils.isEmpty(locationSelected)) {
                        // Gson maps JSON fields onto LatLng's latitude and longitude fields, for
                        // example {"latitude":1.0,"longitude":2.0}.
                        LatLng currentLatLng = new Gson().fromJson(locationSelected, LatLng.class);
                        // create marker location
                        createCustomMarkerLocation(currentLatLng, true, true);
                        showMenuCustomLocationSelected(false);
                        showOneButtonMenu();
                        resetStyleMenuBottom();
                        // get nearby routes
                        presenter.loadNearbyRoutes(currentLatLng);
                        llLocationSelectedOptions.setVisibility(View.GONE);
                        loadSearchContainer();
                    } else {
                        resetElementCloseCustomMarker();
                    }
                } else {
                    resetElementCloseCustomMarker();
                }
                break;

            case 100003:
                // The flag is set for any result with this code, including a cancelled one.
                clickFavoriteButton = true;

                if (resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK the intent must be non-null; requireNonNull throws otherwise.
                    String routeDetail = Objects.requireNonNull(data).getStringExtra("locationSelected");
                    LatLng favoriteLatLng = new Gson().fromJson(routeDetail, LatLng.class);
                    // Earlier custom-marker state is cleared before the favorite's marker is
                    // placed; unlike 100002, nearby routes are not requested and the menu is shown
                    // with true.
                    resetElementCloseCustomMarker();
                    // create marker location
                    createCustomMarkerLocation(favoriteLatLng, true, true);
                    showMenuCustomLocationSelected(true);
                    showOneButtonMenu();
                    resetStyleMenuBottom();
                }
                break;
        }
    }

    /**
     * Sponsored-data state changes are received but not acted on.
     */
    @Override
    public void onChange(SmiResult smiResult) {
    }
}
