/*
 * Binds an inflated item_google_place tree: the root LinearLayout, an inner LinearLayout, a
 * CardView and two TextViews found by id. Both inflate overloads end in bind. A binding is
 * constructed only when all four children are present, so its public fields are never null.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout
 * {@link com.welranex.vinden.R.layout#item_google_place item_google_place}.
 */
public final class ItemGooglePlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout placeContainer;

  /**
   * This field is typed as the androidx CardView, so the element with id route_container must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CardView routeContainer;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceName;

  private ItemGooglePlaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout placeContainer, @NonNull CardView routeContainer,
      @NonNull TextView tvPlace, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.placeContainer = placeContainer;
    this.routeContainer = routeContainer;
    this.tvPlace = tvPlace;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGooglePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGooglePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params to the inflater. The explicit addView below attaches
    // the root and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_google_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGooglePlaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById looks below rootView, so place_container must be a descendant. The root
      // is handled separately through the cast at the end.
      id = R.id.place_container;
      LinearLayout placeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeContainer == null) {
        break missingId;
      }

      id = R.id.route_container;
      CardView routeContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (routeContainer == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top element is not a LinearLayout. It is
      // reached only after place_container, route_container, tv_place and tv_place_name have all
      // been found.
      return new ItemGooglePlaceBinding((LinearLayout) rootView, placeContainer, routeContainer,
          tvPlace, tvPlaceName);
    }
    // id holds whichever lookup failed first in the order above. For example, if route_container
    // is the first one missing, the message names route_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
