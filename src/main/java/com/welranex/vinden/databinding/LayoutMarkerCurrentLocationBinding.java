/*
 * Gives typed access to the current-location marker layout: a RelativeLayout root with one
 * circular profile image. Both inflate overloads inflate the view, attach it to a parent only on
 * request, and then call bind, which resolves the single child by ID.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding for layout layout_marker_current_location.xml.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class LayoutMarkerCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  private LayoutMarkerCurrentLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgProfile) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
  }

  @NonNull
  public static LayoutMarkerCurrentLocationBinding bind(@NonNull View view) {
    // With only one child there is no labeled block. A missing img_profile throws straight away,
    // and the message names that ID in its resource-name form.
    CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(view, R.id.img_profile);
    if (imgProfile == null) {
      String missingId = view.getResources().getResourceName(R.id.img_profile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a RelativeLayout, which is the type getRoot returns.
    return new LayoutMarkerCurrentLocationBinding((RelativeLayout) view, imgProfile);
  }

  @NonNull
  public static LayoutMarkerCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind always receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.layout_marker_current_location, parent, false);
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
