/*
 * Builds the PIN verification data manager from a transport card gateway, a DaoSessionClient and a
 * Context, leaving construction to PinVerificationModule.INSTANCE.provideDataManager. get()
 * resolves all three providers each time it is called and returns the module's result after a
 * non-null check. create only stores the providers, so nothing is resolved until the first get().
 */
package com.welranex.vinden.module.home.pin_verification;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerInterface;
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PinVerificationModule_ProvideDataManagerFactory implements Factory<PinVerificationDataManagerInterface> {
  private final Provider<ITrasportCardGatewayV2> trasporGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public PinVerificationModule_ProvideDataManagerFactory(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinVerificationDataManagerInterface get() {
    // Providers are asked in order: gateway, client, context. Any of them that throws stops the
    // call before the module is reached.
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static PinVerificationModule_ProvideDataManagerFactory create(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new PinVerificationModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  public static PinVerificationDataManagerInterface provideDataManager(
      ITrasportCardGatewayV2 trasporGateway, DaoSessionClient client, Context context) {
    // A null from the module becomes a NullPointerException here. It is not passed on to the
    // interactor factory, which takes a provider of this manager type.
    return Preconditions.checkNotNullFromProvides(PinVerificationModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
