/*
 * Builds PinVerificationDataManager objects from three providers: a card gateway, a DaoSession and
 * an Android Context. Each get() call reads one value from every provider and passes them to
 * newInstance, which constructs a new manager each time. The static create method wraps the three
 * providers in a factory for the dependency graph.
 */
package com.welranex.vinden.module.home.pin_verification.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PinVerificationDataManager_Factory implements Factory<PinVerificationDataManager> {
  private final Provider<ITrasportCardGatewayV2> trasportGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public PinVerificationDataManager_Factory(
      Provider<ITrasportCardGatewayV2> trasportGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.trasportGatewayProvider = trasportGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinVerificationDataManager get() {
    // Providers are read in constructor-argument order: gateway, then DaoSession, then Context. If
    // any provider throws, no manager is built.
    return newInstance(trasportGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static PinVerificationDataManager_Factory create(
      Provider<ITrasportCardGatewayV2> trasportGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new PinVerificationDataManager_Factory(trasportGatewayProvider, daoSessionProvider, contextProvider);
  }

  // This method is static, so code that already holds the three values can build a manager without
  // a factory instance or any providers.
  public static PinVerificationDataManager newInstance(ITrasportCardGatewayV2 trasportGateway,
      DaoSession daoSession, Context context) {
    return new PinVerificationDataManager(trasportGateway, daoSession, context);
  }
}
