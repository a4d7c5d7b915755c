/*
 * Supplies RechargeStatusContract.Interactor by passing the data manager from its provider to
 * RechargeStatusModule.INSTANCE.provideInteractor. Each get() call reads the provider again.
 */
package com.welranex.vinden.module.home.recharge_status;

import com.welranex.vinden.module.home.recharge_status.data.RechargeStatusDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava",
    "cast"
})
public final class RechargeStatusModule_ProvideInteractorFactory implements Factory<RechargeStatusContract.Interactor> {
  private final Provider<RechargeStatusDataManagerInterface> managerProvider;

  public RechargeStatusModule_ProvideInteractorFactory(
      Provider<RechargeStatusDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RechargeStatusContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static RechargeStatusModule_ProvideInteractorFactory create(
      Provider<RechargeStatusDataManagerInterface> managerProvider) {
    return new RechargeStatusModule_ProvideInteractorFactory(managerProvider);
  }

  public static RechargeStatusContract.Interactor provideInteractor(
      RechargeStatusDataManagerInterface rechargeStatusDataManager) {
    // The module decides which interactor implementation wraps the data manager. A null result
    // throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(RechargeStatusModule.INSTANCE.provideInteractor(rechargeStatusDataManager));
  }
}
