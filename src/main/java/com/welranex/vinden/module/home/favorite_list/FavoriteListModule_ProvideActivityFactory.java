/*
 * Dagger factory exposing FavoriteListModule's provideActivity binding, which turns a plain
 * Activity into a FavoriteListActivity. get pulls the Activity from its provider and delegates to
 * the static provideActivity, which calls the module singleton INSTANCE.
 */
package com.welranex.vinden.module.home.favorite_list;

import android.app.Activity;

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
public final class FavoriteListModule_ProvideActivityFactory implements Factory<FavoriteListActivity> {
  private final Provider<Activity> activityProvider;

  public FavoriteListModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavoriteListActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static FavoriteListModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new FavoriteListModule_ProvideActivityFactory(activityProvider);
  }

  public static FavoriteListActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a missing activity fails here
    // rather than in code that uses it later.
    return Preconditions.checkNotNullFromProvides(FavoriteListModule.INSTANCE.provideActivity(activity));
  }
}
