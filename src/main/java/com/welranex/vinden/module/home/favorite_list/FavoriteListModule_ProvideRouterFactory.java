/*
 * Dagger factory for FavoriteListModule's provideRouter binding. get takes a FavoriteListActivity
 * from its provider and passes it to the static provideRouter, which asks the module singleton for
 * the FavoriteListContract.Router. The activity is resolved again on each call.
 */
package com.welranex.vinden.module.home.favorite_list;

import com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity;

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
public final class FavoriteListModule_ProvideRouterFactory implements Factory<FavoriteListContract.Router> {
  private final Provider<FavoriteListActivity> activityProvider;

  public FavoriteListModule_ProvideRouterFactory(Provider<FavoriteListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavoriteListContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static FavoriteListModule_ProvideRouterFactory create(
      Provider<FavoriteListActivity> activityProvider) {
    return new FavoriteListModule_ProvideRouterFactory(activityProvider);
  }

  public static FavoriteListContract.Router provideRouter(FavoriteListActivity activity) {
    // checkNotNullFromProvides makes a null router from the module fail immediately instead of
    // later, at navigation time.
    return Preconditions.checkNotNullFromProvides(FavoriteListModule.INSTANCE.provideRouter(activity));
  }
}
