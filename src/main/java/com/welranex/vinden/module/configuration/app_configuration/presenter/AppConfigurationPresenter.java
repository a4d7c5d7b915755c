/*
 * Presenter for the walking-radius settings screen. It reads and writes the maximum walk distance
 * through the shared preferences object. It leaves the screen through the router, passing the
 * view's Activity as the launch context.
 */
package com.welranex.vinden.module.configuration.app_configuration.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.configuration.app_configuration.router.AppConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationViewInterface;

import javax.inject.Inject;

public class AppConfigurationPresenter implements AppConfigurationPresenterInterface {

    private final AppConfigurationViewInterface view;
    private final AppConfigurationNavigationInterface navigation;

    private AppPreferences pref;

    @Inject
    public AppConfigurationPresenter(AppConfigurationViewInterface view,
                                     AppConfigurationNavigationInterface navigation,
                                     AppPreferences appPreferences) {
        this.view = view;
        this.navigation = navigation;
        this.pref = appPreferences;
    }

    @Override
    public int getRadio() {
        // The stored value goes straight to the view, which uses it as the seek bar's starting
        // progress.
        return pref.getMaxWalkDistance();
    }

    @Override
    public void goToBack() {
        navigation.goToConfiguration(view.getActivity());
    }

    @Override
    public void saveRadio(int radio) {
        pref.setMaxWalkDistance(radio);
    }
}
