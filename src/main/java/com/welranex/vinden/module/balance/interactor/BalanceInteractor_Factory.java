/*
 * Dagger factory for BalanceInteractor. get() asks the stored provider for the data-manager
 * interface and passes it to newInstance, which calls the constructor. Each get() builds a new
 * interactor, and the factory keeps nothing besides the provider.
 */
package com.welranex.vinden.module.balance.interactor;

import com.welranex.vinden.module.balance.data.BalanceDataManagerInterface;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceInteractor_Factory implements Factory<BalanceInteractor> {
  // Typed to the interface, so the interactor receives whatever binding the component has for
  // BalanceDataManagerInterface.
  private final Provider<BalanceDataManagerInterface> dataManagerProvider;

  public BalanceInteractor_Factory(Provider<BalanceDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BalanceInteractor get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BalanceInteractor_Factory create(
      Provider<BalanceDataManagerInterface> dataManagerProvider) {
    return new BalanceInteractor_Factory(dataManagerProvider);
  }

  public static BalanceInteractor newInstance(BalanceDataManagerInterface dataManager) {
    return new BalanceInteractor(dataManager);
  }
}
