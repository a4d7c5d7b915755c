/*
 * Gives typed access to the views of the item_card_little layout. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks five required children
 * in a fixed order and wraps them with the LinearLayout root. If any child is absent, no binding
 * is returned.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemCardLittleBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout at the final return.
   */
  private final LinearLayout rootView;

  public final CardView cardView;

  public final ImageView imgBank;

  /**
   * A ConstraintLayout nested inside the LinearLayout root; the cast in bind must match the type
   * the layout declares for lv_item.
   */
  public final ConstraintLayout lvItem;

  public final TextView txtCategory;

  public final TextView txtNumber;

  /**
   * Private, so every instance comes from bind with all five children already checked for null.
   */
  private ItemCardLittleBinding(LinearLayout rootView, CardView cardView, ImageView imgBank,
      ConstraintLayout lvItem, TextView txtCategory, TextView txtNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBank = imgBank;
    this.lvItem = lvItem;
    this.txtCategory = txtCategory;
    this.txtNumber = txtNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the tree is detached and its root layout params are not resolved.
   */
  public static ItemCardLittleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  public static ItemCardLittleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_little, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardLittleBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the lookup that failed, so the code after the block names that
    // view; a layout missing both imgBank and txtNumber reports imgBank.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBank;
      ImageView imgBank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.lv_item;
      ConstraintLayout lvItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvItem == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new ItemCardLittleBinding((LinearLayout) rootView, cardView, imgBank, lvItem,
          txtCategory, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the resource entry name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
