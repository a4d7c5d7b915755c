/*
 * Map screen where the user picks a point, then opens nearby routes for it or adds it as a
 * favorite. onCreate themes the screen, sets up the toolbar, asks the inherited location helper to
 * host the map in map_container, and wires the controls. The first location fix centres the camera
 * and sets centerLocation, and from then on every camera move overwrites it with the camera
 * target. Back, up and the marker icon each send the user home through the presenter. While the
 * screen is started, it listens on EventBus for logout tickets; these show a dialog that clears
 * the session and opens login.
 */
package com.welranex.vinden.module.route.select_location.view;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import com.google.android.gms.maps.CameraUpdateFactory;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.content.res.AppCompatResources;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.helper.LocationCoreHelperImasd;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.route.select_location.presenter.SelectLocationPresenterInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SelectLocationActivity extends Hilt_SelectLocationActivity implements SelectLocationViewInterface, LocationCoreHelperImasd.locationHelperListener {
    /**
     * Filled in by the members injector and cleared on logout.
     */
    @Inject
    public SessionManager sessionManager;
    /**
     * True until the first usable fix has centred the camera, so later fixes leave the camera
     * where the user moved it.
     */
    private boolean moveCameraInitialMap = true;
    /**
     * This stays null until the first fix is applied or the camera moves. Add-favorite checks for
     * null, and so does nearby-routes.
     */
    private LatLng centerLocation;

    /**
     * Supplies the guest flag, plus the user id, remote configs and topic list that logout reads.
     */
    @Inject
    public AppPreferences pref;
    /**
     * Runs on the main thread because it shows a dialog, and acts only on tickets whose logout
     * flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket event){
        if(event.getLogout()){
            LogoutDialog dialog =new LogoutDialog(getActivity(), event.getMessage(), () -> logoutAndRedirect());
            new DialoogAppManager(this, dialog).show();
        }
    }

    /**
     * Remote configs and the topic list are read before clearSession() and written back after it,
     * so they survive logout along with the default environment.
     */
    private Unit logoutAndRedirect() {
        // Runs first, while the user id is still read from preferences.
        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
        RemoteConfigValueModelPref configs = pref.getRemoteConfigs();
        String listTopic = pref.getListTopic();
        sessionManager.clearSession();
        AppEnvironment defaultEnvironment = AppConfigurations.Companion.getEnvironment();
        pref.setCurrentEnvironment(defaultEnvironment.getRawValue());
        pref.setRemoteConfigs(configs);
        pref.setListTopic(listTopic);

        // finish() removes this screen, so pressing back after logout does not return to it.
        Intent intent = new Intent(this, LoginOptionActivity.class);
        startActivity(intent);
        this.finish();
        return null;
    }

    /**
     * Handles every navigation out of this screen.
     */
    @Inject
    public SelectLocationPresenterInterface presenter;


    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Must run after setContentView, because it looks up views in that layout; onCreate calls it.
     */
    @Override
    public void initView() {
        CardView optionNearbyRoutes = findViewById(R.id.option_nearby_routes);
        optionNearbyRoutes.setOnClickListener(this::onNearbyRoutesClicked);

        CardView optionAddFavorite = findViewById(R.id.option_add_favorite);
        // Guests cannot add favorites, so the card is hidden for them, although its click listener
        // is still attached.
        if (pref.isUserGuest()) {
            optionAddFavorite.setVisibility(View.GONE);
        } else {
            optionAddFavorite.setVisibility(View.VISIBLE);
        }
        optionAddFavorite.setOnClickListener(this::onAddFavoriteClicked);

        // The fixed centre marker doubles as a home button.
        View markerIcon = findViewById(R.id.img_marker);
        markerIcon.setOnClickListener(this::onHomeClicked);

        FloatingActionButton fabCurrentLocation = findViewById(R.id.fab_current_location);
        fabCurrentLocation.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_current_location));
        fabCurrentLocation.setOnClickListener(this::onCurrentLocationClicked);

        LinearLayout pnlOptions = findViewById(R.id.location_select_options);
        pnlOptions.setVisibility(View.VISIBLE);
    }

    // Navigate to the list of nearby routes based on the current center location
    private void onNearbyRoutesClicked(View v) {
        // With no chosen point there is nothing to search around, so the GPS status check runs
        // instead.
        if (centerLocation != null) {
            presenter.goToNearbyRoutes(centerLocation);
        } else {
            LocationHelper.validateGPSStatus(this.getActivity());
        }
    }

    // Navigate to the screen for adding a new favorite location
    private void onAddFavoriteClicked(View v) {
        if (centerLocation != null) {
            presenter.goToAddFavorite(centerLocation);
        } else {
            LocationHelper.validateGPSStatus(this.getActivity());
        }
    }

    // Navigate back to the home screen
    private void onHomeClicked(View v) {
        presenter.goToHome();
    }

    // Center the map on the user's current location if GPS is enabled
    private void onCurrentLocationClicked(View v) {
        // Only moves the camera when the GPS check returns true.
        boolean gpsEnabled = LocationHelper.validateGPSStatus(this.getActivity());
        if(gpsEnabled){
            // mCurrentLocation and googleMap are inherited; if either is unset, the exception is
            // swallowed and the button does nothing. The zoom of 16 matches the initial fix.
            try {
                LatLng latLng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16f).build()));
            } catch (Exception e) {
            }
        }
    }

    // Update the stored center location from the map camera position
    private void updateCenterFromMap() {
        // Get the target/center point of the visible map region
        LatLng cameraTarget = googleMap.getCameraPosition().target;
        // Registered in onMapReady, so from then on centerLocation follows the point under the
        // centre marker on every camera move.
        centerLocation = cameraTarget;
    }

    @Override
    public void locationChange(Location mLocation) {
        try {
            // Only the first fix that arrives with both the map and the location present recentres
            // the camera; the flag is cleared before the move, so a failure is not retried.
            if (this.moveCameraInitialMap && googleMap != null && mLocation != null) {
                this.moveCameraInitialMap = false;
                LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16f).build()));
                // Reads the target back from the map, because the camera-target bounds can clamp
                // it away from latLng.
                this.centerLocation = googleMap.getCameraPosition().target;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Map taps are ignored; the point is chosen only by moving the camera.
     */
    @Override
    public void onMapClickListener(LatLng latLng) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any launched screen returning RESULT_OK sends the user home; the request code is not
        // checked.
        if (resultCode == Activity.RESULT_OK) {
            presenter.goToHome();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the inflated views use
        // it.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Passes this activity as the helper's listener for its map and location callbacks.
        buildGoogleApiClient(R.id.map_container,this);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes home; super.onKeyDown is not called, and false is returned for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToHome();
        }
        return false;
    }

    @Override
    public void onMapReady() {
        if (googleMap != null) {
            // Clears earlier overlays, confines the camera target to the box spanning the four
            // points, limits zoom to between 8 and 18, and then starts tracking the centre.
            googleMap.clear();
            //Bounding the camera to a certain area
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(new LatLng(20.58194539565862, -90.42933293609846))
                    .include(new LatLng(19.551021680790655,  -89.29602817270995))
                    .include(new LatLng(21.00075986658068, -87.53262878973536))
                    .include(new LatLng(21.589487869212547, -88.15488606472036))
                    .build();
            googleMap.setLatLngBoundsForCameraTarget(bounds);
            googleMap.setMinZoomPreference(8);
            //Set the maximum zoom of the camera
            googleMap.setMaxZoomPreference(18);
            googleMap.setOnCameraMoveListener(this::updateCenterFromMap);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Guarded because EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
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
    public void onStop() {
        // Paired with onStart, so logout tickets arrive only while the screen is visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Home is requested from the presenter before the default up handling runs.
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home; it is consumed here so that it
        // triggers home only once.
        if (id == android.R.id.home) {
            presenter.goToHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
