/*
 * Supplies the favorite screen's FavoriteContract.View via FavoriteModule.provideView, taking it
 * from the FavoriteActivity that the activity provider yields.
 */
package com.welranex.vinden.module.home.favorite;

import com.welranex.vinden.module.home.favorite.FavoriteContract.View;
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
public final class FavoriteModule_ProvideViewFactory implements Factory<View> {
  private final Provider<FavoriteActivity> activityProvider;

  public FavoriteModule_ProvideViewFactory(Provider<FavoriteActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public View get() {
    // The view is whatever the module derives from the resolved activity; this factory adds no
    // caching of its own.
    return provideView(activityProvider.get());
  }

  public static FavoriteModule_ProvideViewFactory create(
      Provider<FavoriteActivity> activityProvider) {
    return new FavoriteModule_ProvideViewFactory(activityProvider);
  }

  public static View provideView(FavoriteActivity activity) {
    // Throws NullPointerException here if the module returns null, rather than letting a null view
    // reach consumers such as the presenter factory.
    return Preconditions.checkNotNullFromProvides(FavoriteModule.INSTANCE.provideView(activity));
  }
}
