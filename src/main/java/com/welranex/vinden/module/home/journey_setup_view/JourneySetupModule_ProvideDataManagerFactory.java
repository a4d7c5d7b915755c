/*
 * Builds the JourneySetupInterface data manager for Dagger from three dependencies: a route
 * gateway, a DaoSessionClient and a Context. Each get() pulls one value from every provider, in
 * the order gateway, client, context, and hands them to JourneySetupModule's provideDataManager.
 * Nothing is stored between calls, so each call runs the module method again.
 */
package com.welranex.vinden.module.home.journey_setup_view;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.journey_setup_view.data.JourneySetupInterface;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JourneySetupModule_ProvideDataManagerFactory implements Factory<JourneySetupInterface> {
  private final Provider<IRouterGatewayImp> trasporGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public JourneySetupModule_ProvideDataManagerFactory(
      Provider<IRouterGatewayImp> trasporGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JourneySetupInterface get() {
    // The provider order here matches the parameter order of provideDataManager; the three types
    // differ, so a mismatch would not compile.
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static JourneySetupModule_ProvideDataManagerFactory create(
      Provider<IRouterGatewayImp> trasporGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new JourneySetupModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  // Lets a caller that already holds the three objects skip the providers; the module result is
  // null-checked, so a null data manager raises an exception here rather than being injected.
  public static JourneySetupInterface provideDataManager(IRouterGatewayImp trasporGateway,
      DaoSessionClient client, Context context) {
    return Preconditions.checkNotNullFromProvides(JourneySetupModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
