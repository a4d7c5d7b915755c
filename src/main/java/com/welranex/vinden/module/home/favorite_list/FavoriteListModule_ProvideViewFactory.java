/*
 * Dagger factory for FavoriteListModule's provideView binding, exposing a FavoriteListActivity as
 * the FavoriteListContract.View. get resolves the activity and passes it to the static
 * provideView, which delegates to the module singleton.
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
public final class FavoriteListModule_ProvideViewFactory implements Factory<FavoriteListContract.View> {
  private final Provider<FavoriteListActivity> activityProvider;

  public FavoriteListModule_ProvideViewFactory(Provider<FavoriteListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavoriteListContract.View get() {
    return provideView(activityProvider.get());
  }

  public static FavoriteListModule_ProvideViewFactory create(
      Provider<FavoriteListActivity> activityProvider) {
    return new FavoriteListModule_ProvideViewFactory(activityProvider);
  }

  public static FavoriteListContract.View provideView(FavoriteListActivity activity) {
    // A null view from the module throws here instead of being handed on as a null binding.
    return Preconditions.checkNotNullFromProvides(FavoriteListModule.INSTANCE.provideView(activity));
  }
}
