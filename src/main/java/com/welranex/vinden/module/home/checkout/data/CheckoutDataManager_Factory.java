/*
 * Builds CheckoutDataManager instances for Dagger from an account gateway, a DaoSession and an
 * Android Context. The three providers are held from construction. Each get() asks every provider
 * for a value and passes them, in that order, through newInstance to the CheckoutDataManager
 * constructor.
 */
package com.welranex.vinden.module.home.checkout.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutDataManager_Factory implements Factory<CheckoutDataManager> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public CheckoutDataManager_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutDataManager get() {
    // Every call pulls fresh values from the providers and constructs a new manager, since this
    // class keeps no instance between calls.
    return newInstance(accountGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static CheckoutDataManager_Factory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new CheckoutDataManager_Factory(accountGatewayProvider, daoSessionProvider, contextProvider);
  }

  /**
   * This static path skips the providers, so a caller that already holds the three dependencies
   * can build the same object directly.
   */
  public static CheckoutDataManager newInstance(IAccountGateway accountGateway,
      DaoSession daoSession, Context context) {
    return new CheckoutDataManager(accountGateway, daoSession, context);
  }
}
