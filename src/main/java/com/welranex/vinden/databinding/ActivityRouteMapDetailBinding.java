/*
 * Builds the route-map detail screen's view tree from its layout resource and keeps typed
 * references to the root LinearLayout, two floating action buttons and the toolbar. inflate
 * creates the tree and passes it to bind. bind can also be called on a tree inflated elsewhere. It
 * throws on the first required child it cannot find, so a returned binding never holds a null
 * view.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityRouteMapDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabCurrentLocation;

  @NonNull
  public final FloatingActionButton imgTravelRoute;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRouteMapDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabCurrentLocation,
      @NonNull FloatingActionButton imgTravelRoute, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabCurrentLocation = fabCurrentLocation;
    this.imgTravelRoute = imgTravelRoute;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityRouteMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters and does not attach the root.
    // Attaching happens separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_route_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteMapDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_current_location;
      FloatingActionButton fabCurrentLocation = ViewBindings.findChildViewById(rootView, R.id.fab_current_location);
      if (fabCurrentLocation == null) {
        break missingId;
      }

      id = R.id.img_travel_route;
      FloatingActionButton imgTravelRoute = ViewBindings.findChildViewById(rootView, R.id.img_travel_route);
      if (imgTravelRoute == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRouteMapDetailBinding((LinearLayout) rootView, fabCurrentLocation,
          imgTravelRoute, toolbar);
    }
    // Reached only through a break, with id set to the first lookup that came back null. For
    // example, if only img_travel_route is absent, the message ends with the package-qualified
    // name ending in id/img_travel_route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
