/*
 * Supplies the payment data manager from three dependencies: the codi gateway, a DaoSessionClient
 * and a Context. get() resolves the three providers in that order on every call and hands them to
 * provideDataManager, which defers to PaymentCodiModule.INSTANCE. The factory keeps no instance of
 * its own, so whether a manager is reused depends on how the providers and the module are bound.
 */
package com.welranex.vinden.module.home.payment_codi;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.payment_codi.data.PaymentCodiDataManagerInterface;
import com.welranex.vinden.network.gateway.codi.IPaymentCodiGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCodiModule_ProvideDataManagerFactory implements Factory<PaymentCodiDataManagerInterface> {
  private final Provider<IPaymentCodiGatewayV2> gatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * has no effect on the gateway, the database client or the context.
   */
  public PaymentCodiModule_ProvideDataManagerFactory(
      Provider<IPaymentCodiGatewayV2> gatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentCodiDataManagerInterface get() {
    return provideDataManager(gatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static PaymentCodiModule_ProvideDataManagerFactory create(
      Provider<IPaymentCodiGatewayV2> gatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new PaymentCodiModule_ProvideDataManagerFactory(gatewayProvider, clientProvider, contextProvider);
  }

  public static PaymentCodiDataManagerInterface provideDataManager(IPaymentCodiGatewayV2 gateway,
      DaoSessionClient client, Context context) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of injecting null.
    return Preconditions.checkNotNullFromProvides(PaymentCodiModule.INSTANCE.provideDataManager(gateway, client, context));
  }
}
