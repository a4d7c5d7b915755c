/*
 * Hilt entry point installed in the ActivityComponent; Hilt_FavoriteActivity casts its component
 * to it and calls injectFavoriteActivity to fill the activity's fields.
 */
package com.welranex.vinden.module.home.favorite.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
