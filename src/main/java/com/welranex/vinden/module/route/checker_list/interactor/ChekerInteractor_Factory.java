/*
 * Builds a ChekerInteractor by calling its constructor with a data manager pulled from the
 * injected provider when get() runs. newInstance offers the same construction for callers that
 * already hold a ChekerManagerInterface. Neither path checks for null because new cannot return
 * null, and every call yields a distinct interactor.
 */
package com.welranex.vinden.module.route.checker_list.interactor;

import com.welranex.vinden.module.route.checker_list.data.ChekerManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ChekerInteractor_Factory implements Factory<ChekerInteractor> {
    private final Provider<ChekerManagerInterface> dataManagerProvider;

    public ChekerInteractor_Factory(Provider<ChekerManagerInterface> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ChekerInteractor get() {
        return newInstance(dataManagerProvider.get());
    }

    public static ChekerInteractor_Factory create(
            Provider<ChekerManagerInterface> dataManagerProvider) {
        return new ChekerInteractor_Factory(dataManagerProvider);
    }

    public static ChekerInteractor newInstance(ChekerManagerInterface dataManager) {
        return new ChekerInteractor(dataManager);
    }
}
