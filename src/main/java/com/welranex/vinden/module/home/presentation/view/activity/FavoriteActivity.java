/*
 * Map screen for adding a new favorite location or editing an existing one, driven by extras from
 * the launching intent. configureDependencies gets the presenter and reads the favorite id, the
 * action code, an optional preselected point and the origin. onCreate then starts the map through
 * buildGoogleApiClient and fills the form. The point saved is the map camera's center, which
 * centerLocation tracks from the first location fix and from the camera listeners; the address
 * text follows the center after each camera stop. Saving passes the favorite and action code to
 * the presenter, and the finish dialog and every back path report the origin and center through
 * presenter.backEvent.
 */
package com.welranex.vinden.module.home.presentation.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.module.home.presentation.presenter.FavoritePresenterInterface;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.melneto.core.transporte.helper.DialogHelper;
import com.melneto.core.transporte.helper.LocationCoreHelper;

public class FavoriteActivity extends LocationCoreHelper implements FavoriteViewInterface, LocationCoreHelper.locationHelperListener {
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private Favorite favorite;
    private LatLng locationSelected;
    private LatLng centerLocation;
    /**
     * 1 inserts and 2 updates; Bundle.getInt yields 0 when the extra is missing.
     */
    private int favoriteTypeAction;
    /**
     * Holds the spinner index; 0 counts as no tag chosen and blocks saving.
     */
    private int favoriteTypeSelected = 0;
    private int origin;
    /**
     * Stays true until the first location fix has positioned the camera.
     */
    private boolean moveCameraInitMap = true;
    private TextView tvAddress;
    private FavoritePresenterInterface presenter;

    private void configureDependencies() {
        this.presenter = DependencyResolver.getFavoritePresenter(this);
        // Without extras every field keeps its default: no favorite, action 0, no preselected
        // point and origin 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int favoriteId = bundle.getInt("favoriteId");
            // The favorite is looked up by id through the presenter; when the id extra is absent,
            // the lookup receives 0.
            favorite = presenter.getFavorite(favoriteId);
            favoriteTypeAction = bundle.getInt("favoriteTypeAction");
            String locationJson = bundle.getString("locationSelected");
            // The point arrives as a JSON-serialized LatLng. Gson returns null for a null string,
            // which leaves locationSelected null.
            locationSelected = new Gson().fromJson(locationJson, LatLng.class);
            origin = bundle.getInt("favoriteOrigin");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = R.style.AppTheme_Default;
        setTheme(theme);
        setContentView(R.layout.activity_favorite);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //show arrow back
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // This must come before initView, which reads favoriteTypeAction, favorite and
        // locationSelected as they are set here.
        configureDependencies();
        buildGoogleApiClient(R.id.map_container, this);
        initView();
    }

    @Override
    public void initView() {
        TextView tvFavoriteTypeAction = findViewById(R.id.tv_favorite_type_action);
        tvAddress = findViewById(R.id.tv_favorite_address);

        // The spinner entries come from the favorites string array. The selected index is stored
        // as the favorite's type and also picks its tag text.
        final String[] favorites = getResources().getStringArray(R.array.favorites);
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.layout_item_spinner, favorites);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        final Spinner spFavoriteType = findViewById(R.id.sp_favorite_type);
        spFavoriteType.setAdapter(spinnerAdapter);
        spFavoriteType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
               favoriteTypeSelected = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // 2 = update an existing favorite
        if(favoriteTypeAction == 2){
            toolbar.setTitle(favorite.getTag());
            tvFavoriteTypeAction.setText(getString(R.string.tv_title_update_favorite));
            tvAddress.setText(favorite.getAddress());
            // Restores the stored type as the spinner index, and the selection listener then
            // updates favoriteTypeSelected.
            spFavoriteType.setSelection(favorite.getType());
        }else{
            tvFavoriteTypeAction.setText(getString(R.string.tv_title_insert_favorite));
            // Without a preselected point, the address stays empty until the camera idle listener
            // fills it.
            if(locationSelected != null) tvAddress.setText(LocationHelper.getFullAddress(getActivity(), locationSelected.latitude, locationSelected.longitude));
            spFavoriteType.setSelection(0);
        }

