/*
 * Supplies IHomeGateway from the module's provideHomeGateway, which takes no inputs, so the
 * factory holds only the module.
 */
package com.welranex.vinden.application;

import com.welranex.vinden.network.gateway.home.IHomeGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideHomeGatewayFactory implements Factory<IHomeGateway> {
  private final AppModule module;

  public AppModule_ProvideHomeGatewayFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IHomeGateway get() {
    // The module is reached on every get(), and the factory keeps no instance of its own.
    return provideHomeGateway(module);
  }

  public static AppModule_ProvideHomeGatewayFactory create(AppModule module) {
    return new AppModule_ProvideHomeGatewayFactory(module);
  }

  public static IHomeGateway provideHomeGateway(AppModule instance) {
    // A null from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeGateway());
  }
}
