/*
 * View contract letting the presenter build the screen and reach its Activity.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;

public interface RouteMapDetailViewInterface {
    void initView();

    Activity getActivity();
}