        TextView btnSaveOrUpdate = findViewById(R.id.btn_save_update_favorite);
        btnSaveOrUpdate.setOnClickListener(view -> {
            // For example, with the spinner on index 0 only a toast appears, while on index 2 the
            // favorite gets type 2 and tag favorites[2]. If centerLocation is still null, the tap
            // does nothing.
            if(favoriteTypeSelected == 0){
                Toast.makeText(getActivity(), getString(R.string.select_favorite_tag), Toast.LENGTH_SHORT).show();
            }else if(centerLocation != null){
                // 1 = insert a new favorite
                if(favoriteTypeAction == 1){
                    // Only the insert path creates a new object; an update changes the favorite
                    // loaded in configureDependencies.
                    favorite = new Favorite();
                }
                // The saved address is whatever the text view shows: either the last
                // reverse-geocoded center or the stored address.
                favorite.setAddress(tvAddress.getText().toString());
                favorite.setLatitude(centerLocation.latitude);
                favorite.setLongitude(centerLocation.longitude);
                favorite.setTag(favorites[favoriteTypeSelected]);
                favorite.setType(favoriteTypeSelected);
                presenter.insertUpdateFavorite(favorite, favoriteTypeAction);
            }
        });
    }

    @Override
    public void showProgressDialog(String title, String message){
        // Unlike hideProgressDialog, this does not dismiss an earlier dialog, and the field keeps
        // only the newest one.
        progressDialog = DialogHelper.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgressDialog(){
        if(progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showFinishSaveOrUpdateDialog(){
        @SuppressLint("InflateParams") final View layout = getLayoutInflater().inflate(R.layout.layout_dialog_favorite, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_Dialog_Translucent);
        // The dialog is cancelable, and cancelling is its only exit wired here: the cancel
        // listener reports true together with the current center.
        builder.setView(layout).setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();

        dialog.setOnCancelListener(dialogInterface -> presenter.backEvent(origin, true, centerLocation));
    }

    @Override
    public void showDialogAlert(String titleAlert, String messageAlert) {
        DialogHelper.showOneButtonDialog(getActivity(), titleAlert, messageAlert, getString(R.string.option_agree));
    }

    @Override
    public void locationChange(Location location) {
        if(moveCameraInitMap){
            moveCameraInitMap = false;
            // The camera target is chosen in this order: the stored coordinates when updating,
            // otherwise the preselected point if one was given, and otherwise the device fix.
            LatLng target = favoriteTypeAction == 2 ?
                    new LatLng(favorite.getLatitude(), favorite.getLongitude())
                    : (locationSelected == null ? new LatLng(location.getLatitude(), location.getLongitude()) : locationSelected);

            // Zoom 16 lies inside the 11 to 18 preference range that onMapReady sets.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(target).zoom(16f).build()));
            // This seeds centerLocation so that saving works before the user moves the map.
            centerLocation = googleMap.getCameraPosition().target;
        }
    }

    @Override
    public void onMapClickListener(LatLng latLng) {
    }

    @Override
    public void onMapReady() {
        if (googleMap != null) {
            googleMap.clear();

            // Confines the camera target to this fixed rectangle, so a center picked by panning
            // stays inside it.
            LatLngBounds bounds = new LatLngBounds(new LatLng(20.838588, -89.825504),new LatLng(21.111336, -89.459786));
            googleMap.setLatLngBoundsForCameraTarget (bounds);
            googleMap.setMinZoomPreference(11.0f);
            googleMap.setMaxZoomPreference(18.0f);

            // Keeps centerLocation current while panning; only the idle listener below
            // reverse-geocodes, so the lookup runs once per stop.
            googleMap.setOnCameraMoveListener(() -> centerLocation = googleMap.getCameraPosition().target);
            googleMap.setOnCameraIdleListener(() -> {
                centerLocation = googleMap.getCameraPosition().target;
                tvAddress.setText(LocationHelper.getFullAddress(getActivity(), centerLocation.latitude, centerLocation.longitude));
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //Back event
            presenter.backEvent(origin, false, centerLocation);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        //back event
        presenter.backEvent(origin, false, centerLocation);
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //back event
            presenter.backEvent(origin, false, centerLocation);
        }
        // Returns false for every key, back included, after the presenter has handled back.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sponsored data runs only between onResume and onPause.
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception from the start call is swallowed so that resuming continues.
            SmiSdk.startSponsoredData();
        } catch (Exception ignored) {
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
