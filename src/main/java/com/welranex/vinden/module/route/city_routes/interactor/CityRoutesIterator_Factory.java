/*
 * Dagger factory that builds CityRoutesIterator instances. create wraps a provider of the data
 * manager. Each get call asks that provider for a data manager and passes it to newInstance, which
 * calls the injected constructor.
 */
package com.welranex.vinden.module.route.city_routes.interactor;

import com.welranex.vinden.module.route.city_routes.data.CityRoutesDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityRoutesIterator_Factory implements Factory<CityRoutesIterator> {
    private final Provider<CityRoutesDataManagerInterface> dataManagerProvider;

    public CityRoutesIterator_Factory(
            Provider<CityRoutesDataManagerInterface> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CityRoutesIterator get() {
        // The provider is queried on every call, so whether instances share one data manager
        // depends on how that binding is scoped.
        return newInstance(dataManagerProvider.get());
    }

    public static CityRoutesIterator_Factory create(
            Provider<CityRoutesDataManagerInterface> dataManagerProvider) {
        return new CityRoutesIterator_Factory(dataManagerProvider);
    }

    public static CityRoutesIterator newInstance(CityRoutesDataManagerInterface dataManager) {
        return new CityRoutesIterator(dataManager);
    }
}
