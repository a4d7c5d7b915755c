/*
 * Builds BalancePurchaseInteractor by calling its constructor with the data manager from an
 * injected Provider. get() fetches the manager and passes it to newInstance, while create() and
 * the constructor only store the Provider.
 */
package com.welranex.vinden.module.balance_purchase.interactor;

import com.welranex.vinden.module.balance_purchase.data.BalancePurchaseDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BalancePurchaseInteractor_Factory implements Factory<BalancePurchaseInteractor> {
  private final Provider<BalancePurchaseDataManagerInterface> dataManagerProvider;

  public BalancePurchaseInteractor_Factory(
      Provider<BalancePurchaseDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BalancePurchaseInteractor get() {
    // The manager is requested on each call, so whether interactors share one depends on how
    // dataManagerProvider is scoped.
    return newInstance(dataManagerProvider.get());
  }

  public static BalancePurchaseInteractor_Factory create(
      Provider<BalancePurchaseDataManagerInterface> dataManagerProvider) {
    return new BalancePurchaseInteractor_Factory(dataManagerProvider);
  }

  public static BalancePurchaseInteractor newInstance(
      BalancePurchaseDataManagerInterface dataManager) {
    // Construction cannot return null, so no Preconditions check is needed here.
    return new BalancePurchaseInteractor(dataManager);
  }
}
