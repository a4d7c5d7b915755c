/*
 * Contract for CityRoutesPresenter's two moves: returning home and opening a route's map detail.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;

public interface CityRoutesNavigationInterface {
    void goToHome(Activity activity);

    void goToRouteDetail(Activity activity, int routeId, String cityDetail);
}
