/*
 * Supplies TransferListCardInterator instances whose only dependency is the data manager, typed by
 * its interface so any binding of TransferListCardDataManagerInterface is passed in.
 */
package com.welranex.vinden.module.home.transfer_list_card.interactor;

import com.welranex.vinden.module.home.transfer_list_card.data.TransferListCardDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class TransferListCardInterator_Factory implements Factory<TransferListCardInterator> {
  private final Provider<TransferListCardDataManagerInterface> dataManagerProvider;

  public TransferListCardInterator_Factory(
      Provider<TransferListCardDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransferListCardInterator get() {
    // Resolves the data manager on every call and wraps it in a new interactor, so the factory
    // keeps no instance between calls.
    return newInstance(dataManagerProvider.get());
  }

  public static TransferListCardInterator_Factory create(
      Provider<TransferListCardDataManagerInterface> dataManagerProvider) {
    return new TransferListCardInterator_Factory(dataManagerProvider);
  }

  // Used when the caller already holds a data manager and needs no provider.
  public static TransferListCardInterator newInstance(
      TransferListCardDataManagerInterface dataManager) {
    return new TransferListCardInterator(dataManager);
  }
}
