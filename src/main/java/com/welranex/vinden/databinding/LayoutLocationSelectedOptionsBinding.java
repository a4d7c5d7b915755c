/*
 * Gives typed access to layout_location_selected_options: the LinearLayout root, also exposed as
 * locationSelectOptions, and two required CardViews. inflate hands the inflated root to bind,
 * which looks up option_add_favorite and then option_nearby_routes before building the instance.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Clase para hacer Binding del layout {@code layout_location_selected_options}
 */
public final class LayoutLocationSelectedOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind assigns it from rootView, not from a lookup.
   */
  @NonNull
  public final LinearLayout locationSelectOptions;

  @NonNull
  public final CardView optionAddFavorite;

  @NonNull
  public final CardView optionNearbyRoutes;

  private LayoutLocationSelectedOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationSelectOptions, @NonNull CardView optionAddFavorite,
      @NonNull CardView optionNearbyRoutes) {
    this.rootView = rootView;
    this.locationSelectOptions = locationSelectOptions;
    this.optionAddFavorite = optionAddFavorite;
    this.optionNearbyRoutes = optionNearbyRoutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSelectedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSelectedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the manual addView below keeps root as the inflated view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_location_selected_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSelectedOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than reporting a missing id.
      LinearLayout locationSelectOptions = (LinearLayout) rootView;

      id = R.id.option_add_favorite;
      CardView optionAddFavorite = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (optionAddFavorite == null) {
        break missingId;
      }

      id = R.id.option_nearby_routes;
      CardView optionNearbyRoutes = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (optionNearbyRoutes == null) {
        break missingId;
      }

      // The first two arguments are the same view, so getRoot() and locationSelectOptions return
      // one object.
      return new LayoutLocationSelectedOptionsBinding((LinearLayout) rootView,
          locationSelectOptions, optionAddFavorite, optionNearbyRoutes);
    }
    // id still holds the lookup that failed. With no option_nearby_routes, for example, the
    // message ends in id/option_nearby_routes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
