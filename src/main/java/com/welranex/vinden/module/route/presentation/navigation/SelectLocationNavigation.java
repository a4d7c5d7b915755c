/*
 * Leaves the location picker in one of two ways. goToNearbyRoutes hands the chosen LatLng back as
 * the activity result and finishes. goToAddFavorite opens FavoriteActivity for a result and keeps
 * the picker open. Both paths serialise the location to JSON with Gson under the locationSelected
 * key.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.presentation.view.activity.FavoriteActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class SelectLocationNavigation implements SelectLocationNavigationInterface {

    @Override
    public void goToHome(Activity activity) {
        activity.finish();
    }

    @Override
    public void goToNearbyRoutes(Activity activity, LatLng currentLocation) {
        String jsonCurrentLocation = new Gson().toJson(currentLocation);
        Intent intentResult = new Intent();
        intentResult.putExtra("locationSelected", jsonCurrentLocation);
        // setResult must come before finish so the JSON extra reaches whichever activity started
        // this screen for a result.
        activity.setResult(Activity.RESULT_OK, intentResult);
        activity.finish();
    }

    @Override
    public void goToAddFavorite(Activity activity, LatLng currentLocation) {
        String jsonCurrentLocation = new Gson().toJson(currentLocation);
        Intent intent = new Intent(activity, FavoriteActivity.class);
        intent.putExtra("locationSelected", jsonCurrentLocation);
        intent.putExtra("favoriteTypeAction", 1);
        intent.putExtra("favoriteOrigin", 801);
        activity.startActivityForResult(intent, 100003);
    }
}
