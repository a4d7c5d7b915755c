/*
 * Lets the user pick a location by panning a map, with the map's center as the chosen point. The
 * first location fix centers the camera and seeds centerLocation. After that, a camera listener
 * set in onMapReady keeps it equal to the current camera target. The nearby-routes and
 * add-favorite cards send that point to the presenter, or run the GPS status check if no point
 * exists yet. Back, up, home and any successful activity result all route to the presenter's home
 * screen.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.route.presentation.presenter.SelectLocationPresenterInterface;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneto.core.transporte.helper.LocationCoreHelper;

public class SelectLocationActivity extends LocationCoreHelper implements SelectLocationViewInterface, LocationCoreHelper.locationHelperListener {

    private SelectLocationPresenterInterface presenter;
    /**
     * Point the user has chosen; null until the first location fix or camera move.
     */
    private LatLng centerLocation;
    /**
     * One-shot flag so that only the first fix moves the camera; later fixes leave the user's
     * panning alone.
     */
    private boolean moveCameraInitialMap = true;

    private void configureDependencies() {
        presenter = DependencyResolver.getSelectLocationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_select_location);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before initView, whose click listeners call the presenter.
        configureDependencies();
        buildGoogleApiClient(R.id.map_container, this);
        initView();
    }

    @Override
    public void initView() {
        CardView cardViewNearbyRoute = findViewById(R.id.option_nearby_routes);
        // centerLocation is null until the first fix or camera move; until then the user is sent to
        // the GPS check instead of the nearby routes.
        cardViewNearbyRoute.setOnClickListener(v -> {
            if (centerLocation != null)
                presenter.goToNearbyRoutes(centerLocation);
            else
                LocationHelper.validateGPSStatus(getActivity());
        });

        CardView cardViewFavorite = findViewById(R.id.option_add_favorite);
        // Guest users cannot save favorites, so the card is hidden for them.
        if (UserSessionHelper.getPreferences().getIsUserGuest()) {
            cardViewFavorite.setVisibility(View.GONE);
        } else {
            cardViewFavorite.setVisibility(View.VISIBLE);
        }

        cardViewFavorite.setOnClickListener(v -> {
            if (centerLocation != null)
                presenter.goToAddFavorite(centerLocation);
            else
                LocationHelper.validateGPSStatus(getActivity());
        });

        findViewById(R.id.img_marker).setOnClickListener(v -> presenter.goToHome());

        FloatingActionButton fabCurrentLocation = findViewById(R.id.fab_current_location);
        fabCurrentLocation.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_current_location));
        fabCurrentLocation.setOnClickListener(v -> {
            // The camera moves only when the GPS check passes. Any exception from the jump, for
            // example from having no fix yet, is swallowed and the camera stays put.
            if (LocationHelper.validateGPSStatus(getActivity())) {
                try {
                    LatLng currentLocation = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(currentLocation).zoom(16).build()));
                } catch (Exception ignored) {

                }
            }
        });

        ((LinearLayout) findViewById(R.id.location_select_options)).setVisibility(View.VISIBLE);
    }

    @Override
    public void locationChange(Location location) {
        if (moveCameraInitialMap) {
            moveCameraInitialMap = false;
            LatLng myCurrentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // Assumes the map is already set, since googleMap is used without a null check here.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(myCurrentLocation).zoom(16).build()));
            // The point is read back from the camera rather than taken from the fix, so it matches
            // where the camera actually settled.
            centerLocation = googleMap.getCameraPosition().target;
        }
    }

    @Override
    public void onMapReady() {
        if (googleMap != null) {
            googleMap.clear();

            // The same fixed target box and 11 to 18 zoom range as the route map, which also
            // bounds where the chosen center can fall.
            LatLngBounds limitsMap = new LatLngBounds(
                    new LatLng(20.838588, -89.825504),
                    new LatLng(21.111336, -89.459786));
            googleMap.setLatLngBoundsForCameraTarget(limitsMap);
            googleMap.setMinZoomPreference(11.0f);
            googleMap.setMaxZoomPreference(18.0f);

            // The selected location follows the center of the map
            googleMap.setOnCameraMoveListener(() -> {
                CameraPosition cameraPosition = googleMap.getCameraPosition();
                centerLocation = cameraPosition.target;
                // Logs every camera move at error level with the new center.
                Log.e("LocationSelection", String.format("Location: %s, %s", centerLocation.latitude, centerLocation.longitude));
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            presenter.goToHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to the home screen, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            presenter.goToHome();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that comes back with RESULT_OK, whatever its code, sends the user home.
        if (resultCode == RESULT_OK)
            presenter.goToHome();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sponsored data runs only while the screen is in front; the restart in onResume ignores
        // failures.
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
        return this;
    }

    @Override
    public void onMapClickListener(LatLng latLng) {

    }

}
