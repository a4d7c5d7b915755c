/*
 * Backs the app configuration screen. It reads and writes the maximum walking distance kept in the
 * user session preferences, and returns to the configuration menu through the navigation object.
 * The value called radio here is the one stored as max walk distance. saveRadio stores it as
 * given, with no range check.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.configuration.presentation.navigation.AppConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.presentation.view.activity.AppConfigurationViewInterface;

public class AppConfigurationPresenter implements AppConfigurationPresenterInterface {
    /**
     * view
     */
    private final AppConfigurationViewInterface view;
    /**
     * navigation
     */
    private final AppConfigurationNavigationInterface navigation;

    /**
     * constructor
     * @param view  AppConfigurationViewInterface
     * @param navigation AppConfigurationNavigationInterface
     */
    public AppConfigurationPresenter(AppConfigurationViewInterface view, AppConfigurationNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToBack() {
        // The view supplies the activity that the navigation starts from and then finishes.
        navigation.goToConfiguration(view.getActivity());
    }

    @Override
    public int getRadio() {
        // Reads the stored value anew on each call, so it reflects the latest saveRadio.
        return UserSessionHelper.getPreferences().getMaxWalkDistance();
    }

    @Override
    public void saveRadio(int radio) {
        UserSessionHelper.getPreferences().setMaxWalkDistance(radio);
    }
}
