/*
 * Contract RouteMapDetailPresenter navigates through: going back, returning to stop times, and
 * opening a route's checker list.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;

public interface RouteMapDetailNavigationInterface {
    void goBack(Activity activity);

    void goToStopTime(Activity activity);

    void goToTravelDetail(Activity activity, int routeId);
}
