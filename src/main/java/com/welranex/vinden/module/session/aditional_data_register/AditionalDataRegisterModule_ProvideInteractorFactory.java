/*
 * Produces the AditionalDataRegisterContract.Interactor by handing the data manager from
 * managerProvider to AditionalDataRegisterModule.INSTANCE.provideInteractor. get() resolves the
 * manager afresh on each call, and the static create and provideInteractor let a caller either
 * build the factory or call the module directly.
 */
package com.welranex.vinden.module.session.aditional_data_register;

import com.welranex.vinden.module.session.aditional_data_register.data.AditionalDataRegisterDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AditionalDataRegisterModule_ProvideInteractorFactory implements Factory<AditionalDataRegisterContract.Interactor> {
  private final Provider<AditionalDataRegisterDataManagerInterface> managerProvider;

  public AditionalDataRegisterModule_ProvideInteractorFactory(
      Provider<AditionalDataRegisterDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AditionalDataRegisterContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static AditionalDataRegisterModule_ProvideInteractorFactory create(
      Provider<AditionalDataRegisterDataManagerInterface> managerProvider) {
    return new AditionalDataRegisterModule_ProvideInteractorFactory(managerProvider);
  }

  public static AditionalDataRegisterContract.Interactor provideInteractor(
      AditionalDataRegisterDataManagerInterface manager) {
    // Fails with NullPointerException when the module returns null, so callers of get() never
    // receive a null interactor.
    return Preconditions.checkNotNullFromProvides(AditionalDataRegisterModule.INSTANCE.provideInteractor(manager));
  }
}
