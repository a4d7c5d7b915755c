/*
 * Delegates to TopUpBalanceModule.provideInteractor to give Dagger a
 * TopUpBalanceContract.Interactor, built from the data manager that the stored provider returns on
 * each get call.
 */
package com.welranex.vinden.module.home.top_up_balance;

import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpBalanceModule_ProvideInteractorFactory implements Factory<TopUpBalanceContract.Interactor> {
  private final Provider<TopUpBalanceDataManagerInterface> managerProvider;

  public TopUpBalanceModule_ProvideInteractorFactory(
      Provider<TopUpBalanceDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TopUpBalanceContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static TopUpBalanceModule_ProvideInteractorFactory create(
      Provider<TopUpBalanceDataManagerInterface> managerProvider) {
    return new TopUpBalanceModule_ProvideInteractorFactory(managerProvider);
  }

  public static TopUpBalanceContract.Interactor provideInteractor(
      TopUpBalanceDataManagerInterface manager) {
    // The module's interactor passes through checkNotNullFromProvides, which throws
    // NullPointerException on null. This static form serves callers that already hold a data
    // manager.
    return Preconditions.checkNotNullFromProvides(TopUpBalanceModule.INSTANCE.provideInteractor(manager));
  }
}
