/*
 * A base screen that follows the device location, sets up a Google map, and turns coordinates into
 * address text. buildGoogleApiClient stores the listener and starts a one-second timer that polls
 * the fused provider's last fix, passing each non-null fix to the listener. It also registers
 * high-accuracy fused updates, which only refresh mCurrentLocation, and asks for the map fragment;
 * onMapReady then configures the map and calls the listener back. The timer, the fused callback
 * and onLocationChanged all write mCurrentLocation. stopLocationUpdates and startLocationUpdates
 * pause and resume the fused updates, and onDestroy cancels the timer.
 */
package com.welranex.vinden.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class LocationCoreHelperImasd extends AppCompatActivity implements LocationListener, OnMapReadyCallback {
    public SupportMapFragment mapFragment;
    public boolean mRequestingLocationUpdates = false;
    public LocationManager locationManager;
    public FusedLocationProviderClient mFusedLocationClient;
    public LocationRequest mLocationRequest;
    public LocationCallback mLocationCallback;
    /**
     * Static, so the flag is shared by every instance for the whole process; LocationHelper clears
     * it after the first GPS prompt.
     */
    public static boolean showDialogActiveGPS = true;
    public GoogleMap googleMap;
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Half the normal interval: 10000 / 2 = 5000 ms.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    private Timer locationTimer;


    /**
     * Builds short address text from the first geocoder match. For example, thoroughfare "Main
     * St", feature "12" and sublocality "Downtown" give "Main St 12, Downtown". Only IOException
     * is caught here; any other exception from the geocoder reaches the caller.
     */
    public static String getAddress(Activity activity, double latitude, double longitude) {
        String address;
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // No result for these coordinates
            if (addresses == null || addresses.isEmpty())
                return "";
            address = String.format("%s %s, %s",
                    addresses.get(0).getThoroughfare() == null ? "" : addresses.get(0).getThoroughfare(),
                    addresses.get(0).getFeatureName(),
                    addresses.get(0).getSubLocality() == null ? "" : addresses.get(0).getSubLocality());
        } catch (IOException e) {
            address = "";
        }
        return address;
    }

    /**
     * Joins thoroughfare, feature name and sublocality, skipping the empty ones. Every exception
     * is caught, including the one thrown when there is no match, and each gives "".
     */
    public static String getFullAddress(Activity activity, double latitude, double longitude) {
        String address;
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            address = String.format("%s%s%s",
                    TextUtils.isEmpty(addresses.get(0).getThoroughfare()) ? "" : String.format( "%s, ",addresses.get(0).getThoroughfare()),
                    TextUtils.isEmpty(addresses.get(0).getFeatureName()) ? "" : String.format( "%s, ",addresses.get(0).getFeatureName()),
                    TextUtils.isEmpty(addresses.get(0).getSubLocality()) ? "" : addresses.get(0).getSubLocality());

            // Sublocality carries no separator, so a trailing ", " only appears when it is empty.
            // For example, "Main St, 12, " becomes "Main St, 12".
            if (address.endsWith(", "))
                address = address.substring(0, address.length() - 2);


        } catch (Exception e) {
            address = "";
        }
        return address;
    }

    public locationHelperListener locationHelperListener;
    public Location mCurrentLocation;

    /**
     * getActivity supplies the activity that onMapReady uses for permission checks and requests.
     */
    public interface locationHelperListener {
        void locationChange(Location location);

        void onMapClickListener(LatLng latLng);

        void onMapReady();

        Activity getActivity();
    }

    /**
     * The order matters. getFusedLocation must create mFusedLocationClient before
     * createLocationRequest uses it, because the requestLocationUpdates call there is not inside a
     * try. The listener is stored first because the timer and the map callback call it.
     */
    public synchronized void buildGoogleApiClient(int fragmentMap, locationHelperListener locationHelperListener) {
        this.locationHelperListener = locationHelperListener;

        getFusedLocation();
        createLocationRequest();
        //Obtenemos una refenrecia al locationManager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(fragmentMap);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Builds a new request and a new callback on each call. startLocationUpdates relies on this to
     * register again.
     */
    public void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Seeds mCurrentLocation from the last known fix only if nothing is stored yet. A
        // successful task may still give null.
        if (mCurrentLocation == null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try{
                    mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) mCurrentLocation = task.getResult();
                    });
                }catch (Exception ignore){
                }
            }
        }

        // Without the fine location permission, nothing is registered and mLocationCallback keeps
        // its earlier value.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // When several fixes arrive together, the last in the list wins. This callback
                    // does not notify the listener.
                    for (Location location : locationResult.getLocations()) {
                        mCurrentLocation = location;
                    }
                }
            };
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        }
        // Set even when nothing was registered. startLocationUpdates will then not retry until
        // stopLocationUpdates clears the flag.
        mRequestingLocationUpdates = true;
    }

    public void getFusedLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        // Polls every 1000 ms with no initial delay until onDestroy cancels the timer.
        locationTimer = new Timer();
        locationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The lambda parameter shadows the field, so the field is set through
                // LocationCoreHelperImasd.this.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(mCurrentLocation -> {
                    // A null last fix leaves both the field and the listener untouched.
                    if (mCurrentLocation != null) {
                        LocationCoreHelperImasd.this.mCurrentLocation = mCurrentLocation;
                        locationHelperListener.locationChange(mCurrentLocation);
                    }
                });
            }
        }, 00, 1000);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stores the fix without telling the listener.
        mCurrentLocation = location;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (ContextCompat.checkSelfPermission(locationHelperListener.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        } else {
            // If the system wants a rationale shown, nothing is requested here. Otherwise the
            // request is recorded in preferences first, which
            // LocationHelper.isLocationPermissionDeniedPermanently later reads, and then made with
            // request code 1.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(locationHelperListener.getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationHelper.markLocationPermissionRequested(locationHelperListener.getActivity());
                ActivityCompat.requestPermissions(locationHelperListener.getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
        }

        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.setMyLocationEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        // Kept so LocationHelper.changeStyleMap can restyle the map later. It stays null until the
        // map is ready.
        this.googleMap = googleMap;

        // Only long presses are passed on to the listener.
        googleMap.setOnMapLongClickListener(latLng -> locationHelperListener.onMapClickListener(latLng));

        // Fixed starting camera at zoom 11, independent of the current fix.
        CameraPosition googlePlex = CameraPosition.builder()
                .target(new LatLng(20.967129, -89.624083))
                .zoom(11)
                .build();

        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(googlePlex));

        // Called last, so the listener sees a fully configured map in the googleMap field.
        locationHelperListener.onMapReady();
    }

    /**
     * Resumes the fused location updates stopped by stopLocationUpdates, once the client and request
     * exist and the fine location permission is granted.
     */
    public void startLocationUpdates() {
        // Does nothing before buildGoogleApiClient has run, or while updates are already marked as
        // running.
        if (mFusedLocationClient == null || mLocationRequest == null || mRequestingLocationUpdates) return;
        createLocationRequest();
    }

    public void stopLocationUpdates() {
        // Removes only the most recently created callback.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        mRequestingLocationUpdates = false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops the one-second polling, which would otherwise keep calling
        // the listener after the screen is gone.
        if (locationTimer != null) locationTimer.cancel();
        super.onDestroy();
    }
}
