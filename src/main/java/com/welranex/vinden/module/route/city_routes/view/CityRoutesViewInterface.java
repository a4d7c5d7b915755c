/*
 * What the presenter needs from the screen: its activity and its view setup.
 */
package com.welranex.vinden.module.route.city_routes.view;

import android.app.Activity;

public interface CityRoutesViewInterface {
    Activity getActivity();

    void initView();
}
