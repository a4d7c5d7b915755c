/*
 * Dagger factory for the navigation binding. It needs only the module instance, because
 * SelectLocationModule.provideRouter takes no arguments. Each get() asks the module again, so no
 * navigation object is cached here.
 */
package com.welranex.vinden.module.route.select_location;

import com.welranex.vinden.module.route.select_location.router.SelectLocationNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectLocationModule_ProvideRouterFactory implements Factory<SelectLocationNavigationInterface> {
  private final SelectLocationModule module;

  public SelectLocationModule_ProvideRouterFactory(SelectLocationModule module) {
    this.module = module;
  }

  @Override
  public SelectLocationNavigationInterface get() {
    return provideRouter(module);
  }

  public static SelectLocationModule_ProvideRouterFactory create(SelectLocationModule module) {
    return new SelectLocationModule_ProvideRouterFactory(module);
  }

  /**
   * A null from provideRouter throws NullPointerException through checkNotNullFromProvides.
   */
  public static SelectLocationNavigationInterface provideRouter(SelectLocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
