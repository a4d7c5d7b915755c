/*
 * Dagger factory for CityRoutesPresenter. It holds providers for the view, the interactor and the
 * navigation object, and create bundles them into a factory. get resolves all three and hands them
 * to newInstance, which calls the injected constructor with the arguments in the same order.
 */
package com.welranex.vinden.module.route.city_routes.presenter;

import com.welranex.vinden.module.route.city_routes.interactor.CityRouterInteractorInterface;
import com.welranex.vinden.module.route.city_routes.router.CityRoutesNavigationInterface;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityRoutesPresenter_Factory implements Factory<CityRoutesPresenter> {
    private final Provider<CityRoutesViewInterface> viewProvider;

    private final Provider<CityRouterInteractorInterface> iteratorProvider;

    private final Provider<CityRoutesNavigationInterface> navigationProvider;

    public CityRoutesPresenter_Factory(Provider<CityRoutesViewInterface> viewProvider,
                                       Provider<CityRouterInteractorInterface> iteratorProvider,
                                       Provider<CityRoutesNavigationInterface> navigationProvider) {
        this.viewProvider = viewProvider;
        this.iteratorProvider = iteratorProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public CityRoutesPresenter get() {
        // Every call builds a new presenter and queries all three providers again: view first,
        // then interactor, then navigation. Whether those dependencies are shared between calls
        // depends on their bindings.
        return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get());
    }

    public static CityRoutesPresenter_Factory create(
            Provider<CityRoutesViewInterface> viewProvider,
            Provider<CityRouterInteractorInterface> iteratorProvider,
            Provider<CityRoutesNavigationInterface> navigationProvider) {
        return new CityRoutesPresenter_Factory(viewProvider, iteratorProvider, navigationProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a presenter without going through
     * providers.
     */
    public static CityRoutesPresenter newInstance(CityRoutesViewInterface view,
                                                  CityRouterInteractorInterface iterator, CityRoutesNavigationInterface navigation) {
        return new CityRoutesPresenter(view, iterator, navigation);
    }
}
