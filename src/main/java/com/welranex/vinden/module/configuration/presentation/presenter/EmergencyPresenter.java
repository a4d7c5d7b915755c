/*
 * Connects the emergency screen's single action, going home, to its navigation object, using the
 * view's current activity.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

import com.welranex.vinden.module.configuration.presentation.navigation.EmergencyNavigationInterface;
import com.welranex.vinden.module.configuration.presentation.view.activity.EmergencyViewInterface;

public class EmergencyPresenter implements EmergencyPresenterInterface {
    /**
     * view
     */
    private final EmergencyViewInterface view;
    /**
     * navigation
     */
    private final EmergencyNavigationInterface navigation;

    /**
     * Constructor
     * @param view  EmergencyViewInterface
     * @param navigation EmergencyNavigationInterface
     */
    public EmergencyPresenter(EmergencyViewInterface view, EmergencyNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToHome() {
        // The navigation starts home and finishes the emergency activity.
        this.navigation.goToHome(view.getActivity());
    }
}
