/*
 * Dagger-generated factory for AccountConfigurationIterator. Each get call builds a new interactor
 * from the provided data manager. Because the constructor registers the interactor as that data
 * manager's listener, building another interactor over a shared data manager redirects its
 * callbacks.
 */
package com.welranex.vinden.module.session.account_configuration.interactor;

import com.welranex.vinden.module.session.account_configuration.data.AccountConfigurationDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AccountConfigurationIterator_Factory implements Factory<AccountConfigurationIterator> {
  private final Provider<AccountConfigurationDataManagerInterface> dataManagerProvider;

  public AccountConfigurationIterator_Factory(
      Provider<AccountConfigurationDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AccountConfigurationIterator get() {
    // The provider is read again on each call, so any scoping of the data manager is decided by
    // its binding.
    return newInstance(dataManagerProvider.get());
  }

  public static AccountConfigurationIterator_Factory create(
      Provider<AccountConfigurationDataManagerInterface> dataManagerProvider) {
    return new AccountConfigurationIterator_Factory(dataManagerProvider);
  }

  public static AccountConfigurationIterator newInstance(
      AccountConfigurationDataManagerInterface dataManager) {
    return new AccountConfigurationIterator(dataManager);
  }
}
