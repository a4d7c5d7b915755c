/*
 * View contract for the about screen: build its widgets and expose the hosting Activity.
 */
package com.welranex.vinden.module.home.presentation.view.activity;

import android.app.Activity;
import android.content.pm.PackageManager;

public interface AboutViewInterface {
    void initView() throws PackageManager.NameNotFoundException;
    Activity getActivity();
}
