/*
 * Builds BannerDataManagerInterface instances for the graph. get() resolves the banner gateway,
 * DaoSessionClient and Context providers in that order and forwards them to
 * HomeModule.provideDataManagerBanner, which creates the BannerDataManager. Nothing is cached, so
 * every get() resolves the three providers again and yields a new manager.
 */
package com.welranex.vinden.module.home.home;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.home.data.BannerDataManagerInterface;
import com.welranex.vinden.network.gateway.banner.dto.IBannerGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideDataManagerBannerFactory implements Factory<BannerDataManagerInterface> {
  private final HomeModule module;

  private final Provider<IBannerGatewayV2> iBannerGatewayV2Provider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are stored, not resolved, so constructing this factory creates no dependencies;
   * resolution waits until get().
   */
  public HomeModule_ProvideDataManagerBannerFactory(HomeModule module,
      Provider<IBannerGatewayV2> iBannerGatewayV2Provider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.iBannerGatewayV2Provider = iBannerGatewayV2Provider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerDataManagerInterface get() {
    return provideDataManagerBanner(module, iBannerGatewayV2Provider.get(), clientProvider.get(), contextProvider.get());
  }

  public static HomeModule_ProvideDataManagerBannerFactory create(HomeModule module,
      Provider<IBannerGatewayV2> iBannerGatewayV2Provider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new HomeModule_ProvideDataManagerBannerFactory(module, iBannerGatewayV2Provider, clientProvider, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, rather than letting a null manager
   * reach its consumer.
   */
  public static BannerDataManagerInterface provideDataManagerBanner(HomeModule instance,
      IBannerGatewayV2 iBannerGatewayV2, DaoSessionClient client, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataManagerBanner(iBannerGatewayV2, client, context));
  }
}
