/*
 * Navigation contract used by CheckerListPresenter. Each method takes the Activity to launch from
 * or finish, so the shown implementation keeps no state.
 */
package com.welranex.vinden.module.route.presentation.navigation;

import android.app.Activity;

public interface CheckerListNavigationInterface {
    void goToHome(Activity activity);

    void goToRouteDetail(Activity activity, int routeId, int routeOrigin, String filterRoutes);

    void goToStopTimeDetail(Activity activity, int routeId, int checkerId);

    void goToStopTimeLocation(Activity activity, int routeId, int checkerId);
}
