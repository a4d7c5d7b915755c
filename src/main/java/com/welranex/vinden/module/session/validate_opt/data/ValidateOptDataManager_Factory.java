/*
 * Dagger factory that builds ValidateOptDataManager by calling its constructor directly. It passes
 * an account gateway, a user data gateway, a DaoSession and a Context, each taken fresh from its
 * provider on every get(). Unlike the module-based factories, it runs no null check on the result,
 * since a constructor cannot return null.
 */
package com.welranex.vinden.module.session.validate_opt.data;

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
public final class ValidateOptDataManager_Factory implements Factory<ValidateOptDataManager> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  /**
   * This takes a DaoSession itself, whereas the module's provideDataManager receives a
   * DaoSessionClient.
   */
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public ValidateOptDataManager_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateOptDataManager get() {
    return newInstance(accountGatewayProvider.get(), userDataGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static ValidateOptDataManager_Factory create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new ValidateOptDataManager_Factory(accountGatewayProvider, userDataGatewayProvider, daoSessionProvider, contextProvider);
  }

  public static ValidateOptDataManager newInstance(IAccountGateway accountGateway,
      IUserDataGateway userDataGateway, DaoSession daoSession, Context context) {
    // The arguments go to the constructor in the same order as the providers. newInstance also
    // serves callers that already hold the four values.
    return new ValidateOptDataManager(accountGateway, userDataGateway, daoSession, context);
  }
}
