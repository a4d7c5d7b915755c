/*
 * Produces the PIN verification interactor by handing the data manager from its Provider to
 * PinVerificationModule.INSTANCE.provideInteractor. The result is one layer in a chain: gateway
 * and storage feed the data manager, the manager feeds the interactor, and the interactor feeds
 * the presenter.
 */
package com.welranex.vinden.module.home.pin_verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinVerificationModule_ProvideInteractorFactory implements Factory<PinVerificationContract.Interactor> {
  private final Provider<com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerInterface> managerProvider;

  public PinVerificationModule_ProvideInteractorFactory(
      Provider<com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PinVerificationContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static PinVerificationModule_ProvideInteractorFactory create(
      Provider<com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerInterface> managerProvider) {
    return new PinVerificationModule_ProvideInteractorFactory(managerProvider);
  }

  public static PinVerificationContract.Interactor provideInteractor(
      com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerInterface manager) {
    // The manager is fetched on each get(), so whether interactors share one manager depends on
    // how managerProvider is scoped. A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PinVerificationModule.INSTANCE.provideInteractor(manager));
  }
}
