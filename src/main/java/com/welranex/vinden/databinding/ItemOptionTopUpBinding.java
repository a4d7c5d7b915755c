/*
 * Exposes the item_option_top_up layout's views as final fields: an ImageView, a nested
 * LinearLayout and two TextViews under a LinearLayout root. Callers either call inflate, which
 * creates the tree and then delegates to bind, or call bind on an existing view. Both paths go
 * through bind's lookups and throw its exception when a view is absent.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOptionTopUpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgCheckOptionTop;

  public final LinearLayout itemOptionTopUp;

  public final TextView tvOptionTopName;

  public final TextView tvOptionTopUpPrice;

  /**
   * Only bind calls this constructor, and it passes views it has already checked for null.
   */
  private ItemOptionTopUpBinding(LinearLayout rootView, ImageView imgCheckOptionTop,
      LinearLayout itemOptionTopUp, TextView tvOptionTopName, TextView tvOptionTopUpPrice) {
    this.rootView = rootView;
    this.imgCheckOptionTop = imgCheckOptionTop;
    this.itemOptionTopUp = itemOptionTopUp;
    this.tvOptionTopName = tvOptionTopName;
    this.tvOptionTopUpPrice = tvOptionTopUpPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOptionTopUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOptionTopUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root and can be
    // cast in bind. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_option_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOptionTopUpBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.img_check_option_top;
      ImageView imgCheckOptionTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckOptionTop == null) {
        break missingId;
      }

      id = R.id.item_option_top_up;
      LinearLayout itemOptionTopUp = ViewBindings.findChildViewById(rootView, id);
      if (itemOptionTopUp == null) {
        break missingId;
      }

      id = R.id.tv_option_top_name;
      TextView tvOptionTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTopName == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means the other three views were found, so a failure
      // here reports tv_option_top_up_price by its resource name.
      id = R.id.tv_option_top_up_price;
      TextView tvOptionTopUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTopUpPrice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOptionTopUpBinding((LinearLayout) rootView, imgCheckOptionTop, itemOptionTopUp,
          tvOptionTopName, tvOptionTopUpPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
