/*
 * Wraps the route list layout in an object that holds its root LinearLayout and five child views,
 * so callers reach them through fields instead of repeated lookups. Either inflate overload
 * creates the layout and hands it to bind. bind looks up each required child by id in a fixed
 * order and builds the instance only when all five are present; otherwise it throws. The fields
 * are final, so one instance stays tied to one inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentRouteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerTitleSection;

  @NonNull
  public final ImageView imgSection;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final TextView tvRoutesEmpty;

  @NonNull
  public final TextView tvTitleCollapse;

  private FragmentRouteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTitleSection, @NonNull ImageView imgSection,
      @NonNull RecyclerView rvRoutes, @NonNull TextView tvRoutesEmpty,
      @NonNull TextView tvTitleCollapse) {
    this.rootView = rootView;
    this.containerTitleSection = containerTitleSection;
    this.imgSection = imgSection;
    this.rvRoutes = rvRoutes;
    this.tvRoutesEmpty = tvRoutesEmpty;
    this.tvTitleCollapse = tvTitleCollapse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent-derived layout params and is not
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here. The addView below does the attaching, and a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.container_title_section;
      LinearLayout containerTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleSection == null) {
        break missingId;
      }

      id = R.id.img_section;
      ImageView imgSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.rv_routes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.tv_routes_empty;
      TextView tvRoutesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutesEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_collapse;
      TextView tvTitleCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCollapse == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new FragmentRouteListBinding((LinearLayout) rootView, containerTitleSection, imgSection,
          rvRoutes, tvRoutesEmpty, tvTitleCollapse);
    }
    // Example: if rv_routes is absent, the first two lookups passed and id still holds
    // R.id.rv_routes. The message then ends with its resource name, of the form
    // package:id/rv_routes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
