/*
 * Builds the screen's data manager on demand: each get() fetches a DaoSessionClient from its
 * provider and hands it to the module, which wraps the client's session in a new
 * CityRoutesDataManager. The factory stores only the module and the provider, so no manager is
 * cached between calls.
 */
package com.welranex.vinden.module.route.city_routes;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.route.city_routes.data.CityRoutesDataManagerInterface;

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
public final class CityRoutesModule_ProvideDataManagerFactory implements Factory<CityRoutesDataManagerInterface> {
  private final CityRoutesModule module;

  private final Provider<DaoSessionClient> clientProvider;

  public CityRoutesModule_ProvideDataManagerFactory(CityRoutesModule module,
      Provider<DaoSessionClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CityRoutesDataManagerInterface get() {
    return provideDataManager(module, clientProvider.get());
  }

  public static CityRoutesModule_ProvideDataManagerFactory create(CityRoutesModule module,
      Provider<DaoSessionClient> clientProvider) {
    return new CityRoutesModule_ProvideDataManagerFactory(module, clientProvider);
  }

  public static CityRoutesDataManagerInterface provideDataManager(CityRoutesModule instance,
      DaoSessionClient client) {
    // A null from the module method raises NullPointerException at this point instead of reaching
    // the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(client));
  }
}
