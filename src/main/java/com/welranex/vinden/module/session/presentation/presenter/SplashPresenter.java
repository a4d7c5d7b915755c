/*
 * Presenter for the splash screen that turns each navigation request into a call on the navigation
 * object with the view's Activity, and can discard a guest session.
 */
package com.welranex.vinden.module.session.presentation.presenter;

import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.session.logic.iterator.SplashIterator;
import com.welranex.vinden.module.session.presentation.navigation.SplashNavigationInterface;
import com.welranex.vinden.module.session.presentation.view.activity.SplashViewInterface;

public class SplashPresenter implements SplashPresenterInterface {

    private final SplashViewInterface view;
    private final SplashIterator iterator;
    private final SplashNavigationInterface navigation;

    public SplashPresenter(SplashViewInterface view, SplashIterator iterator, SplashNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public void goToIntro() {
        navigation.goToIntro(view.getActivity());
    }

    @Override
    public void goToLoginOptions() {
        navigation.goToLoginOption(view.getActivity());
    }


    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void cleanSessionUserGuest() {

        // Acts only when the stored session belongs to a guest: the session is closed in
        // preferences first, then the iterator clears the guest's stored data; a non-guest session
        // is left untouched.
        if(UserSessionHelper.getPreferences().getIsUserGuest()){
            UserSessionHelper.getPreferences().closeSession();
            iterator.clearDataUserGuest();
        }

    }

    @Override
    public void goToMaintenance() {
        navigation.goToMaintenance(view.getActivity());
    }
}
