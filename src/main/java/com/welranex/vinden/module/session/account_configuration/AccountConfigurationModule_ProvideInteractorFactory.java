/*
 * Supplies the account configuration interactor by resolving the data manager and passing it to
 * the module's provideInteractor. The result is checked for null. Since neither binding is scoped,
 * every get() builds a new data manager and a new interactor around it.
 */
package com.welranex.vinden.module.session.account_configuration;

import com.welranex.vinden.module.session.account_configuration.data.AccountConfigurationDataManagerInterface;
import com.welranex.vinden.module.session.account_configuration.interactor.AccountConfigurationInteractorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountConfigurationModule_ProvideInteractorFactory implements Factory<AccountConfigurationInteractorInterface> {
  private final AccountConfigurationModule module;

  // Each get() on this provider reaches the data manager factory, which reopens a session from its
  // client.
  private final Provider<AccountConfigurationDataManagerInterface> dataManagerProvider;

  public AccountConfigurationModule_ProvideInteractorFactory(AccountConfigurationModule module,
      Provider<AccountConfigurationDataManagerInterface> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AccountConfigurationInteractorInterface get() {
    // The data manager is resolved first, then handed to the module, so a failure in building the
    // data manager surfaces from this call.
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static AccountConfigurationModule_ProvideInteractorFactory create(
      AccountConfigurationModule module,
      Provider<AccountConfigurationDataManagerInterface> dataManagerProvider) {
    return new AccountConfigurationModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static AccountConfigurationInteractorInterface provideInteractor(
      AccountConfigurationModule instance,
      AccountConfigurationDataManagerInterface accountConfigurationDataManagerInterface) {
    // A null interactor from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(accountConfigurationDataManagerInterface));
  }
}
