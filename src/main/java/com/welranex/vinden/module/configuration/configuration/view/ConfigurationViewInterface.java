/*
 * What the presenter needs from the screen: its Activity for navigation, plus view setup.
 */
package com.welranex.vinden.module.configuration.configuration.view;

import android.app.Activity;

public interface ConfigurationViewInterface {
    Activity getActivity();
    void initView();
}
