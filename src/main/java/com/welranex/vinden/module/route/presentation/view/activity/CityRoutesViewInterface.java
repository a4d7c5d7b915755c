/*
 * Contract the city-routes presenter uses to reach its host activity and bind its views.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;

public interface CityRoutesViewInterface {
    Activity getActivity();
    void initView();
}
