/*
 * Supplies the transfer-balance Interactor by taking a TransferBalanceDataManagerInterface from
 * its provider and passing it to TransferBalanceModule.INSTANCE.provideInteractor. create() builds
 * the factory, and get() repeats the lookup on every call.
 */
package com.welranex.vinden.module.home.transfer_balance;

import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract.Interactor;
import com.welranex.vinden.module.home.transfer_balance.data.TransferBalanceDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceModule_ProvideInteractorFactory implements Factory<Interactor> {
  /**
   * The manager is read once per get() and is never stored here.
   */
  private final Provider<TransferBalanceDataManagerInterface> managerProvider;

  public TransferBalanceModule_ProvideInteractorFactory(
      Provider<TransferBalanceDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static TransferBalanceModule_ProvideInteractorFactory create(
      Provider<TransferBalanceDataManagerInterface> managerProvider) {
    return new TransferBalanceModule_ProvideInteractorFactory(managerProvider);
  }

  public static Interactor provideInteractor(
      TransferBalanceDataManagerInterface manager) {
    // A null returned by the module fails here with NullPointerException rather than being handed
    // on as the presenter's interactor.
    return Preconditions.checkNotNullFromProvides(TransferBalanceModule.INSTANCE.provideInteractor(manager));
  }
}
