/*
 * Navigation out of the city routes list. Going home starts HomeActivity with a homeOrigin extra
 * and finishes this screen. Route detail opens RouteMapDetailActivity above it and carries the
 * city detail string.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.presentation.view.activity.HomeActivity;
import com.welranex.vinden.module.route.presentation.view.activity.RouteMapDetailActivity;

public class CityRoutesNavigation implements CityRoutesNavigationInterface {

    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("homeOrigin", 303);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToRouteDetail(Activity activity, int routeId, String cityDetail) {
        Intent intent = new Intent(activity, RouteMapDetailActivity.class);
        intent.putExtra("routeId", routeId);
        // The city detail travels under the filterRoutes key, the same key CheckerListNavigation
        // uses for its filter string.
        intent.putExtra("filterRoutes", cityDetail);
        intent.putExtra("travelDetailShowButton", true);
        activity.startActivity(intent);
    }
}
