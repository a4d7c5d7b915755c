/*
 * Binds the active route-unit marker layout: a RelativeLayout root with one ImageView for the unit
 * position. The inflate overloads produce the root view, and bind looks up that ImageView and
 * throws if it is absent, so a returned instance always has both fields set.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding class for layout layout_marker_route_unit_active.xml.
 */

public final class LayoutMarkerRouteUnitActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUnitPosition;

  private LayoutMarkerRouteUnitActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUnitPosition) {
    this.rootView = rootView;
    this.imgUnitPosition = imgUnitPosition;
  }

  @NonNull
  public static LayoutMarkerRouteUnitActiveBinding bind(@NonNull View view) {
    // A null result, whether the ID is absent from the layout or the view sits outside this root,
    // ends in the NullPointerException below naming img_unit_position.
    ImageView imgUnitPosition = (ImageView) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.img_unit_position);
    if (imgUnitPosition == null) {
      String missingId = view.getResources().getResourceName(com.welranex.vinden.R.id.img_unit_position);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutMarkerRouteUnitActiveBinding((RelativeLayout) view, imgUnitPosition);
  }

  @NonNull
  public static LayoutMarkerRouteUnitActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerRouteUnitActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. The view is attached afterward by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.welranex.vinden.R.layout.layout_marker_route_unit_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
