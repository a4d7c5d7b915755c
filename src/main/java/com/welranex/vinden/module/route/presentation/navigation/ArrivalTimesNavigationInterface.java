/*
 * Contract that ArrivalTimesPresenter navigates through and ArrivalTimesNavigation implements.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;

public interface ArrivalTimesNavigationInterface {
    void goToHome(Activity activity);
    void goToTravelRoute(Activity activity, int routeId);
    void goToRouteDetail(Activity activity, int routeId, int checkerId, int routeDetailOrigin);
}
