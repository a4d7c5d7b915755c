/*
 * Turns the configuration menu's three actions into navigation calls. Each action passes the
 * view's current activity to the matching navigation method. It keeps no state beyond the view and
 * navigation given at construction.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

import com.welranex.vinden.module.configuration.presentation.navigation.ConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.presentation.view.activity.ConfigurationViewInterface;

public class ConfigurationPresenter implements ConfigurationPresenterInterface {
    /**
     * view
     */
    private final ConfigurationViewInterface view;
    /**
     * navigation
     */
    private final ConfigurationNavigationInterface navigation;


    /**
     * constructor
     * @param view  ConfigurationViewInterface
     * @param navigation ConfigurationNavigationInterface
     */
    public ConfigurationPresenter(ConfigurationViewInterface view, ConfigurationNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToHome() {
        // The activity comes from the view at call time, so the view must still be attached.
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void goToAccountConfiguration() {
        navigation.goToAccountConfiguration(view.getActivity());
    }

    @Override
    public void goToAppConfiguration() {
        navigation.goToAppConfiguration(view.getActivity());
    }
}
