/*
 * Supplies the checkout data manager by resolving an account gateway, a DaoSessionClient and a
 * Context from three Providers and passing them to CheckoutModule.INSTANCE.provideDataManager. The
 * module's result is null-checked before it is returned, so this binding never yields null. How
 * the three inputs are combined is decided by the module method alone.
 */
package com.welranex.vinden.module.home.checkout;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.checkout.data.CheckoutDataManagerInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CheckoutModule_ProvideDataManagerFactory implements Factory<CheckoutDataManagerInterface> {
  // All three Providers are read only inside get(), never when the factory is created.
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public CheckoutModule_ProvideDataManagerFactory(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutDataManagerInterface get() {
    // Each get() resolves all three Providers again, in the order gateway, client, context, and
    // calls the module anew; this class keeps no cached result.
    return provideDataManager(accountGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static CheckoutModule_ProvideDataManagerFactory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new CheckoutModule_ProvideDataManagerFactory(accountGatewayProvider, clientProvider, contextProvider);
  }

  public static CheckoutDataManagerInterface provideDataManager(
      IAccountGateway accountGateway, DaoSessionClient client, Context context) {
    // A null from the module becomes a NullPointerException here rather than being handed on to
    // anything that takes a CheckoutDataManagerInterface, such as the interactor factory.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideDataManager(accountGateway, client, context));
  }
}
