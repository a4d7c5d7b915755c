/*
 * Exposes the screen's activity as its view interface. get() resolves a CityRoutesActivity from
 * its provider, whose binding itself casts the current Activity. The module then returns that same
 * object typed as CityRoutesViewInterface, so the view and the activity are one object, not a
 * separate view.
 */
package com.welranex.vinden.module.route.city_routes;

import com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesViewInterface;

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
public final class CityRoutesModule_ProvideViewFactory implements Factory<CityRoutesViewInterface> {
  private final CityRoutesModule module;

  private final Provider<CityRoutesActivity> activityProvider;

  public CityRoutesModule_ProvideViewFactory(CityRoutesModule module,
      Provider<CityRoutesActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CityRoutesViewInterface get() {
    return provideView(module, activityProvider.get());
  }

  public static CityRoutesModule_ProvideViewFactory create(CityRoutesModule module,
      Provider<CityRoutesActivity> activityProvider) {
    return new CityRoutesModule_ProvideViewFactory(module, activityProvider);
  }

  public static CityRoutesViewInterface provideView(CityRoutesModule instance,
      CityRoutesActivity activity) {
    // A null activity here results in NullPointerException, keeping a missing view from reaching
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
