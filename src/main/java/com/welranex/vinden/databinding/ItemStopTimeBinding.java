/*
 * Binds twelve child views of the item_stop_time layout under a LinearLayout root: two CardViews,
 * three ImageViews, two LinearLayouts and five TextViews. A holder comes from either inflate
 * overload or from bind on an existing view. bind looks up the twelve ids one by one and returns
 * the holder only when all of them are present. The first id that cannot be found stops the
 * search, so later views are never looked up, and it is reported in a NullPointerException. Each
 * field points into the tree that getRoot returns.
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
import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemStopTimeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; all twelve public fields point at views found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final CardView containerRouteNumber;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final ImageView imgChair;

  @NonNull
  public final ImageView imgTrip;

  @NonNull
  public final LinearLayout linearHeaderStatus;

  @NonNull
  public final LinearLayout linearStatusBus;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvRouteDescription;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvRouteNumber;

  @NonNull
  public final TextView txtStatusBus;

  /**
   * Private, so a holder can only be made through bind, which has already checked every argument
   * for null.
   */
  private ItemStopTimeBinding(@NonNull LinearLayout rootView, @NonNull CardView container,
      @NonNull CardView containerRouteNumber, @NonNull ImageView imgBus,
      @NonNull ImageView imgChair, @NonNull ImageView imgTrip,
      @NonNull LinearLayout linearHeaderStatus, @NonNull LinearLayout linearStatusBus,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvRouteDescription,
      @NonNull TextView tvRouteName, @NonNull TextView tvRouteNumber,
      @NonNull TextView txtStatusBus) {
    this.rootView = rootView;
    this.container = container;
    this.containerRouteNumber = containerRouteNumber;
    this.imgBus = imgBus;
    this.imgChair = imgChair;
    this.imgTrip = imgTrip;
    this.linearHeaderStatus = linearHeaderStatus;
    this.linearStatusBus = linearStatusBus;
    this.tvArrivalTime = tvArrivalTime;
    this.tvRouteDescription = tvRouteDescription;
    this.tvRouteName = tvRouteName;
    this.tvRouteNumber = tvRouteNumber;
    this.txtStatusBus = txtStatusBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is neither attached nor given a
   * parent's layout params.
   */
  @NonNull
  public static ItemStopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attach set to false, and the root is added to parent afterwards.
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stop_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopTimeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id set.
    missingId: {
      // Lookups run in this order, so if both container and img_bus are missing, the error names
      // container.
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_route_number;
      CardView containerRouteNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerRouteNumber == null) {
        break missingId;
      }

      id = R.id.img_bus;
      ImageView imgBus = ViewBindings.findChildViewById(rootView, id);
      if (imgBus == null) {
        break missingId;
      }

      // This id is written imgChair, not snake_case like its neighbours. The layout's id must
      // match this spelling, or binding fails here.
      id = R.id.imgChair;
      ImageView imgChair = ViewBindings.findChildViewById(rootView, id);
      if (imgChair == null) {
        break missingId;
      }

      id = R.id.img_trip;
      ImageView imgTrip = ViewBindings.findChildViewById(rootView, id);
      if (imgTrip == null) {
        break missingId;
      }

      id = R.id.linear_header_status;
      LinearLayout linearHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderStatus == null) {
        break missingId;
      }

      id = R.id.linear_status_bus;
      LinearLayout linearStatusBus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusBus == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_route_description;
      TextView tvRouteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDescription == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_route_number;
      TextView tvRouteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteNumber == null) {
        break missingId;
      }

      id = R.id.txt_status_bus;
      TextView txtStatusBus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusBus == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the root is not a LinearLayout.
      return new ItemStopTimeBinding((LinearLayout) rootView, container, containerRouteNumber,
          imgBus, imgChair, imgTrip, linearHeaderStatus, linearStatusBus, tvArrivalTime,
          tvRouteDescription, tvRouteName, tvRouteNumber, txtStatusBus);
    }
    // For a missing txt_status_bus, getResourceName yields the package name followed by
    // ":id/txt_status_bus", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
