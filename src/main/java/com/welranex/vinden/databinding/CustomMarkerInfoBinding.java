/*
 * Binds the custom_marker_info layout, whose LinearLayout root also serves as the dialogLayout
 * field and holds one required text view. inflate hands the tree to bind, which throws with the
 * resource name if tvInfoMessage is absent.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CustomMarkerInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the single root.
   */
  public final LinearLayout dialogLayout;

  public final TextView tvInfoMessage;

  private CustomMarkerInfoBinding(LinearLayout rootView,
      LinearLayout dialogLayout, TextView tvInfoMessage) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomMarkerInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomMarkerInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomMarkerInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself is the dialog layout
      LinearLayout dialogLayout = (LinearLayout) rootView;

      // The root cast above runs before id is assigned, so a root that is not a LinearLayout
      // throws ClassCastException before any lookup.
      id = R.id.tvInfoMessage;
      TextView tvInfoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      return new CustomMarkerInfoBinding((LinearLayout) rootView, dialogLayout, tvInfoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
