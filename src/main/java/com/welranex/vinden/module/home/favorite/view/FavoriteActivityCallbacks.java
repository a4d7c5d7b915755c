package com.welranex.vinden.module.home.favorite.view;

import i9.c_2;
import i9.e_2;

// Forwards the map listener callbacks to FavoriteActivity.
public final class FavoriteActivityCallbacks implements e_2, c_2 {
  public final FavoriteActivity activity;

  public FavoriteActivityCallbacks(FavoriteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b() {
    // b() forwards to onCameraMoved and e() to onCameraIdle on the wrapped activity.
    FavoriteActivity.onCameraMoved(activity);
  }

  @Override
  public void e() {
    FavoriteActivity.onCameraIdle(activity);
  }
}
