/*
 * Binds the item_route_home layout: a LinearLayout root with eight typed children, including a
 * CardView and a SwitchCompat alongside image and text views. inflate builds the tree from
 * R.layout.item_route_home, optionally adds it to a parent, and hands it to bind. bind looks up
 * each child by id in field order and builds the binding only when all eight are present. Fields
 * are final and set once, so each binding stays tied to a single view tree.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRouteHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerRoute;

  public final CardView containerRouteNumber;

  public final ImageView imgRouteStatus;

  public final ImageView imgRouteType;

  public final SwitchCompat scShowRoute;

  public final TextView tvName;

  public final TextView tvRouteDescription;

  public final TextView tvRouteNumber;

  /**
   * The constructor is private, and each argument comes from a successful lookup in bind, so every
   * public field is non-null.
   */
  private ItemRouteHomeBinding(LinearLayout rootView, LinearLayout containerRoute,
      CardView containerRouteNumber, ImageView imgRouteStatus, ImageView imgRouteType,
      SwitchCompat scShowRoute, TextView tvName, TextView tvRouteDescription,
      TextView tvRouteNumber) {
    this.rootView = rootView;
    this.containerRoute = containerRoute;
    this.containerRouteNumber = containerRouteNumber;
    this.imgRouteStatus = imgRouteStatus;
    this.imgRouteType = imgRouteType;
    this.scShowRoute = scShowRoute;
    this.tvName = tvName;
    this.tvRouteDescription = tvRouteDescription;
    this.tvRouteNumber = tvRouteNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRouteHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRouteHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view. A given parent only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.item_route_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRouteHomeBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.container_route;
      LinearLayout containerRoute = ViewBindings.findChildViewById(rootView, id);
      if (containerRoute == null) {
        break missingId;
      }

      id = R.id.container_route_number;
      CardView containerRouteNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerRouteNumber == null) {
        break missingId;
      }

      id = R.id.img_route_status;
      ImageView imgRouteStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgRouteStatus == null) {
        break missingId;
      }

      id = R.id.img_route_type;
      ImageView imgRouteType = ViewBindings.findChildViewById(rootView, id);
      if (imgRouteType == null) {
        break missingId;
      }

      // If the view with this id is not a SwitchCompat, the assignment throws ClassCastException
      // instead of reaching the null check.
      id = R.id.sc_show_route;
      SwitchCompat scShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (scShowRoute == null) {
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

      return new ItemRouteHomeBinding((LinearLayout) rootView, containerRoute, containerRouteNumber,
          imgRouteStatus, imgRouteType, scShowRoute, tvName, tvRouteDescription, tvRouteNumber);
    }
    // For example, if container_route and container_route_number are found but img_route_status is
    // absent, id here is R.id.img_route_status and the message names it. The five later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
