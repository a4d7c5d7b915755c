/*
 * Binds the item_location_favorite layout, a LinearLayout root with one ImageView and one
 * TextView, to typed fields. inflate creates the view tree and passes it to bind. bind finds both
 * children by id and builds the binding only if both exist.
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

public final class ItemLocationFavoriteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView40;

  public final TextView txtFavorite;

  private ItemLocationFavoriteBinding(LinearLayout rootView, ImageView imageView40,
      TextView txtFavorite) {
    this.rootView = rootView;
    this.imageView40 = imageView40;
    this.txtFavorite = txtFavorite;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLocationFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLocationFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given but attachToParent is false, the inflater still uses that parent to
    // build the root's layout params. The manual addView below does the actual attaching.
    View root = inflater.inflate(R.layout.item_location_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLocationFavoriteBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      // This runs only after imageView40 was found. If txtFavorite is missing, id stays
      // R.id.txtFavorite and the exception names that view; for example, a layout that kept the
      // image but dropped the text fails here.
      id = R.id.txtFavorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      return new ItemLocationFavoriteBinding((LinearLayout) rootView, imageView40, txtFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
