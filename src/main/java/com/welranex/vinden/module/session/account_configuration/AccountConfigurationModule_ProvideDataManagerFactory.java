/*
 * Supplies the account configuration data manager. get() resolves the DAO session client, account
 * gateway, user-data gateway, Context and AppPreferences from their providers and hands them to
 * the module's provideDataManager. That method opens the session from the client and constructs
 * the manager. Each get() produces a new manager, and a null return is turned into a
 * NullPointerException before it reaches the interactor.
 */
package com.welranex.vinden.module.session.account_configuration;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.account_configuration.data.AccountConfigurationDataManagerInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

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
public final class AccountConfigurationModule_ProvideDataManagerFactory implements Factory<AccountConfigurationDataManagerInterface> {
  // Module whose provideDataManager reorders these inputs for the data manager constructor.
  private final AccountConfigurationModule module;

  // Yields the client itself; session() is called on it only inside the module method.
  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  // Context binding taken from the graph as is; this factory does not narrow it to application or
  // activity context.
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AccountConfigurationModule_ProvideDataManagerFactory(AccountConfigurationModule module,
      Provider<DaoSessionClient> clientProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AccountConfigurationDataManagerInterface get() {
    // Providers are read in this order: client, account gateway, user-data gateway, context,
    // preferences. This matches the module method's parameter order, not the data manager
    // constructor's.
    return provideDataManager(module, clientProvider.get(), accountGatewayProvider.get(), userDataGatewayProvider.get(), contextProvider.get(), appPreferencesProvider.get());
  }

  public static AccountConfigurationModule_ProvideDataManagerFactory create(AccountConfigurationModule module,
      Provider<DaoSessionClient> clientProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AccountConfigurationModule_ProvideDataManagerFactory(module, clientProvider, accountGatewayProvider, userDataGatewayProvider, contextProvider, appPreferencesProvider);
  }

  public static AccountConfigurationDataManagerInterface provideDataManager(
      AccountConfigurationModule instance, DaoSessionClient clientHelper,
      IAccountGateway accountGatewayService, IUserDataGateway userDataGatewayService,
      Context context, AppPreferences appPreferences) {
    // Fails with NullPointerException when the module returns null, keeping a null data manager
    // out of the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(clientHelper, accountGatewayService, userDataGatewayService, context, appPreferences));
  }
}
