/*
 * Binds the service suggestion-box layout: a LinearLayout root holding a required ImageView,
 * routes_error, and a required Spinner, sp_routes. inflate builds the tree and passes the root to
 * bind. bind looks up both children and returns an instance only when both are present, otherwise
 * throwing with the first missing id's resource name.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuggestionBoxServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView routesError;

  @NonNull
  public final Spinner spRoutes;

  private FragmentSuggestionBoxServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView routesError, @NonNull Spinner spRoutes) {
    this.rootView = rootView;
    this.routesError = routesError;
    this.spRoutes = spRoutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBoxServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBoxServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_suggestion_box_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBoxServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // routes_error is checked before sp_routes, so when both are missing the error names
    // routes_error.
    missingId: {
      id = R.id.routes_error;
      ImageView routesError = ViewBindings.findChildViewById(rootView, id);
      if (routesError == null) {
        break missingId;
      }

      id = R.id.sp_routes;
      Spinner spRoutes = ViewBindings.findChildViewById(rootView, id);
      if (spRoutes == null) {
        break missingId;
      }

      // Both lookups returned non-null; the root must be a LinearLayout for this cast.
      return new FragmentSuggestionBoxServiceBinding((LinearLayout) rootView, routesError,
          spRoutes);
    }
    // Example: a missing sp_routes leaves id as R.id.sp_routes, giving the prefix plus a name of
    // the form package:id/sp_routes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
