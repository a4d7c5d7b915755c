/*
 * Navigation actions, each given the activity that starts the next screen.
 */
package com.welranex.vinden.module.route.city_routes.router;

import android.app.Activity;

public interface CityRoutesNavigationInterface {

    void goToRouteDetail(Activity activity, int routeId, String filterKey);

    void goToHome(Activity activity);
}
