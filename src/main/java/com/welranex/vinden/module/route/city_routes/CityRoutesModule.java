/*
 * Wires the route list screen's layers for Hilt at activity scope. The hosting Activity is cast to
 * CityRoutesActivity, and that same object also serves as the view. A data manager is built over
 * the session taken from DaoSessionClient and wrapped by the interactor. The presenter then
 * receives the view, the interactor and the navigation object. None of the provider methods
 * carries a scope annotation, so each injection request builds fresh objects.
 */
package com.welranex.vinden.module.route.city_routes;

import android.app.Activity;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.route.city_routes.data.CityRoutesDataManager;
import com.welranex.vinden.module.route.city_routes.data.CityRoutesDataManagerInterface;
import com.welranex.vinden.module.route.city_routes.interactor.CityRouterInteractorInterface;
import com.welranex.vinden.module.route.city_routes.interactor.CityRoutesIterator;
import com.welranex.vinden.module.route.city_routes.presenter.CityRoutesPresenter;
import com.welranex.vinden.module.route.city_routes.presenter.CityRoutesPresenterInterface;
import com.welranex.vinden.module.route.city_routes.router.CityRoutesNavigation;
import com.welranex.vinden.module.route.city_routes.router.CityRoutesNavigationInterface;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesViewInterface;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Dependency injection of the Route screen
 */
@dagger.Module
@InstallIn(ActivityComponent.class)
public class CityRoutesModule {

    @Provides
    public CityRoutesViewInterface provideView(CityRoutesActivity activity) {
        return activity;
    }

    @Provides
    public CityRouterInteractorInterface provideInteractor(CityRoutesDataManagerInterface dataManagerInterface) {
        return new CityRoutesIterator(dataManagerInterface);
    }

    @Provides
    public CityRoutesPresenterInterface providePresenter(
            CityRoutesViewInterface view,
            CityRouterInteractorInterface interactor,
            CityRoutesNavigationInterface router) {
        return new CityRoutesPresenter(view, interactor, router);
    }

    @Provides
    public CityRoutesNavigationInterface provideRoutes() {
        return new CityRoutesNavigation();
    }

    /**
     * Valid only when the injecting activity is a CityRoutesActivity; any other activity makes
     * this cast throw ClassCastException.
     */
    @Provides
    public CityRoutesActivity provideActivity(Activity activity) {
        return (CityRoutesActivity) activity;
    }

    /**
     * The session is read from the client each time a data manager is requested, and the resulting
     * manager keeps that session for all its queries.
     */
    @Provides
    public CityRoutesDataManagerInterface provideDataManager(DaoSessionClient dataManagerInterface) {
        return new CityRoutesDataManager(dataManagerInterface.session());
    }

}
