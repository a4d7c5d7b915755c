/*
 * Exposes FavoriteModule's provideActivity binding to Dagger. It turns the generic Activity from
 * its provider into the FavoriteActivity that the favorite screen's view and router bindings
 * depend on.
 */
package com.welranex.vinden.module.home.favorite;

import android.app.Activity;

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
public final class FavoriteModule_ProvideActivityFactory implements Factory<FavoriteActivity> {
  private final Provider<Activity> activityProvider;

  public FavoriteModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavoriteActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static FavoriteModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
    return new FavoriteModule_ProvideActivityFactory(activityProvider);
  }

  public static FavoriteActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // FavoriteActivity fails here instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(FavoriteModule.INSTANCE.provideActivity(activity));
  }
}
