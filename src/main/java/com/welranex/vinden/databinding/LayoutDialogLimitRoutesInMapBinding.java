/*
 * Binds the layout_dialog_limit_routes_in_map layout, a LinearLayout root holding one required
 * CheckBox. inflate produces the tree, optionally adds it to a parent and hands it to bind. bind
 * returns a binding with the checkbox set, or throws a NullPointerException naming the missing id.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutDialogLimitRoutesInMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so another view class under checkbox_not_showing makes the cast in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final CheckBox checkboxNotShowing;

  private LayoutDialogLimitRoutesInMapBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxNotShowing) {
    this.rootView = rootView;
    this.checkboxNotShowing = checkboxNotShowing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLimitRoutesInMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation even when not attached. It must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static LayoutDialogLimitRoutesInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_limit_routes_in_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLimitRoutesInMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A single lookup guards construction. If the checkbox is absent, control leaves the block to
    // the error path.
    missingId: {
      id = R.id.checkbox_not_showing;
      CheckBox checkboxNotShowing = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotShowing == null) {
        break missingId;
      }

      return new LayoutDialogLimitRoutesInMapBinding((LinearLayout) rootView, checkboxNotShowing);
    }
    // The reported name would be "com.welranex.vinden:id/checkbox_not_showing", since it is the
    // only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
