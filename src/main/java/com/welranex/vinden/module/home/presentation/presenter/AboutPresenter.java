/*
 * Links the about screen to its data and navigation. The version comes straight from the iterator,
 * and leaving asks the view for its activity and passes it to navigation.
 */
package com.welranex.vinden.module.home.presentation.presenter;

import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.module.home.logic.iterator.AboutIterator;
import com.welranex.vinden.module.home.presentation.navigation.AboutNavigationInterface;
import com.welranex.vinden.module.home.presentation.view.activity.AboutViewInterface;

public class AboutPresenter implements AboutPresenterInterface {

    private final AboutViewInterface view;
    private final AboutIterator iterator;
    private final AboutNavigationInterface navigation;

    public AboutPresenter(AboutViewInterface view, AboutIterator iterator, AboutNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public void goToHome() {
        // The view must still hold a live activity, because navigation starts home from it and
        // then finishes it.
        navigation.goToHome(view.getActivity());
    }

    @Override
    public Version getVersion() {
        return iterator.getVersion();
    }
}
