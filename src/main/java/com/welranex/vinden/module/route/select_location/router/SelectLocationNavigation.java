/*
 * Performs the select-location screen's navigation on a given Activity. A chosen LatLng travels as
 * Gson JSON, either in an Intent extra to the favorite screen, which is started for a result, or
 * in the result Intent returned to the caller. Going home simply finishes the screen.
 */
package com.welranex.vinden.module.route.select_location.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.favorite.view.FavoriteActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class SelectLocationNavigation implements SelectLocationNavigationInterface {
    @Override
    public void goToAddFavorite(Activity activity, LatLng locationSelected) {
        Gson gson = new Gson();

        // The receiver must parse this string with Gson under the key locationSelected to get the
        // LatLng back.
        String locationJson = gson.toJson(locationSelected);

        Intent intent = new Intent(activity, FavoriteActivity.class);
        intent.putExtra("locationSelected", locationJson);
        intent.putExtra("favoriteTypeAction", 1);
        intent.putExtra("favoriteOrigin", 801);
        // Started for a result with request code 100003, so the activity handling the result must
        // check for that code.
        activity.startActivityForResult(intent, 100003);
    }

    @Override
    public void goToHome(Activity activity) {
        // No setResult is called first, so the activity that started this one receives
        // RESULT_CANCELED.
        activity.finish();
    }

    @Override
    public void goToNearbyRoutes(Activity activity, LatLng locationSelected) {
        Gson gson = new Gson();
        String locationJson = gson.toJson(locationSelected);
        // The Intent has no target; it only carries the location JSON back to the activity that
        // started this screen.
        Intent intent = new Intent();
        intent.putExtra("locationSelected", locationJson);


        // setResult must come before finish, otherwise the caller would not receive RESULT_OK and
        // the location extra.
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }
}
