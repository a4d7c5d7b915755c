/*
 * Builds TransferBalanceInterator by calling its constructor with a data manager supplied as
 * TransferBalanceDataManagerInterface, so the interactor is tied to the interface rather than to a
 * concrete manager. create() makes the factory, and each get() fetches a manager and builds a new
 * interactor.
 */
package com.welranex.vinden.module.home.transfer_balance.interactor;

import com.welranex.vinden.module.home.transfer_balance.data.TransferBalanceDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceInterator_Factory implements Factory<TransferBalanceInterator> {
  private final Provider<TransferBalanceDataManagerInterface> dataManagerProvider;

  public TransferBalanceInterator_Factory(
      Provider<TransferBalanceDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransferBalanceInterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static TransferBalanceInterator_Factory create(
      Provider<TransferBalanceDataManagerInterface> dataManagerProvider) {
    return new TransferBalanceInterator_Factory(dataManagerProvider);
  }

  public static TransferBalanceInterator newInstance(
      TransferBalanceDataManagerInterface dataManager) {
    // Direct construction always yields a non-null object, so no checkNotNullFromProvides step is
    // needed here, unlike in the module factories.
    return new TransferBalanceInterator(dataManager);
  }
}
