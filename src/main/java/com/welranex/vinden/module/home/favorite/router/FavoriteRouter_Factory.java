/*
 * Dagger factory that builds a FavoriteRouter bound to a FavoriteActivity. get fetches the
 * activity from its provider at call time and passes it to newInstance, which invokes the
 * constructor, so each call yields a new router.
 */
package com.welranex.vinden.module.home.favorite.router;

import com.welranex.vinden.module.home.favorite.view.FavoriteActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class FavoriteRouter_Factory implements Factory<FavoriteRouter> {
  private final Provider<FavoriteActivity> activityProvider;

  public FavoriteRouter_Factory(Provider<FavoriteActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavoriteRouter get() {
    // The router gets whatever activity the provider returns at the moment get is called.
    return newInstance(activityProvider.get());
  }

  public static FavoriteRouter_Factory create(Provider<FavoriteActivity> activityProvider) {
    return new FavoriteRouter_Factory(activityProvider);
  }

  public static FavoriteRouter newInstance(FavoriteActivity activity) {
    return new FavoriteRouter(activity);
  }
}
