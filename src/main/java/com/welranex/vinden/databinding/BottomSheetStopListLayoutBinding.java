/*
 * Gives typed access to the bottom_sheet_stop_list_layout views: two text views and a separator
 * under a ConstraintLayout root. Inflation goes through bind, which checks the three ids in order
 * and throws naming the first absent one, so a returned binding never holds a null field.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetStopListLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView optDetail;

  public final TextView optMap;

  /**
   * Typed as a plain View and not cast in bind, so any view class carrying the separator id is
   * accepted.
   */
  public final View separator;

  private BottomSheetStopListLayoutBinding(ConstraintLayout rootView,
      TextView optDetail, TextView optMap, View separator) {
    this.rootView = rootView;
    this.optDetail = optDetail;
    this.optMap = optMap;
    this.separator = separator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetStopListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetStopListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_stop_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetStopListLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.opt_detail;
      TextView optDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optDetail == null) {
        break missingId;
      }

      id = R.id.opt_map;
      TextView optMap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optMap == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed; a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new BottomSheetStopListLayoutBinding((ConstraintLayout) rootView, optDetail, optMap,
          separator);
    }
    // Example: if opt_map is absent, the separator lookup never runs and the message names
    // opt_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
