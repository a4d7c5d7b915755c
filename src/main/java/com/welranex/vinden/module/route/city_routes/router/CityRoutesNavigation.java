/*
 * Turns navigation requests into Android intents. One opens the route map detail screen with the
 * route id, the filter text and a show-button flag set to true. The other opens the home screen
 * and closes the current activity.
 */
package com.welranex.vinden.module.route.city_routes.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity;

public class CityRoutesNavigation implements CityRoutesNavigationInterface{

    @Override
    public void goToRouteDetail(Activity activity, int routeId, String filterKey) {
        Intent intent = new Intent(activity, RouteMapDetailActivity.class);
        intent.putExtra("routeId", routeId);
        intent.putExtra("filterRoutes", filterKey);
        intent.putExtra("travelDetailShowButton", true);
        // The current activity is not finished, so going back from the detail screen returns to
        // the route list.
        activity.startActivity(intent);
    }

    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("homeOrigin", 303);
        activity.startActivity(intent);
        // Finishing after starting home takes this screen off the back stack.
        activity.finish();
    }
}
