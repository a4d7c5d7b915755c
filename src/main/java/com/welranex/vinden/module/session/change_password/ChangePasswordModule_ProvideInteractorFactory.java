/*
 * Supplies the change-password Interactor by passing the data manager from its single provider
 * into the module's provideInteractor. The interactor depends only on whichever
 * ChangePasswordDataManagerInterface the graph binds. Nothing is cached here: each get() asks the
 * provider for a manager and calls the module again, and a null result is rejected by Dagger's
 * non-null check.
 */
package com.welranex.vinden.module.session.change_password;

import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManagerInterface;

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
    "rawtypes"
})
public final class ChangePasswordModule_ProvideInteractorFactory implements Factory<ChangePasswordContract.Interactor> {
  private final Provider<ChangePasswordDataManagerInterface> managerProvider;

  public ChangePasswordModule_ProvideInteractorFactory(Provider<ChangePasswordDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ChangePasswordContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static ChangePasswordModule_ProvideInteractorFactory create(
      Provider<ChangePasswordDataManagerInterface> managerProvider) {
    return new ChangePasswordModule_ProvideInteractorFactory(managerProvider);
  }

  // This static entry point skips the Provider for callers that already hold a manager, and it
  // applies the same null check as get().
  public static ChangePasswordContract.Interactor provideInteractor(
      ChangePasswordDataManagerInterface manager) {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.provideInteractor(manager));
  }
}
