/*
 * Defines what the emergency presenter needs from its screen: view setup and the hosting Activity.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;

public interface EmergencyViewInterface {
    void initView();

    Activity getActivity();
}
