/*
 * Supplies FavoriteListAdapter instances to Dagger, passing each one the LocationActivity that its
 * provider returns at get() time. It has the same shape as LocationRouter_Factory: one activity
 * provider and one constructor argument.
 */
package com.welranex.vinden.module.home.location.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteListAdapter_Factory implements Factory<FavoriteListAdapter> {
  private final Provider<LocationActivity> activityProvider;

  public FavoriteListAdapter_Factory(Provider<LocationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavoriteListAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static FavoriteListAdapter_Factory create(Provider<LocationActivity> activityProvider) {
    return new FavoriteListAdapter_Factory(activityProvider);
  }

  /**
   * Direct construction path from a given activity, bypassing the provider.
   */
  public static FavoriteListAdapter newInstance(LocationActivity activity) {
    return new FavoriteListAdapter(activity);
  }
}
