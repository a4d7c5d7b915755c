/*
 * Produces the interactor for the checker-list screen by taking one data manager from its provider
 * and passing it to the module's provideInteractor. It consumes a ChekerManagerInterface and
 * yields the CheckerContract.Interactor type that the presenter factory takes as input.
 */
package com.welranex.vinden.module.route.checker_list;

import com.welranex.vinden.module.route.checker_list.data.ChekerManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChekerModule_ProvideInteractorFactory implements Factory<CheckerContract.Interactor> {
    private final Provider<ChekerManagerInterface> managerProvider;

    public ChekerModule_ProvideInteractorFactory(Provider<ChekerManagerInterface> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public CheckerContract.Interactor get() {
        return provideInteractor(managerProvider.get());
    }

    public static ChekerModule_ProvideInteractorFactory create(
            Provider<ChekerManagerInterface> managerProvider) {
        return new ChekerModule_ProvideInteractorFactory(managerProvider);
    }

    public static CheckerContract.Interactor provideInteractor(ChekerManagerInterface cmi) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null interactor.
        return Preconditions.checkNotNullFromProvides(ChekerModule.INSTANCE.provideInteractor(cmi));
    }
}
