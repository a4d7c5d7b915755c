/*
 * Creates PaymentCodiDataManager directly through its constructor instead of through
 * PaymentCodiModule, so no null check is applied to the result. get() resolves the gateway, the
 * DaoSession and the Context on every call and builds a new manager each time, because the factory
 * holds no instance. The module's data-manager route takes a DaoSessionClient, while this one
 * needs a DaoSession itself.
 */
package com.welranex.vinden.module.home.payment_codi.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.codi.IPaymentCodiGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCodiDataManager_Factory implements Factory<PaymentCodiDataManager> {
  private final Provider<IPaymentCodiGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public PaymentCodiDataManager_Factory(Provider<IPaymentCodiGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentCodiDataManager get() {
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static PaymentCodiDataManager_Factory create(Provider<IPaymentCodiGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new PaymentCodiDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  /**
   * Static constructor call for callers that already hold the three dependencies. The argument
   * order matches the constructor: gateway, session, context.
   */
  public static PaymentCodiDataManager newInstance(IPaymentCodiGatewayV2 gateway,
      DaoSession daoSession, Context context) {
    return new PaymentCodiDataManager(gateway, daoSession, context);
  }
}
