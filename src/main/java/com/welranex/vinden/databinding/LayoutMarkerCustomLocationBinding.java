/*
 * Wraps the custom-location marker layout, whose RelativeLayout root has no bound children, so the
 * binding only holds and returns that root. inflate builds the view, optionally adds it to a
 * parent, and passes it to bind.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding for layout layout_marker_custom_location.xml.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public final class LayoutMarkerCustomLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutMarkerCustomLocationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutMarkerCustomLocationBinding bind(@NonNull View view) {
    // No child lookup dereferences view here, so this explicit check is the only thing that
    // rejects a null view, using the message "rootView".
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RelativeLayout fails this cast with a ClassCastException.
    return new LayoutMarkerCustomLocationBinding((RelativeLayout) view);
  }

  @NonNull
  public static LayoutMarkerCustomLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerCustomLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marker_custom_location, parent, false);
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
