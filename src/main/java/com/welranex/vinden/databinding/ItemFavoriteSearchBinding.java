/*
 * Binds an inflated item_favorite_search tree, exposing its root LinearLayout twice: through
 * getRoot and through favoriteContainer. A separator View and two TextViews are exposed alongside
 * it. Both inflate overloads end in bind, which requires the separator and both text views before
 * it constructs the binding.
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
 * {@link com.welranex.vinden.R.layout#item_favorite_search item_favorite_search}.
 */
public final class ItemFavoriteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout favoriteContainer;

  /**
   * This field is typed as plain View, so the element with id separator may be any view class and
   * bind does not cast it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvType;

  private ItemFavoriteSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favoriteContainer, @NonNull View separator, @NonNull TextView tvAddress,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
    this.separator = separator;
    this.tvAddress = tvAddress;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. addView below does the
    // attaching, and for that parent must be non-null.
    View root = inflater.inflate(R.layout.item_favorite_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteSearchBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the favorite container.
    LinearLayout favoriteContainer = (LinearLayout) rootView;

    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The root cast above runs before any lookup. A root that is not a LinearLayout therefore
    // throws ClassCastException even when every child is present.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The same object is passed as both rootView and favoriteContainer, so getRoot() and
      // favoriteContainer always refer to one view.
      return new ItemFavoriteSearchBinding(favoriteContainer, favoriteContainer, separator,
          tvAddress, tvType);
    }
    // This line is reached only via break. If separator is missing, the message names separator
    // even when tv_address and tv_type are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
