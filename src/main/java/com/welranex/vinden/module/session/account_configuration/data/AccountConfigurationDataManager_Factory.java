/*
 * Dagger-generated factory that builds AccountConfigurationDataManager. create stores five
 * providers. Each get call pulls one value from every provider and hands them to newInstance,
 * which calls the @Inject constructor. Nothing is cached here, so each get call builds a new
 * manager with freshly provided dependencies.
 */
package com.welranex.vinden.module.session.account_configuration.data;

import android.content.Context;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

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
public final class AccountConfigurationDataManager_Factory implements Factory<AccountConfigurationDataManager> {
  // One provider for each constructor parameter; none is read until get is called.
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  public AccountConfigurationDataManager_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider,
      Provider<IUserDataGateway> userDataGatewayProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
  }

  @Override
  public AccountConfigurationDataManager get() {
    // Values are passed in constructor order: DaoSession, account gateway, preferences, Context,
    // user data gateway.
    return newInstance(daoSessionProvider.get(), accountGatewayProvider.get(), appPreferencesProvider.get(), contextProvider.get(), userDataGatewayProvider.get());
  }

  // Static entry point the generated component uses to wire the five providers into a factory.
  public static AccountConfigurationDataManager_Factory create(
      Provider<DaoSession> daoSessionProvider, Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider,
      Provider<IUserDataGateway> userDataGatewayProvider) {
    return new AccountConfigurationDataManager_Factory(daoSessionProvider, accountGatewayProvider, appPreferencesProvider, contextProvider, userDataGatewayProvider);
  }

  // Builds a manager from ready values without any provider, by calling the constructor directly.
  public static AccountConfigurationDataManager newInstance(DaoSession daoSession,
      IAccountGateway accountGateway, AppPreferences appPreferences, Context context,
      IUserDataGateway usesrDataGateway) {
    return new AccountConfigurationDataManager(daoSession, accountGateway, appPreferences, context, usesrDataGateway);
  }
}
