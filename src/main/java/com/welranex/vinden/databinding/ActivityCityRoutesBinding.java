/*
 * Turns the activity_city_routes layout into a holder of typed view references. Both inflate
 * overloads end in bind, and bind also accepts a root that was inflated elsewhere. bind finds the
 * filter card, search field, route list, toolbar and empty-list label under the root. It builds
 * the holder only when all five exist, so every public field is non-null afterwards.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityCityRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView containerFilter;

  @NonNull
  public final EditText etSearchRoute;

  @NonNull
  public final RecyclerView listSearchRoutes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvListEmpty;

  private ActivityCityRoutesBinding(@NonNull LinearLayout rootView,
                                    @NonNull CardView containerFilter, @NonNull EditText etSearchRoute,
                                    @NonNull RecyclerView listSearchRoutes, @NonNull Toolbar toolbar,
                                    @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.containerFilter = containerFilter;
    this.etSearchRoute = etSearchRoute;
    this.listSearchRoutes = listSearchRoutes;
    this.toolbar = toolbar;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityRoutesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root instead
    // of the parent; a given parent still supplies the layout params. With attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_city_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id on the first view
    // not found. If the card exists but et_search_route does not, id stops at et_search_route and
    // the later lookups never run.
    missingId: {
      id = R.id.container_filter;
      CardView containerFilter = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.et_search_route;
      EditText etSearchRoute = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchRoute == null) {
        break missingId;
      }

      id = R.id.list_search_routes;
      RecyclerView listSearchRoutes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listSearchRoutes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCityRoutesBinding((LinearLayout) rootView, containerFilter, etSearchRoute,
          listSearchRoutes, toolbar, tvListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
