/*
 * Turns an ArrivalDataManagerInterface into the screen's ArrivalContract.Interactor by delegating
 * to the module's provideInteractor. create() wires this factory to the manager provider, and
 * get() asks that provider for a manager on every call. Each interactor may therefore receive its
 * own manager unless that provider is scoped. A null interactor from the module fails with
 * NullPointerException.
 */
package com.welranex.vinden.module.route.arrival_time;

import com.welranex.vinden.module.route.arrival_time.data.ArrivalDataManagerInterface;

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
public final class ArrivalModule_ProvideInteractorFactory implements Factory<ArrivalContract.Interactor> {
  private final Provider<ArrivalDataManagerInterface> managerProvider;

  public ArrivalModule_ProvideInteractorFactory(Provider<ArrivalDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ArrivalContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static ArrivalModule_ProvideInteractorFactory create(
      Provider<ArrivalDataManagerInterface> managerProvider) {
    return new ArrivalModule_ProvideInteractorFactory(managerProvider);
  }

  public static ArrivalContract.Interactor provideInteractor(ArrivalDataManagerInterface manager) {
    return Preconditions.checkNotNullFromProvides(ArrivalModule.INSTANCE.provideInteractor(manager));
  }
}
