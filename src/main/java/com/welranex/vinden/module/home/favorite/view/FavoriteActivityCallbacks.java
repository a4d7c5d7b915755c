/*
 * Adapts a FavoriteActivity to two GoogleMap camera listeners by calling static FavoriteActivity
 * methods with the stored activity.
 */
package com.welranex.vinden.module.home.favorite.view;

import com.google.android.gms.maps.GoogleMap;

// Forwards the map listener callbacks to FavoriteActivity.
public final class FavoriteActivityCallbacks implements GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {
  public final FavoriteActivity activity;

  public FavoriteActivityCallbacks(FavoriteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCameraMove() {
    // Fires repeatedly while the camera is moving.
    FavoriteActivity.onCameraMoved(activity);
  }

  @Override
  public void onCameraIdle() {
    // Fires once the camera movement has stopped.
    FavoriteActivity.onCameraIdle(activity);
  }
}
