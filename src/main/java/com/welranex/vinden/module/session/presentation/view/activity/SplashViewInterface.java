/*
 * View contract that hands out the implementing screen's Activity.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;

public interface SplashViewInterface {

    Activity getActivity();

}
