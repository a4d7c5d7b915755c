/*
 * Binds an inflated item_favorite tree: the root LinearLayout plus an ImageView, a nested
 * LinearLayout and two TextViews, all found by id. Both inflate overloads end in bind, which must
 * find all four children before the private constructor runs. Every public field is therefore
 * non-null once a binding exists.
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
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout
 * {@link com.welranex.vinden.R.layout#item_favorite item_favorite}.
 */
public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view comes from id menu_options and is typed ImageView, so the layout element must be an
   * ImageView or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final ImageView menuOptions;

  @NonNull
  public final LinearLayout subRootItemLay;

  @NonNull
  public final TextView tvFavoriteAddress;

  @NonNull
  public final TextView tvFavoriteName;

  private ItemFavoriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuOptions,
      @NonNull LinearLayout subRootItemLay, @NonNull TextView tvFavoriteAddress,
      @NonNull TextView tvFavoriteName) {
    this.rootView = rootView;
    this.menuOptions = menuOptions;
    this.subRootItemLay = subRootItemLay;
    this.tvFavoriteAddress = tvFavoriteAddress;
    this.tvFavoriteName = tvFavoriteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false to the inflater even when attachToParent is true. Here parent only
    // supplies layout params; addView below does the joining, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This lookup runs first, so if it is missing along with any later child, the exception
      // names menu_options.
      id = R.id.menu_options;
      ImageView menuOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuOptions == null) {
        break missingId;
      }

      id = R.id.subRootItemLay;
      LinearLayout subRootItemLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subRootItemLay == null) {
        break missingId;
      }

      id = R.id.tv_favorite_address;
      TextView tvFavoriteAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAddress == null) {
        break missingId;
      }

      id = R.id.tv_favorite_name;
      TextView tvFavoriteName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's top element is
      // another type. This happens only after all four children have been found.
      return new ItemFavoriteBinding((LinearLayout) rootView, menuOptions, subRootItemLay,
          tvFavoriteAddress, tvFavoriteName);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
