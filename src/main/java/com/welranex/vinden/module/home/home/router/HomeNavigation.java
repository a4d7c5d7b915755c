/*
 * Turns Home-screen navigation requests into explicit Android intents, one method per destination
 * screen. Each method builds an Intent for a fixed activity class, attaches the extras that
 * destination reads, and starts it from the caller's Activity. Some destinations are opened for a
 * result with a request code the caller must match in onActivityResult, and some also finish the
 * caller so it drops out of the back stack. No state is held between calls, so one instance can
 * serve any activity.
 */
package com.welranex.vinden.module.home.home.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.helper.model.PositionTravelModel;
import com.welranex.vinden.module.balance.view.BalancesActivity;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity;
import com.welranex.vinden.module.home.about.view.AboutActivity;
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity;
import com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity;
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity;
import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity;
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;
import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity;
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity;
import com.welranex.vinden.module.route.select_location.view.SelectLocationActivity;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;
import com.welranex.vinden.module.session.aditional_data_register.view.AditionalDataRegisterActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.module.session.update.UpdateActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class HomeNavigation implements HomeNavigationInterface {

    @Override
    public void goToCityRoutes(Activity activity) {
        Intent intent = new Intent(activity, CityRoutesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToSmartCredential(Activity activity) {
        Intent intent = new Intent(activity, SmartCredentialActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToJourneySetup(Activity activity, String source, String destination) {
        Intent intent = new Intent(activity, journeySetupViewActivity.class);

        // Only source and destination come from the caller; the other constructor arguments are
        // fixed, so every journey opened from Home starts with the same values in those fields.
        PositionTravelModel position = new PositionTravelModel(
            1,
            source,
            destination,
            "",
            "",
            "",
            ""
        );

        // The model goes in through IntentParameterHelper under POSITION_TRAVEL, so the journey
        // screen must read it back with that same key.
        IntentParameterHelper.putParameter(intent, ParameterKey.POSITION_TRAVEL, position);
        activity.startActivity(intent);
    }

    @Override
    public void goToFavorites(Activity activity) {
        Intent intent = new Intent(activity, FavoriteListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToAddFavorite(Activity activity, LatLng location) {
        // The LatLng travels as a Gson JSON string rather than a Parcelable extra, so the favorite
        // screen has to parse "locationSelected" back with Gson into the same type.
        String locationJson = new Gson().toJson(location);

        Intent intent = new Intent(activity, FavoriteActivity.class);
        intent.putExtra("locationSelected", locationJson);
        intent.putExtra("favoriteTypeAction", 1);
        intent.putExtra("favoriteOrigin", 801);
        // Opened for a result: what FavoriteActivity returns reaches the caller's onActivityResult
        // with request code 100003, which must stay distinct from the 100002 used by
        // goToSelectLocation.
        activity.startActivityForResult(intent, 100003);
    }

    @Override
    public void goToTrasportCard(Activity activity) {
        Intent intent = new Intent(activity, TrasportCardActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToTransportCardBank(Activity activity) {

    }

    @Override
    public void goToNotifications(Activity activity) {
        Intent intent = new Intent(activity, NotificationListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToProfileUpdate(Activity activity) {
        Intent intent = new Intent(activity, AccountConfigurationActivity.class);
        intent.putExtra("modifyProfileOrigin", 303);
        activity.startActivity(intent);
        // Finishing right after starting removes the caller from the back stack, so Back from the
        // profile screen does not return to it.
        activity.finish();
    }

    @Override
    public void goToAddInfoComplement(Activity activity) {
        Intent intent = new Intent(activity, AditionalDataRegisterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToConfiguration(Activity activity) {
        Intent intent = new Intent(activity, ConfigurationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToSuggestionOption(Activity activity) {
        Intent intent = new Intent(activity, SuggestionOptionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToEmergency(Activity activity) {
        Intent intent = new Intent(activity, EmergencyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToUpdate(Activity activity) {
        Intent intent = new Intent(activity, UpdateActivity.class);
        // NEW_TASK with CLEAR_TASK makes the update screen the root of a fresh task and discards
        // every activity already in that task, not just this one; the finish() that follows also
        // ends the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginOptionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToAbout(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void goToBalances(Activity activity) {
        Intent intent = new Intent(activity, BalancesActivity.class);
        // RETURN_VIEW_CARD is set to false explicitly through the same helper used for
        // POSITION_TRAVEL, and the caller is then finished as in goToProfileUpdate.
        com.welranex.vinden.helper.data_intent.IntentParameterHelper.putParameter(intent,
                com.welranex.vinden.helper.data_intent.ParameterKey.RETURN_VIEW_CARD, Boolean.FALSE);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToSelectLocation(Activity activity) {
        Intent intent = new Intent(activity, SelectLocationActivity.class);
        // The chosen location comes back to the caller's onActivityResult under request code
        // 100002.
        activity.startActivityForResult(intent, 100002);
    }

    @Override
    public void goToTravelDetail(Activity activity, int routeId) {

        Intent intent = new Intent(activity, CheckerListActivity.class);
        // routeId is an int extra, so the receiver must read it with getIntExtra; reading it as
        // another type yields that method's default instead.
        intent.putExtra("routeId", routeId);
        intent.putExtra("travelRouteOrigin", 601);
        activity.startActivity(intent);
    }

    @Override
    public void goToCheckerStopTimes(
        Activity activity,
        String checkerId,
        int routeId,
        String travelRouteName
    ) {

        Intent intent = new Intent(activity, ArrivalTimesActivity.class);
        // Reuses the "routeId" key from goToTravelDetail, while checkerId and the route name
        // travel as String extras.
        intent.putExtra("routeId", routeId);
        intent.putExtra("checkerId", checkerId);
        intent.putExtra("nameRoute", travelRouteName);
        intent.putExtra("stopTimeOrigin", 701);
        activity.startActivity(intent);
    }
}
