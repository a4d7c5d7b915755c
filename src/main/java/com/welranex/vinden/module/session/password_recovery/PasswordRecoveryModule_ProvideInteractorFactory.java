/*
 * Supplies the password-recovery interactor. get() fetches a data manager from its provider and
 * runs it through PasswordRecoveryModule.provideInteractor, which wraps it in a new
 * PasswordRecoveryIterator. The static helper applies checkNotNullFromProvides, so a null from the
 * module surfaces as a NullPointerException.
 */
package com.welranex.vinden.module.session.password_recovery;

import com.welranex.vinden.module.session.password_recovery.data.PasswordRecoveryDataManagerInterface;
import com.welranex.vinden.module.session.password_recovery.interactor.PasswordRecoveryInteractorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordRecoveryModule_ProvideInteractorFactory implements Factory<PasswordRecoveryInteractorInterface> {
  private final PasswordRecoveryModule module;

  private final Provider<PasswordRecoveryDataManagerInterface> dataManagerProvider;

  public PasswordRecoveryModule_ProvideInteractorFactory(PasswordRecoveryModule module,
      Provider<PasswordRecoveryDataManagerInterface> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PasswordRecoveryInteractorInterface get() {
    // The data-manager provider is queried on every call. Whether two interactors share a data
    // manager depends on how that provider is bound.
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static PasswordRecoveryModule_ProvideInteractorFactory create(
      PasswordRecoveryModule module,
      Provider<PasswordRecoveryDataManagerInterface> dataManagerProvider) {
    return new PasswordRecoveryModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static PasswordRecoveryInteractorInterface provideInteractor(
      PasswordRecoveryModule instance, PasswordRecoveryDataManagerInterface dataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager));
  }
}
