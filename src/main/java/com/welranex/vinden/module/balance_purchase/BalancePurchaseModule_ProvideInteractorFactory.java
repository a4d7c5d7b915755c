/*
 * Provides BalancePurchaseContract.Interactor by asking
 * BalancePurchaseModule.INSTANCE.provideInteractor to wrap the data manager taken from its
 * Provider. get() resolves the manager on each call, while create() and the constructor only store
 * the Provider.
 */
package com.welranex.vinden.module.balance_purchase;

import com.welranex.vinden.module.balance_purchase.data.BalancePurchaseDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BalancePurchaseModule_ProvideInteractorFactory implements Factory<BalancePurchaseContract.Interactor> {
  private final Provider<BalancePurchaseDataManagerInterface> managerProvider;

  public BalancePurchaseModule_ProvideInteractorFactory(
      Provider<BalancePurchaseDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BalancePurchaseContract.Interactor get() {
    // The factory holds no instance of its own, so whether the same data manager is reused depends
    // entirely on what managerProvider returns.
    return provideInteractor(managerProvider.get());
  }

  public static BalancePurchaseModule_ProvideInteractorFactory create(
      Provider<BalancePurchaseDataManagerInterface> managerProvider) {
    return new BalancePurchaseModule_ProvideInteractorFactory(managerProvider);
  }

  public static BalancePurchaseContract.Interactor provideInteractor(
      BalancePurchaseDataManagerInterface manager) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BalancePurchaseModule.INSTANCE.provideInteractor(manager));
  }
}
