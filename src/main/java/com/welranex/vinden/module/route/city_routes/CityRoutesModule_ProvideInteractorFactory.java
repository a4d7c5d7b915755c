/*
 * Produces the interactor by first resolving a data manager through its provider, then letting the
 * module wrap it in a CityRoutesIterator. Because the provider is called inside get(), every
 * interactor gets whatever the data manager binding yields at that moment, which under the
 * unscoped module binding is a new manager over the current session.
 */
package com.welranex.vinden.module.route.city_routes;

import com.welranex.vinden.module.route.city_routes.data.CityRoutesDataManagerInterface;
import com.welranex.vinden.module.route.city_routes.interactor.CityRouterInteractorInterface;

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
public final class CityRoutesModule_ProvideInteractorFactory implements Factory<CityRouterInteractorInterface> {
  private final CityRoutesModule module;

  private final Provider<CityRoutesDataManagerInterface> dataManagerProvider;

  public CityRoutesModule_ProvideInteractorFactory(CityRoutesModule module,
      Provider<CityRoutesDataManagerInterface> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CityRouterInteractorInterface get() {
    // The dependency is resolved here rather than in the constructor, so building the factory does
    // not reach the database session.
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static CityRoutesModule_ProvideInteractorFactory create(CityRoutesModule module,
      Provider<CityRoutesDataManagerInterface> dataManagerProvider) {
    return new CityRoutesModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static CityRouterInteractorInterface provideInteractor(CityRoutesModule instance,
      CityRoutesDataManagerInterface dataManagerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManagerInterface));
  }
}
