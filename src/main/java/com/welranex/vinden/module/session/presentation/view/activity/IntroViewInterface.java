/*
 * Minimal view contract for the intro screen: set up its views and expose the Activity.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;

public interface IntroViewInterface {
    void initView();
    Activity getActivity();
}
