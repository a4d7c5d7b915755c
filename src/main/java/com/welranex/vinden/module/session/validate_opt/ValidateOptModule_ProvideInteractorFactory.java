/*
 * Dagger factory for the validate_opt Interactor. get() fetches the data manager from its provider
 * and passes it to ValidateOptModule.provideInteractor, so this binding depends on the data
 * manager binding.
 */
package com.welranex.vinden.module.session.validate_opt;

import com.welranex.vinden.module.session.validate_opt.ValidateOptContract.Interactor;
import com.welranex.vinden.module.session.validate_opt.data.ValidateOptDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateOptModule_ProvideInteractorFactory implements Factory<Interactor> {
  private final Provider<ValidateOptDataManagerInterface> managerProvider;

  public ValidateOptModule_ProvideInteractorFactory(
      Provider<ValidateOptDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static ValidateOptModule_ProvideInteractorFactory create(
      Provider<ValidateOptDataManagerInterface> managerProvider) {
    return new ValidateOptModule_ProvideInteractorFactory(managerProvider);
  }

  public static Interactor provideInteractor(ValidateOptDataManagerInterface manager) {
    // Rejects a null from the module method with NullPointerException. Callers that already hold a
    // manager can call this directly without a factory.
    return Preconditions.checkNotNullFromProvides(ValidateOptModule.INSTANCE.provideInteractor(manager));
  }
}
