/*
 * Gives typed access to the views of layout_home, a RelativeLayout root whose children include
 * LinearLayouts, a CardView, FrameLayouts, an ImageView, TextViews and a Material
 * FloatingActionButton. inflate passes the inflated root to bind, which resolves thirteen required
 * children by id and reuses the root itself as mapRelativeLayout before building the instance. A
 * missing child makes bind throw NullPointerException naming that id, so the layout and these
 * lookups must change together.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Clase para hacer Binding del layout {@code layout_home}
 */
public final class LayoutHomeBinding implements ViewBinding {
  /**
   * The same object as mapRelativeLayout; both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPlan;

  /**
   * This is a LinearLayout, while cvMenuBottomHome2 below is a CardView. Each cast in bind must
   * match the view type in the layout, or it throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvMenuBottomHome;

  @NonNull
  public final CardView cvMenuBottomHome2;

  @NonNull
  public final FloatingActionButton fabCurrentLocation;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LinearLayout lyCurrentLocation;

  @NonNull
  public final LinearLayout lyNearbyRoutes;

  @NonNull
  public final LinearLayout lyNightRoutes;

  /**
   * Not a looked-up child: the only constructor call passes the root view here, so this always
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout mapRelativeLayout;

  @NonNull
  public final FrameLayout routesContainer;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvNearbyRoutes;

  @NonNull
  public final TextView tvNightRoutes;

  private LayoutHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnPlan,
      @NonNull LinearLayout cvMenuBottomHome, @NonNull CardView cvMenuBottomHome2,
      @NonNull FloatingActionButton fabCurrentLocation, @NonNull FrameLayout flSearchContainer,
      @NonNull ImageView imageView27, @NonNull LinearLayout lyCurrentLocation,
      @NonNull LinearLayout lyNearbyRoutes, @NonNull LinearLayout lyNightRoutes,
      @NonNull RelativeLayout mapRelativeLayout, @NonNull FrameLayout routesContainer,
      @NonNull TextView textView16, @NonNull TextView tvNearbyRoutes,
      @NonNull TextView tvNightRoutes) {
    this.rootView = rootView;
    this.btnPlan = btnPlan;
    this.cvMenuBottomHome = cvMenuBottomHome;
    this.cvMenuBottomHome2 = cvMenuBottomHome2;
    this.fabCurrentLocation = fabCurrentLocation;
    this.flSearchContainer = flSearchContainer;
    this.imageView27 = imageView27;
    this.lyCurrentLocation = lyCurrentLocation;
    this.lyNearbyRoutes = lyNearbyRoutes;
    this.lyNightRoutes = lyNightRoutes;
    this.mapRelativeLayout = mapRelativeLayout;
    this.routesContainer = routesContainer;
    this.textView16 = textView16;
    this.tvNearbyRoutes = tvNearbyRoutes;
    this.tvNightRoutes = tvNightRoutes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated detached, without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated view; inflating with attach true would return
      // the parent instead. A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id set to the view just tried, so the
    // error path below reports the first missing view in this order.
    missingId: {
      id = R.id.btnPlan;
      LinearLayout btnPlan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.cv_menu_bottom_home;
      LinearLayout cvMenuBottomHome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvMenuBottomHome == null) {
        break missingId;
      }

      id = R.id.cv_menu_bottom_home2;
      CardView cvMenuBottomHome2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMenuBottomHome2 == null) {
        break missingId;
      }

      id = R.id.fab_current_location;
      FloatingActionButton fabCurrentLocation =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCurrentLocation == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.ly_current_location;
      LinearLayout lyCurrentLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ly_nearby_routes;
      LinearLayout lyNearbyRoutes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyNearbyRoutes == null) {
        break missingId;
      }

      id = R.id.ly_night_routes;
      LinearLayout lyNightRoutes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyNightRoutes == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup, so this step cannot break out of the
      // block. A root that is not a RelativeLayout throws ClassCastException here, before
      // routes_container is tried.
      RelativeLayout mapRelativeLayout = (RelativeLayout) rootView;

      id = R.id.routes_container;
      FrameLayout routesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (routesContainer == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_nearby_routes;
      TextView tvNearbyRoutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyRoutes == null) {
        break missingId;
      }

      id = R.id.tv_night_routes;
      TextView tvNightRoutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightRoutes == null) {
        break missingId;
      }

      // The first argument and mapRelativeLayout are the same object, so getRoot() and
      // mapRelativeLayout return one view.
      return new LayoutHomeBinding((RelativeLayout) rootView, btnPlan, cvMenuBottomHome,
          cvMenuBottomHome2, fabCurrentLocation, flSearchContainer, imageView27, lyCurrentLocation,
          lyNearbyRoutes, lyNightRoutes, mapRelativeLayout, routesContainer, textView16,
          tvNearbyRoutes, tvNightRoutes);
    }
    // The message carries the full resource name; for example, if tv_night_routes is absent, every
    // earlier lookup succeeded and the name ends in id/tv_night_routes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
