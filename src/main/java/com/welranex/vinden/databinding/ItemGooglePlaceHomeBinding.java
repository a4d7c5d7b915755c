/*
 * Binds an inflated item_google_place_home tree: the root LinearLayout, an inner LinearLayout and
 * two TextViews found by id. Both inflate overloads end in bind, which constructs the binding only
 * after all three children are found, so no public field is ever null.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout
 * {@link com.welranex.vinden.R.layout#item_google_place_home item_google_place_home}.
 */
public final class ItemGooglePlaceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the descendant with id place_container, which is a different reference from
   * the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout placeContainer;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceName;

  private ItemGooglePlaceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout placeContainer, @NonNull TextView tvPlace,
      @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.placeContainer = placeContainer;
    this.tvPlace = tvPlace;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGooglePlaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGooglePlaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach set to false. Attaching is done
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_google_place_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGooglePlaceHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This lookup runs first. If place_container and tv_place_name are both absent, the
      // exception names place_container.
      id = R.id.place_container;
      LinearLayout placeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeContainer == null) {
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

      // Casting the root to LinearLayout throws ClassCastException for any other top element type,
      // and only after all three children have been found.
      return new ItemGooglePlaceHomeBinding((LinearLayout) rootView, placeContainer, tvPlace,
          tvPlaceName);
    }
    // getResourceName converts the id left from the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
