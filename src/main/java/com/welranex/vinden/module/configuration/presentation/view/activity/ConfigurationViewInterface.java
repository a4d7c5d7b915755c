/*
 * Defines what the configuration presenter needs from its screen: view setup and the hosting
 * Activity.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;

public interface ConfigurationViewInterface {
    void initView();

    Activity getActivity();
}
