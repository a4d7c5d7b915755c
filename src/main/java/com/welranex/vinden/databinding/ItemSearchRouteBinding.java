/*
 * Provides typed access to the item_search_route layout: two CardViews, an ImageView and three
 * TextViews under a LinearLayout root. inflate turns R.layout.item_search_route into a view tree,
 * adds it to the parent only when asked, and returns bind's result. bind finds each child by id in
 * field order and throws on the first missing one rather than returning a partial binding.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchRouteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView containerRouteNumber;

  public final ImageView imgRouteType;

  public final CardView routeContainer;

  public final TextView tvName;

  public final TextView tvRouteDescription;

  public final TextView tvRouteNumber;

  /**
   * The constructor is private and is reached only from bind, with six views already checked for
   * null.
   */
  private ItemSearchRouteBinding(LinearLayout rootView, CardView containerRouteNumber,
      ImageView imgRouteType, CardView routeContainer, TextView tvName,
      TextView tvRouteDescription, TextView tvRouteNumber) {
    this.rootView = rootView;
    this.containerRouteNumber = containerRouteNumber;
    this.imgRouteType = imgRouteType;
    this.routeContainer = routeContainer;
    this.tvName = tvName;
    this.tvRouteDescription = tvRouteDescription;
    this.tvRouteNumber = tvRouteNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchRouteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchRouteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching means bind gets the layout's own root. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchRouteBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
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

      // route_container is searched among the root's descendants, so it is a CardView inside the
      // LinearLayout root, separate from what getRoot returns.
      id = R.id.route_container;
      CardView routeContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSearchRouteBinding((LinearLayout) rootView, containerRouteNumber, imgRouteType,
          routeContainer, tvName, tvRouteDescription, tvRouteNumber);
    }
    // For example, if tv_name is missing, the three earlier lookups succeeded and id holds
    // R.id.tv_name. The message names tv_name, and the two text views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
