package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;

/**
 * View contract letting the presenter build the screen and reach its Activity.
 */
public interface SelectLocationViewInterface {
    void initView();

    Activity getActivity();
}
