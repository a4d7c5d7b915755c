/*
 * Gives typed access to the views of the item_card_detail_little layout, including a nested
 * RecyclerView. inflate creates the view tree, optionally attaches it to a parent, and delegates
 * to bind. bind looks up seven required children by id, stopping at the first absent one, and
 * otherwise wraps them with the LinearLayout root. Callers read the public final fields; none of
 * them is null in a returned binding.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemCardDetailLittleBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout only after all seven children are found.
   */
  private final LinearLayout rootView;

  public final ImageView imgArrow;

  public final LinearLayout itemTrasn;

  public final LinearLayout lvDate;

  public final LinearLayout lvHead;

  /**
   * Taken from R.id.lv_item, here as a LinearLayout; item_card_little declares the same id on a
   * ConstraintLayout, so each binding casts according to its own layout.
   */
  public final LinearLayout lvItem;

  /**
   * Only located here; bind sets no adapter or layout manager on it.
   */
  public final RecyclerView rvTransactions;

  public final TextView txtDate;

  private ItemCardDetailLittleBinding(LinearLayout rootView, ImageView imgArrow,
      LinearLayout itemTrasn, LinearLayout lvDate, LinearLayout lvHead, LinearLayout lvItem,
      RecyclerView rvTransactions, TextView txtDate) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemTrasn = itemTrasn;
    this.lvDate = lvDate;
    this.lvHead = lvHead;
    this.lvItem = lvItem;
    this.rvTransactions = rvTransactions;
    this.txtDate = txtDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving root layout params unresolved.
   */
  public static ItemCardDetailLittleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  public static ItemCardDetailLittleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_detail_little, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardDetailLittleBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks to the throw with id set to the id just tried; e.g. if lv_head and
    // txtDate are both absent, lv_head is reported because it is checked earlier.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.item_trasn;
      LinearLayout itemTrasn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemTrasn == null) {
        break missingId;
      }

      id = R.id.lv_date;
      LinearLayout lvDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lv_head;
      LinearLayout lvHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvHead == null) {
        break missingId;
      }

      id = R.id.lv_item;
      LinearLayout lvItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvItem == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root is cast here, so a non-LinearLayout root raises ClassCastException only after
      // every child lookup has passed.
      return new ItemCardDetailLittleBinding((LinearLayout) rootView, imgArrow, itemTrasn, lvDate,
          lvHead, lvItem, rvTransactions, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource entry name instead of leaving a null field for later code to
    // hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
