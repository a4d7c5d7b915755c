/*
 * Supplies the app-configuration data manager to Dagger's object graph by delegating to the
 * module's provideDataManager method. A factory instance holds the module plus two Providers. Each
 * get() call asks both providers for a value and passes them, with the module, to the static
 * provideDataManager. That method invokes the module and rejects a null result.
 */
package com.welranex.vinden.module.configuration.app_configuration;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.configuration.app_configuration.data.AppConfigurationManagerInterface;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;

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
public final class AppConfigurationModule_ProvideDataManagerFactory implements Factory<AppConfigurationManagerInterface> {
  // Module whose provideDataManager method does the actual construction; the factory receives it
  // rather than creating it.
  private final AppConfigurationModule module;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

  public AppConfigurationModule_ProvideDataManagerFactory(AppConfigurationModule module,
      Provider<DaoSessionClient> clientProvider, Provider<IRouterGatewayImp> iRouterGatewayImpProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
  }

  @Override
  public AppConfigurationManagerInterface get() {
    // Both providers are read on every call, and nothing here keeps the result, so each get() runs
    // the module method again.
    return provideDataManager(module, clientProvider.get(), iRouterGatewayImpProvider.get());
  }

  public static AppConfigurationModule_ProvideDataManagerFactory create(AppConfigurationModule module,
      Provider<DaoSessionClient> clientProvider, Provider<IRouterGatewayImp> iRouterGatewayImpProvider) {
    return new AppConfigurationModule_ProvideDataManagerFactory(module, clientProvider, iRouterGatewayImpProvider);
  }

  public static AppConfigurationManagerInterface provideDataManager(
      AppConfigurationModule instance, DaoSessionClient client, IRouterGatewayImp iRouterGatewayImp) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(client, iRouterGatewayImp));
  }
}
