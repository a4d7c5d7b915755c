/*
 * Entry point in Hilt's activity component; the activity base class casts its component to this
 * type to inject a FavoriteListActivity's fields.
 */
package com.welranex.vinden.module.home.favorite_list.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FavoriteListActivity.class
)
public interface FavoriteListActivity_GeneratedInjector {
  void injectFavoriteListActivity(FavoriteListActivity favoriteListActivity);
}
