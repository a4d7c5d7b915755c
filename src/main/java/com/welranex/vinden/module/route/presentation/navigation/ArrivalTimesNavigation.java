/*
 * Navigation targets for the arrival-times screen. Going home or back to the travel route just
 * finishes the current activity. The route-detail step opens RouteMapDetailActivity on top,
 * passing the route, checker and origin extras.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.route.presentation.view.activity.RouteMapDetailActivity;

public class ArrivalTimesNavigation implements ArrivalTimesNavigationInterface {

    @Override
    public void goToHome(Activity activity) {
        activity.finish();
    }

    @Override
    public void goToTravelRoute(Activity activity, int routeId) {
        activity.finish();
    }

    @Override
    public void goToRouteDetail(Activity activity, int routeId, int checkerId, int routeDetailOrigin) {
        Intent intent = new Intent(activity, RouteMapDetailActivity.class);
        intent.putExtra("routeId", routeId);
        intent.putExtra("checkerId", checkerId);
        intent.putExtra("routeDetailOrigin", routeDetailOrigin);
        // False keeps the travel-detail button off here, whereas the checker-list and city-route
        // paths pass true.
        intent.putExtra("travelDetailShowButton", false);
        activity.startActivity(intent);
    }
}
