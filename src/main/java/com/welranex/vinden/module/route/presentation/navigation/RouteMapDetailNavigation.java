/*
 * Navigation from the route map detail. Both the back move and the stop-time move just finish the
 * activity, while travel detail opens CheckerListActivity for the route.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.route.presentation.view.activity.CheckerListActivity;

public class RouteMapDetailNavigation implements RouteMapDetailNavigationInterface {

    @Override
    public void goBack(Activity activity) {
        activity.finish();
    }

    @Override
    public void goToStopTime(Activity activity) {
        activity.finish();
    }

    @Override
    public void goToTravelDetail(Activity activity, int routeId) {
        Intent intent = new Intent(activity, CheckerListActivity.class);
        intent.putExtra("routeId", routeId);
        // CheckerListPresenter.goToBack sends origin 601 to goToHome, which only finishes the
        // checker list.
        intent.putExtra("travelRouteOrigin", 601);
        activity.startActivity(intent);
    }
}
