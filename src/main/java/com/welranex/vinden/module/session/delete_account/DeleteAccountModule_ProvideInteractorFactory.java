/*
 * Supplies DeleteAccountContract.Interactor by handing the data manager from its provider to
 * DeleteAccountModule.INSTANCE.provideInteractor. The data manager is fetched first, then the
 * interactor is created from it. Each get() repeats both steps. The static provideInteractor
 * rejects a null result through checkNotNullFromProvides.
 */
package com.welranex.vinden.module.session.delete_account;

import com.welranex.vinden.module.session.delete_account.data.DeleteAccountDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountModule_ProvideInteractorFactory implements Factory<DeleteAccountContract.Interactor> {
  private final Provider<DeleteAccountDataManagerInterface> managerProvider;

  public DeleteAccountModule_ProvideInteractorFactory(
      Provider<DeleteAccountDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteAccountContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static DeleteAccountModule_ProvideInteractorFactory create(
      Provider<DeleteAccountDataManagerInterface> managerProvider) {
    return new DeleteAccountModule_ProvideInteractorFactory(managerProvider);
  }

  public static DeleteAccountContract.Interactor provideInteractor(
      DeleteAccountDataManagerInterface manager) {
    // A null return from the module throws here, so nothing that depends on this binding receives
    // a null interactor.
    return Preconditions.checkNotNullFromProvides(DeleteAccountModule.INSTANCE.provideInteractor(manager));
  }
}
