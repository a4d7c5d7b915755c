/*
 * Holds the view into which the rounded_corner_view layout was inflated, exposing no children.
 * inflate adds the layout's contents to the given parent and binds that parent, so getRoot returns
 * the caller's container.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding class for layout rounded_corner_view.xml.
 */

@SuppressWarnings({"unused", "NullableProblems"})
public final class RoundedCornerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RoundedCornerViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RoundedCornerViewBinding bind(@NonNull View view) {
    // This is the only check in bind. Any View type is accepted, since no cast is made.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new RoundedCornerViewBinding(view);
  }

  @NonNull
  public static RoundedCornerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", because the contents can only be
    // inflated into a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rounded_corner_view, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
