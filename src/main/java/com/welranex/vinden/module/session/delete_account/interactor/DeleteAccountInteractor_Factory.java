/*
 * Supplies DeleteAccountInteractor objects by taking a data manager from its single provider on
 * each get() and passing it to the interactor's constructor.
 */
package com.welranex.vinden.module.session.delete_account.interactor;

import com.welranex.vinden.module.session.delete_account.data.DeleteAccountDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountInteractor_Factory implements Factory<DeleteAccountInteractor> {
  private final Provider<DeleteAccountDataManagerInterface> dataManagerProvider;

  public DeleteAccountInteractor_Factory(
      Provider<DeleteAccountDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeleteAccountInteractor get() {
    // Builds a fresh interactor on every call and asks the provider for the data manager each
    // time, so reuse depends on that provider's binding.
    return newInstance(dataManagerProvider.get());
  }

  public static DeleteAccountInteractor_Factory create(
      Provider<DeleteAccountDataManagerInterface> dataManagerProvider) {
    return new DeleteAccountInteractor_Factory(dataManagerProvider);
  }

  public static DeleteAccountInteractor newInstance(
      DeleteAccountDataManagerInterface dataManager) {
    // Lets callers that already hold a data manager skip the provider.
    return new DeleteAccountInteractor(dataManager);
  }
}
