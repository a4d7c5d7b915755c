/*
 * View contract for the select-location screen: expose the activity and set up its views.
 */
package com.welranex.vinden.module.route.select_location.view;

import android.app.Activity;

public interface SelectLocationViewInterface {
    Activity getActivity();
    void initView();
}
