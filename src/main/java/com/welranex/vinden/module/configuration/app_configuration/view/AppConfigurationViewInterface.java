package com.welranex.vinden.module.configuration.app_configuration.view;

import android.app.Activity;

public interface AppConfigurationViewInterface {

    void initView();

    /**
     * Lets the presenter and router reach the Activity without depending on the concrete class.
     */
    Activity getActivity();

}
