/*
 * Holds the view and the router for the emergency screen. It turns a go-home request into a router
 * call that launches from the view's activity.
 */
package com.welranex.vinden.module.configuration.emergency.presenter;

import com.welranex.vinden.module.configuration.emergency.router.EmergencyNavigationInterface;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyViewInterface;

import javax.inject.Inject;

public class EmergencyPresenter implements EmergencyPresenterInterface{

    private final EmergencyViewInterface view;
    private final EmergencyNavigationInterface navigation;

    @Inject
    public EmergencyPresenter(
            EmergencyViewInterface view,
            EmergencyNavigationInterface navigation
    ){
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToHome() {
        // The activity is read from the view on each call rather than stored here.
        navigation.goToHome(view.getActivity());
    }
}
