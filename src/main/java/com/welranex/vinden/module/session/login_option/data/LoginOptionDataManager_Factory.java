/*
 * Dagger Factory that builds a LoginOptionDataManager from four providers: the DAO session, the
 * account gateway, the user-data gateway and the Context. create wraps the providers once. Each
 * get() call reads every provider again and builds a new manager, so no instance is cached here,
 * and scoping is left to whatever component uses this factory. newInstance calls the injected
 * constructor directly, so it can also be used without providers.
 */
package com.welranex.vinden.module.session.login_option.data;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginOptionDataManager_Factory implements Factory<LoginOptionDataManager> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  private final Provider<Context> contextProvider;

  public LoginOptionDataManager_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<Context> contextProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginOptionDataManager get() {
    // Providers are read in constructor order (DAO session, account gateway, user-data gateway,
    // context) each time get() is called.
    return newInstance(daoSessionProvider.get(), accountGatewayProvider.get(), userDataGatewayProvider.get(), contextProvider.get());
  }

  public static LoginOptionDataManager_Factory create(Provider<DaoSession> daoSessionProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<Context> contextProvider) {
    return new LoginOptionDataManager_Factory(daoSessionProvider, accountGatewayProvider, userDataGatewayProvider, contextProvider);
  }

  // Keeps the argument order of the injected constructor, so a change to that constructor must be
  // matched here.
  public static LoginOptionDataManager newInstance(DaoSession daoSession, IAccountGateway gateway,
      IUserDataGateway userDataGateway, Context context) {
    return new LoginOptionDataManager(daoSession, gateway, userDataGateway, context);
  }
}
