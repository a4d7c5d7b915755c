/*
 * Binds the six child views of the item_search_route_home layout, whose root is a LinearLayout, to
 * typed public fields so callers skip their own lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id in a fixed order and creates the
 * holder only when every one is found. Otherwise it throws a NullPointerException naming the first
 * id it could not find. Every field is final and set once in the private constructor, so a holder
 * stays tied to one view tree.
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

public final class ItemSearchRouteHomeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView containerRouteNumber;

  @NonNull
  public final ImageView icTypeRoute;

  @NonNull
  public final LinearLayout routeContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRouteDescription;

  @NonNull
  public final TextView tvRouteNumber;

  private ItemSearchRouteHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView containerRouteNumber, @NonNull ImageView icTypeRoute,
      @NonNull LinearLayout routeContainer, @NonNull TextView tvName,
      @NonNull TextView tvRouteDescription, @NonNull TextView tvRouteNumber) {
    this.rootView = rootView;
    this.containerRouteNumber = containerRouteNumber;
    this.icTypeRoute = icTypeRoute;
    this.routeContainer = routeContainer;
    this.tvName = tvName;
    this.tvRouteDescription = tvRouteDescription;
    this.tvRouteNumber = tvRouteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ItemSearchRouteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. The root is
   * added by hand when attachToParent is true, and that path needs a non-null parent or addView
   * throws.
   */
  @NonNull
  public static ItemSearchRouteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_route_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRouteHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      // Each id is stored before its lookup so that the error path reports exactly the view that
      // failed.
      id = R.id.container_route_number;
      CardView containerRouteNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerRouteNumber == null) {
        break missingId;
      }

      id = R.id.ic_type_route;
      ImageView icTypeRoute = ViewBindings.findChildViewById(rootView, id);
      if (icTypeRoute == null) {
        break missingId;
      }

      id = R.id.route_container;
      LinearLayout routeContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeContainer == null) {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemSearchRouteHomeBinding((LinearLayout) rootView, containerRouteNumber,
          icTypeRoute, routeContainer, tvName, tvRouteDescription, tvRouteNumber);
    }
    // getResourceName returns the package:type/entry form; a missing tv_name, for example, gives a
    // message ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
