/*
 * Produces the screen's TrasportCardContract.Interactor by taking the data manager from its
 * provider and passing it to TrasportCardModule.INSTANCE.provideInteractor. The data manager is
 * the interactor's only input. Any binding for TrasportCardDataManagerInterface must therefore be
 * resolvable before an interactor can be built.
 */
package com.welranex.vinden.module.home.transport_card_list;

import com.welranex.vinden.module.home.transport_card_list.data.TrasportCardDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrasportCardModule_ProvideInteractorFactory implements Factory<TrasportCardContract.Interactor> {
  private final Provider<TrasportCardDataManagerInterface> managerProvider;

  public TrasportCardModule_ProvideInteractorFactory(
      Provider<TrasportCardDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TrasportCardContract.Interactor get() {
    // A new interactor is requested from the module on every call, and nothing is cached here.
    return provideInteractor(managerProvider.get());
  }

  public static TrasportCardModule_ProvideInteractorFactory create(
      Provider<TrasportCardDataManagerInterface> managerProvider) {
    return new TrasportCardModule_ProvideInteractorFactory(managerProvider);
  }

  public static TrasportCardContract.Interactor provideInteractor(
      TrasportCardDataManagerInterface tcdmi) {
    // A null interactor from the module fails here with a NullPointerException instead of reaching
    // its consumer.
    return Preconditions.checkNotNullFromProvides(
        TrasportCardModule.INSTANCE.provideInteractor(tcdmi));
  }
}
