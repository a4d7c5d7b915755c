/*
 * Wraps the checker list screen layout in typed fields: a route header, a RecyclerView of checkers
 * and a toolbar. inflate builds R.layout.activity_checker_list and passes the tree to bind. bind
 * checks eight required IDs in order and either constructs the binding or throws
 * NullPointerException for the first absent one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

public final class ActivityCheckerListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts to LinearLayout, so another root type ends in
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView containerRouteNumber;

  @NonNull
  public final ImageView imgRouteType;

  @NonNull
  public final RecyclerView rvCheckers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRouteDescription;

  @NonNull
  public final TextView tvRouteNumber;

  @NonNull
  public final TextView tvScheduleRoute;

  /**
   * Private; bind is the only caller, and it passes eight checked, non-null views plus the root.
   */
  private ActivityCheckerListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView containerRouteNumber, @NonNull ImageView imgRouteType,
      @NonNull RecyclerView rvCheckers, @NonNull Toolbar toolbar, @NonNull TextView tvName,
      @NonNull TextView tvRouteDescription, @NonNull TextView tvRouteNumber,
      @NonNull TextView tvScheduleRoute) {
    this.rootView = rootView;
    this.containerRouteNumber = containerRouteNumber;
    this.imgRouteType = imgRouteType;
    this.rvCheckers = rvCheckers;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvRouteDescription = tvRouteDescription;
    this.tvRouteNumber = tvRouteNumber;
    this.tvScheduleRoute = tvScheduleRoute;
  }

  /**
   * Returns the view given to bind, which is the inflated layout when built via inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent. The caller must attach getRoot() somewhere.
   */
  @NonNull
  public static ActivityCheckerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards when asked, so the returned root
   * is the layout, not parent.
   */
  @NonNull
  public static ActivityCheckerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_checker_list, parent, false);
    // parent must be non-null whenever this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight IDs from container_route_number through tv_schedule_route in that order. Only
   * the first missing one is reported.
   */
  @NonNull
  public static ActivityCheckerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_route_number;
      CardView containerRouteNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerRouteNumber == null) {
        break missingId;
      }

      id = R.id.img_route_type;
      ImageView imgRouteType = ViewBindings.findChildViewById(rootView, id);
      if (imgRouteType == null) {
        break missingId;
      }

      id = R.id.rv_checkers;
      RecyclerView rvCheckers = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is also used by other layouts. The lookup only searches below this rootView,
      // so it finds this layout's own toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_route_description;
      TextView tvRouteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDescription == null) {
        break missingId;
      }

      id = R.id.tv_route_number;
      TextView tvRouteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteNumber == null) {
        break missingId;
      }

      id = R.id.tv_schedule_route;
      TextView tvScheduleRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleRoute == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root's type is checked by this cast.
      return new ActivityCheckerListBinding((LinearLayout) rootView, containerRouteNumber,
          imgRouteType, rvCheckers, toolbar, tvName, tvRouteDescription, tvRouteNumber,
          tvScheduleRoute);
    }
    // For example, with tv_schedule_route absent and everything before it present, id holds
    // R.id.tv_schedule_route, and the message ends in "id/tv_schedule_route".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
