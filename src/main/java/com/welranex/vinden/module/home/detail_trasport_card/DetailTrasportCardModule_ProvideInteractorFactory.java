/*
 * Supplies DetailTrasportCardContract.Interactor for Dagger. get() takes the data manager from
 * managerProvider and calls the module's provideInteractor through the static method, which
 * null-checks the result. This links the data manager binding to the interactor that the presenter
 * factory consumes.
 */
package com.welranex.vinden.module.home.detail_trasport_card;

import com.welranex.vinden.module.home.detail_trasport_card.data.DetailTrasportCardDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailTrasportCardModule_ProvideInteractorFactory implements Factory<DetailTrasportCardContract.Interactor> {
  /**
   * Typed as the interface, so any data manager bound for it, such as the module's
   * provideDataManager result, is accepted.
   */
  private final Provider<DetailTrasportCardDataManagerInterface> managerProvider;

  public DetailTrasportCardModule_ProvideInteractorFactory(
      Provider<DetailTrasportCardDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DetailTrasportCardContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static DetailTrasportCardModule_ProvideInteractorFactory create(
      Provider<DetailTrasportCardDataManagerInterface> managerProvider) {
    return new DetailTrasportCardModule_ProvideInteractorFactory(managerProvider);
  }

  public static DetailTrasportCardContract.Interactor provideInteractor(
      DetailTrasportCardDataManagerInterface dtcdmi) {
    // Throws a NullPointerException if provideInteractor returns null.
    return Preconditions.checkNotNullFromProvides(DetailTrasportCardModule.INSTANCE.provideInteractor(dtcdmi));
  }
}
