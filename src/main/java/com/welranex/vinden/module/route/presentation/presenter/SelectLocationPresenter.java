/*
 * Presenter for the location picker, with no model layer. Each action forwards the current
 * activity, and the chosen LatLng where one is given, to SelectLocationNavigationInterface.
 * Whether the picker closes or stays open depends on the navigation implementation, not on this
 * class.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.welranex.vinden.module.route.presentation.navigation.SelectLocationNavigationInterface;
import com.welranex.vinden.module.route.presentation.view.activity.SelectLocationViewInterface;
import com.google.android.gms.maps.model.LatLng;

public class SelectLocationPresenter implements SelectLocationPresenterInterface {

    private final SelectLocationViewInterface view;
    private final SelectLocationNavigationInterface navigation;

    public SelectLocationPresenter(SelectLocationViewInterface view, SelectLocationNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void goToNearbyRoutes(LatLng currentLocation) {
        // In SelectLocationNavigation, this returns the location as the activity result and closes
        // the picker.
        navigation.goToNearbyRoutes(view.getActivity(), currentLocation);
    }

    @Override
    public void goToAddFavorite(LatLng currentLocation) {
        navigation.goToAddFavorite(view.getActivity(), currentLocation);
    }
}
