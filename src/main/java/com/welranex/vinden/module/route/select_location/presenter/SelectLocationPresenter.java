/*
 * Presenter for the select-location screen that turns user actions into navigation calls. It keeps
 * no state of its own. For each action it asks the view for its current Activity and passes that
 * Activity, plus the chosen LatLng where one applies, to the navigation object.
 */
package com.welranex.vinden.module.route.select_location.presenter;

import com.welranex.vinden.module.route.select_location.router.SelectLocationNavigationInterface;
import com.welranex.vinden.module.route.select_location.view.SelectLocationViewInterface;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

public class SelectLocationPresenter implements SelectLocationPresenterInterface {
    private final SelectLocationViewInterface view;
    private final SelectLocationNavigationInterface navigation;

    @Inject
    public SelectLocationPresenter(SelectLocationViewInterface view, SelectLocationNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }


    @Override
    public void goToAddFavorite(LatLng locationSelected) {
        // The Activity is requested at call time rather than cached, so navigation acts on
        // whatever the view returns at that moment.
        this.navigation.goToAddFavorite(this.view.getActivity(), locationSelected);
    }

    @Override
    public void goToHome() {
        this.navigation.goToHome(this.view.getActivity());
    }

    @Override
    public void goToNearbyRoutes(LatLng locationSelected) {
        this.navigation.goToNearbyRoutes(this.view.getActivity(), locationSelected);
    }
}
