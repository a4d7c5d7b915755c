/*
 * What the presenter needs from the screen: view setup and the hosting activity.
 */
package com.welranex.vinden.module.configuration.emergency.view;

import android.app.Activity;

public interface EmergencyViewInterface {
    void initView();
    Activity getActivity();
}
