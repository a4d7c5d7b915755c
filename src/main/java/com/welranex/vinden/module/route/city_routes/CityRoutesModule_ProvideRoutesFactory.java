/*
 * Supplies the screen's navigation object, which needs no dependencies, so the factory holds only
 * the module. Every get() asks the module again, and because the module creates a new
 * CityRoutesNavigation per call, repeated requests return distinct instances.
 */
package com.welranex.vinden.module.route.city_routes;

import com.welranex.vinden.module.route.city_routes.router.CityRoutesNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityRoutesModule_ProvideRoutesFactory implements Factory<CityRoutesNavigationInterface> {
  private final CityRoutesModule module;

  public CityRoutesModule_ProvideRoutesFactory(CityRoutesModule module) {
    this.module = module;
  }

  @Override
  public CityRoutesNavigationInterface get() {
    return provideRoutes(module);
  }

  public static CityRoutesModule_ProvideRoutesFactory create(CityRoutesModule module) {
    return new CityRoutesModule_ProvideRoutesFactory(module);
  }

  public static CityRoutesNavigationInterface provideRoutes(CityRoutesModule instance) {
    // Throws NullPointerException if the module ever returns null instead of a navigation object.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutes());
  }
}
