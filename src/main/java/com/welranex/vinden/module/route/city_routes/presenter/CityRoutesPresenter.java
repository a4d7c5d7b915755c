/*
 * Connects the city routes screen to the rest of the module. Route data requests go to the
 * interactor, and navigation requests go to the navigation object along with the activity taken
 * from the view. It keeps no state beyond these three injected collaborators.
 */
package com.welranex.vinden.module.route.city_routes.presenter;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.city_routes.interactor.CityRouterInteractorInterface;
import com.welranex.vinden.module.route.city_routes.router.CityRoutesNavigationInterface;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesViewInterface;

import java.util.List;

import javax.inject.Inject;

public class CityRoutesPresenter implements CityRoutesPresenterInterface{


    private final CityRoutesViewInterface view;
    private final CityRouterInteractorInterface iterator;
    private final CityRoutesNavigationInterface navigation;

    @Inject
    public CityRoutesPresenter(CityRoutesViewInterface view, CityRouterInteractorInterface iterator, CityRoutesNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public List<Route> getRouteList() {
        return iterator.getRouteList();
    }

    @Override
    public void goToRouteDetail(int routeId, String filterKey) {
        // The activity is fetched from the view at call time, so navigation starts from the screen
        // currently bound to this presenter.
        navigation.goToRouteDetail(view.getActivity(), routeId, filterKey);
    }

    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }
}
