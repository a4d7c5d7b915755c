/*
 * Turns the data manager into BalanceContract.Interactor through BalanceModule.provideInteractor.
 * It sits between the data manager factory and the presenter factory in the balance chain.
 */
package com.welranex.vinden.module.balance;

import com.welranex.vinden.module.balance.data.BalanceDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceModule_ProvideInteractorFactory implements Factory<BalanceContract.Interactor> {
  private final Provider<BalanceDataManagerInterface> managerProvider;

  public BalanceModule_ProvideInteractorFactory(
      Provider<BalanceDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BalanceContract.Interactor get() {
    // The manager is fetched from its provider on every call; this factory caches nothing.
    return provideInteractor(managerProvider.get());
  }

  public static BalanceModule_ProvideInteractorFactory create(
      Provider<BalanceDataManagerInterface> managerProvider) {
    return new BalanceModule_ProvideInteractorFactory(managerProvider);
  }

  public static BalanceContract.Interactor provideInteractor(BalanceDataManagerInterface manager) {
    // Rejects a null interactor from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.provideInteractor(manager));
  }
}
