/*
 * Supplies the favorite screen's FavoriteContract.Router via FavoriteModule.provideRouter,
 * building it from the FavoriteActivity that the activity provider yields.
 */
package com.welranex.vinden.module.home.favorite;

import com.welranex.vinden.module.home.favorite.FavoriteContract.Router;
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity;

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
public final class FavoriteModule_ProvideRouterFactory implements Factory<Router> {
  private final Provider<FavoriteActivity> activityProvider;

  public FavoriteModule_ProvideRouterFactory(Provider<FavoriteActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Router get() {
    // Each call resolves the activity again and asks the module for a router; sharing across calls
    // depends on the module and the activity binding.
    return provideRouter(activityProvider.get());
  }

  public static FavoriteModule_ProvideRouterFactory create(
      Provider<FavoriteActivity> activityProvider) {
    return new FavoriteModule_ProvideRouterFactory(activityProvider);
  }

  public static Router provideRouter(FavoriteActivity activity) {
    // Fails with NullPointerException if the module hands back a null router.
    return Preconditions.checkNotNullFromProvides(FavoriteModule.INSTANCE.provideRouter(activity));
  }
}
