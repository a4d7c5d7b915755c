/*
 * Presenter joining the about screen's view, interactor and router: version lookups pass through
 * to the interactor, and going home hands the view's activity to the navigation object.
 */
package com.welranex.vinden.module.home.about.presenter;

import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.module.home.about.interactor.AboutInteractorInterface;
import com.welranex.vinden.module.home.about.router.AboutNavigationInterface;
import com.welranex.vinden.module.home.about.view.AboutViewInterface;

import javax.inject.Inject;

public class AboutPresenter implements AboutPresenterInterface {
    private final AboutViewInterface view;
    private final AboutInteractorInterface iterator;
    private final AboutNavigationInterface navigation;

    @Inject
    public AboutPresenter(
            AboutViewInterface aboutView,
            AboutInteractorInterface aboutIterator,
            AboutNavigationInterface aboutNavigation) {
        view = aboutView;
        iterator = aboutIterator;
        navigation = aboutNavigation;
    }

    @Override
    public Version getVersion() {
        return iterator.getVersion();
    }

    @Override
    public void goToHome() {
        // The router needs an Activity to start from, which the presenter takes from the view at
        // call time rather than holding one itself.
        navigation.goToHome(view.getActivity());
    }
}
