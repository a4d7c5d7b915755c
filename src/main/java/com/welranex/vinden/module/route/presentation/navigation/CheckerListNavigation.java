/*
 * Starts the screens reachable from the checker list, passing route and checker ids as intent
 * extras. Route detail replaces the checker list by finishing it after the launch. The stop-time
 * detail and location launches keep the list on the back stack, and going home only finishes it.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.route.presentation.view.activity.ArrivalTimesActivity;
import com.welranex.vinden.module.route.presentation.view.activity.RouteMapDetailActivity;

public class CheckerListNavigation implements CheckerListNavigationInterface {

    @Override
    public void goToHome(Activity activity) {
        activity.finish();
    }

    @Override
    public void goToRouteDetail(Activity activity, int routeId, int routeOrigin, String filterRoutes) {
        Intent intent = new Intent(activity, RouteMapDetailActivity.class);
        intent.putExtra("routeId", routeId);
        intent.putExtra("routeDetailOrigin", routeOrigin);
        intent.putExtra("filterRoutes", filterRoutes);
        intent.putExtra("travelDetailShowButton", true);
        activity.startActivity(intent);
        // Finishing after startActivity removes the checker list, so backing out of the map does
        // not return to it.
        activity.finish();
    }

    @Override
    public void goToStopTimeDetail(Activity activity, int routeId, int checkerId) {
        Intent intent = new Intent(activity, ArrivalTimesActivity.class);
        intent.putExtra("routeId", routeId);
        intent.putExtra("checkerId", checkerId);
        // 702 is the origin value that ArrivalTimesPresenter.goBack routes to goToTravelRoute.
        intent.putExtra("stopTimeOrigin", 702);
        activity.startActivity(intent);
    }

    @Override
    public void goToStopTimeLocation(Activity activity, int routeId, int checkerId) {
        Intent intent = new Intent(activity, RouteMapDetailActivity.class);
        intent.putExtra("routeId", routeId);
        intent.putExtra("checkerId", checkerId);
        intent.putExtra("travelDetailShowButton", true);
        // This origin is fixed here, unlike goToRouteDetail, where the caller supplies it.
        intent.putExtra("routeDetailOrigin", 404);
        activity.startActivity(intent);
    }
}
