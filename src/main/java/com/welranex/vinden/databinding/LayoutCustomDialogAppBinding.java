/*
 * Binds the layout_custom_dialog_app layout, a RelativeLayout root holding two ConstraintLayouts
 * and a LinearLayout. Callers inflate through either inflate overload or wrap an existing tree
 * with bind. All three containers must be present, so a returned binding never holds null fields.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomDialogAppBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout only after the three children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layContentDialog;

  @NonNull
  public final ConstraintLayout layRootDialog;

  @NonNull
  public final LinearLayout parentLayout;

  private LayoutCustomDialogAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layContentDialog, @NonNull ConstraintLayout layRootDialog,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.layContentDialog = layContentDialog;
    this.layRootDialog = layRootDialog;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since the addView call is not guarded.
   */
  @NonNull
  public static LayoutCustomDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_dialog_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The two ConstraintLayouts are looked up by separate ids, so they are distinct views even
    // though they share a class.
    missingId: {
      id = R.id.layContentDialog;
      ConstraintLayout layContentDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layContentDialog == null) {
        break missingId;
      }

      id = R.id.layRootDialog;
      ConstraintLayout layRootDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layRootDialog == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Reached only when no break fired, meaning every required container exists under the root.
      return new LayoutCustomDialogAppBinding((RelativeLayout) rootView, layContentDialog,
          layRootDialog, parentLayout);
    }
    // Resolves the id of the first missing container, for example
    // "com.welranex.vinden:id/parentLayout", into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
