/*
 * Supplies FavoriteListRouter objects for Dagger, each built around the FavoriteListActivity that
 * one provider returns. get asks the provider on every call and passes the activity to
 * newInstance, so each router is tied to whichever activity that provider yields.
 */
package com.welranex.vinden.module.home.favorite_list.router;

import com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteListRouter_Factory implements Factory<FavoriteListRouter> {
  private final Provider<FavoriteListActivity> activityProvider;

  public FavoriteListRouter_Factory(Provider<FavoriteListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavoriteListRouter get() {
    return newInstance(activityProvider.get());
  }

  public static FavoriteListRouter_Factory create(
      Provider<FavoriteListActivity> activityProvider) {
    return new FavoriteListRouter_Factory(activityProvider);
  }

  /**
   * Builds a router from an activity already in hand.
   */
  public static FavoriteListRouter newInstance(FavoriteListActivity activity) {
    return new FavoriteListRouter(activity);
  }
}
