/*
 * Chains the interactor onto the data manager. get() asks dataManagerProvider for a
 * RegisterDataManagerInterface and passes it to RegisterModule.provideInteractor, which wraps it
 * in a RegisterIterator. The static helper refuses a null result.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.module.session.register.data.RegisterDataManagerInterface;
import com.welranex.vinden.module.session.register.interactor.RegisterInteractorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvideInteractorFactory implements Factory<RegisterInteractorInterface> {
  private final RegisterModule module;

  /**
   * Holding a Provider rather than an instance means the data manager is built only when an
   * interactor is requested. Building it also resolves its gateway, session and context.
   */
  private final Provider<RegisterDataManagerInterface> dataManagerProvider;

  public RegisterModule_ProvideInteractorFactory(RegisterModule module,
      Provider<RegisterDataManagerInterface> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterInteractorInterface get() {
    // Every get() obtains a fresh data manager and wraps it in a new RegisterIterator.
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static RegisterModule_ProvideInteractorFactory create(RegisterModule module,
      Provider<RegisterDataManagerInterface> dataManagerProvider) {
    return new RegisterModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static RegisterInteractorInterface provideInteractor(RegisterModule instance,
      RegisterDataManagerInterface rdmi) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(rdmi));
  }
}
