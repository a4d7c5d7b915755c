/*
 * Opens every screen reachable from home. The settings-style screens (configuration, about,
 * emergency, smart credential, suggestions, login, favorites) finish home after starting. The
 * route screens and the two result-based flows keep home alive underneath. Location picking and
 * adding a favorite use startActivityForResult with request codes 100002 and 100003, so the home
 * activity's result handling must check those same codes. Extras travel under string keys that the
 * target activity has to read by the same names.
 */
package com.welranex.vinden.module.home.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.configuration.presentation.view.activity.ConfigurationActivity;
import com.welranex.vinden.module.configuration.presentation.view.activity.EmergencyActivity;
import com.welranex.vinden.module.configuration.presentation.view.activity.SmartCredentialActivity;
import com.welranex.vinden.module.configuration.presentation.view.activity.SuggestionOptionActivity;
import com.welranex.vinden.module.home.presentation.view.activity.AboutActivity;
import com.welranex.vinden.module.home.presentation.view.activity.FavoriteActivity;
import com.welranex.vinden.module.home.presentation.view.activity.FavoriteListActivity;
import com.welranex.vinden.module.route.presentation.view.activity.ArrivalTimesActivity;
import com.welranex.vinden.module.route.presentation.view.activity.CheckerListActivity;
import com.welranex.vinden.module.route.presentation.view.activity.CityRoutesActivity;
import com.welranex.vinden.module.route.presentation.view.activity.SelectLocationActivity;
import com.welranex.vinden.module.session.presentation.view.activity.LoginOptionActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class HomeNavigation implements HomeNavigationInterface {

    @Override
    public void goToConfiguration(Activity activity) {
        Intent intent = new Intent(activity, ConfigurationActivity.class);
        activity.startActivity(intent);
        // Finishing drops home from the back stack, so the next screen has to navigate back to
        // home on its own, as AboutNavigation does.
        activity.finish();
    }

    @Override
    public void goToAbout(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToEmergency(Activity activity) {
        Intent intent = new Intent(activity, EmergencyActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToSmartCredential(Activity activity) {
        Intent intent = new Intent(activity, SmartCredentialActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToSuggestionOption(Activity activity) {
        Intent intent = new Intent(activity, SuggestionOptionActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginOptionActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToCityRoutes(Activity activity) {
        Intent intent = new Intent(activity, CityRoutesActivity.class);
        // Home is not finished here, so going back from the route list returns to it.
        activity.startActivity(intent);
    }

    @Override
    public void goToCheckerStopTimes(Activity activity, int checkerId, int routeId) {
        Intent intent = new Intent(activity, ArrivalTimesActivity.class);
        intent.putExtra("checkerId", checkerId);
        intent.putExtra("routeId", routeId);
        // 701: opened from home
        intent.putExtra("stopTimeOrigin", 701);
        activity.startActivity(intent);
    }

    @Override
    public void goToTravelDetail(Activity activity, int routeId) {
        // Home stays open here as well, so the detail screen sits on top of it.
        Intent intent = new Intent(activity, CheckerListActivity.class);
        intent.putExtra("routeId", routeId);
        // 601: opened from home
        intent.putExtra("travelRouteOrigin", 601);
        activity.startActivity(intent);
    }

    @Override
    public void goToSelectLocation(Activity activity) {
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        // request code for the location picker result
        activity.startActivityForResult(intent, 100002);
    }

    @Override
    public void goToFavorites(Activity activity) {
        // Finishing home here matters because FavoriteListNavigation.goToHome starts a fresh
        // HomeActivity instead of returning to an existing one.
        Intent intent = new Intent(activity, FavoriteListActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToAddFavorite(Activity activity, LatLng locationSelected) {
        Gson gson = new Gson();
        // Gson turns the LatLng's latitude and longitude fields into a JSON object string, because
        // an intent extra here carries it as a plain String.
        String json = gson.toJson(locationSelected);
        Intent intent = new Intent(activity, FavoriteActivity.class);
        intent.putExtra("locationSelected", json);
        // 1: add a new favorite; 801: opened from home
        intent.putExtra("favoriteTypeAction", 1);
        intent.putExtra("favoriteOrigin", 801);
        // request code for the add favorite result
        activity.startActivityForResult(intent, 100003);
    }
}
