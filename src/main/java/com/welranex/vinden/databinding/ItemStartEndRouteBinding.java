/*
 * Binds the item_start_end_route layout, whose root LinearLayout is also exposed as
 * containerStopTime, together with four child views found by id. inflate builds the tree and calls
 * bind. bind casts the root first, then looks up the children in order and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemStartEndRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so any change made through either field shows on both.
   */
  @NonNull
  public final LinearLayout containerStopTime;

  @NonNull
  public final ImageView icPoints;

  @NonNull
  public final ImageView imgStartEndRoute;

  @NonNull
  public final TextView tvCheckerName;

  @NonNull
  public final TextView tvTypeText;

  private ItemStartEndRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerStopTime, @NonNull ImageView icPoints,
      @NonNull ImageView imgStartEndRoute, @NonNull TextView tvCheckerName,
      @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.containerStopTime = containerStopTime;
    this.icPoints = icPoints;
    this.imgStartEndRoute = imgStartEndRoute;
    this.tvCheckerName = tvCheckerName;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from a parent.
   */
  @NonNull
  public static ItemStartEndRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only feeds layout params to inflate; attaching happens afterwards and needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemStartEndRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_start_end_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartEndRouteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the lookup that failed, which the code after
    // the block turns into the error message.
    missingId: {
      // The root view doubles as the stop time container
      LinearLayout containerStopTime = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      id = R.id.ic_points;
      ImageView icPoints = ViewBindings.findChildViewById(rootView, id);
      if (icPoints == null) {
        break missingId;
      }

      id = R.id.img_start_end_route;
      ImageView imgStartEndRoute = ViewBindings.findChildViewById(rootView, id);
      if (imgStartEndRoute == null) {
        break missingId;
      }

      id = R.id.tv_checker_name;
      TextView tvCheckerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckerName == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerStopTime.
      return new ItemStartEndRouteBinding((LinearLayout) rootView, containerStopTime, icPoints,
          imgStartEndRoute, tvCheckerName, tvTypeText);
    }
    // If tv_type_text is the first view absent, the message reads "Missing required view with ID:
    // " followed by the package name and ":id/tv_type_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
