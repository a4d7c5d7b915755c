/*
 * Turns the configuration screen's three user actions into router calls, passing the view's
 * Activity so the router can start the next screen from it. It holds only the injected view and
 * router and keeps no other state.
 */
package com.welranex.vinden.module.configuration.configuration.presenter;

import com.welranex.vinden.module.configuration.configuration.router.ConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationViewInterface;

import javax.inject.Inject;

public class ConfigurationPresenter implements ConfigurationPresenterInterface {

    private final ConfigurationViewInterface view;
    private final ConfigurationNavigationInterface navigation;

    @Inject
    public ConfigurationPresenter(ConfigurationViewInterface view, ConfigurationNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToAccountConfiguration() {
        // The activity is read at call time rather than stored, so each navigation uses whatever
        // getActivity returns at that moment.
        navigation.goToAccountConfiguration(view.getActivity());
    }

    @Override
    public void goToAppConfiguration() {
        navigation.goToAppConfiguration(view.getActivity());
    }

    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }
}
