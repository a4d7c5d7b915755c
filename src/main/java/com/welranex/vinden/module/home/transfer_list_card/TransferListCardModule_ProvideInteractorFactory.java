/*
 * Turns the data manager into the list-card interactor through
 * TransferListCardModule.INSTANCE.provideInteractor. That interactor type is one of the presenter
 * factory's inputs, so a presenter request pulls the chain from data manager to interactor to
 * presenter. Each get resolves the manager Provider again.
 */
package com.welranex.vinden.module.home.transfer_list_card;

import com.welranex.vinden.module.home.transfer_list_card.data.TransferListCardDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferListCardModule_ProvideInteractorFactory implements Factory<TransferListCardContract.Interactor> {
  private final Provider<TransferListCardDataManagerInterface> managerProvider;

  public TransferListCardModule_ProvideInteractorFactory(
      Provider<TransferListCardDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TransferListCardContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static TransferListCardModule_ProvideInteractorFactory create(
      Provider<TransferListCardDataManagerInterface> managerProvider) {
    return new TransferListCardModule_ProvideInteractorFactory(managerProvider);
  }

  public static TransferListCardContract.Interactor provideInteractor(
      TransferListCardDataManagerInterface manager) {
    // A null from the module method raises a NullPointerException instead of yielding a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(TransferListCardModule.INSTANCE.provideInteractor(manager));
  }
}
