/*
 * Turns the view's navigation requests into router calls, passing along the activity the view
 * reports so the router can start the next screen from it.
 */
package com.welranex.vinden.module.session.intro.presenter;

import com.welranex.vinden.module.session.intro.router.IntroNavigationInterface;
import com.welranex.vinden.module.session.intro.view.IntroViewInterface;

import javax.inject.Inject;

public class IntroPresenter implements IntroPresenterInterface {

    private final IntroViewInterface view;
    private final IntroNavigationInterface navigation;

    @Inject
    public IntroPresenter(IntroViewInterface view, IntroNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToLoginOptions() {
        // The activity is read at call time and not stored, so the view must still return a usable
        // activity when this runs.
        navigation.goToLoginOptions(view.getActivity());
    }

    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }
}
