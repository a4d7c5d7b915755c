/*
 * Gives typed access to the views of the item_card layout. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind resolves
 * fourteen required children by id in a fixed order and passes them, with the LinearLayout root,
 * to the private constructor. The fields are public and final, so their references are fixed once
 * bind returns, and none of them is null.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to LinearLayout only at the final return, after every
   * child has been found.
   */
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.card_view; like linearCard, lyCard, lyOption, rlDeactivate, tvBalance and
   * tvNumCard, the field name is the id with underscores removed and the following letter
   * capitalised.
   */
  public final CardView cardView;

  public final CardView layBtnRecharge;

  public final CardView layBtnTransfer;

  public final LinearLayout linearBarCode;

  public final LinearLayout linearCard;

  public final LinearLayout lyCard;

  public final LinearLayout lyOption;

  public final RelativeLayout rlDeactivate;

  public final TextView shorBarCode;

  public final TextView textView20;

  public final TextView tvBalance;

  public final TextView tvNumCard;

  public final TextView tvValid;

  public final TextView txtNameNumberCard;

  /**
   * Private so that only bind creates instances, which guarantees every argument was checked for
   * null first.
   */
  private ItemCardBinding(LinearLayout rootView, CardView cardView, CardView layBtnRecharge,
      CardView layBtnTransfer, LinearLayout linearBarCode, LinearLayout linearCard,
      LinearLayout lyCard, LinearLayout lyOption, RelativeLayout rlDeactivate, TextView shorBarCode,
      TextView textView20, TextView tvBalance, TextView tvNumCard, TextView tvValid,
      TextView txtNameNumberCard) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layBtnRecharge = layBtnRecharge;
    this.layBtnTransfer = layBtnTransfer;
    this.linearBarCode = linearBarCode;
    this.linearCard = linearCard;
    this.lyCard = lyCard;
    this.lyOption = lyOption;
    this.rlDeactivate = rlDeactivate;
    this.shorBarCode = shorBarCode;
    this.textView20 = textView20;
    this.tvBalance = tvBalance;
    this.tvNumCard = tvNumCard;
    this.tvValid = tvValid;
    this.txtNameNumberCard = txtNameNumberCard;
  }

  /**
   * Returns the same LinearLayout passed to bind; the narrower return type lets callers use
   * LinearLayout methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view tree with no parent, so the root gets no container-specific layout
   * params.
   */
  public static ItemCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; parent is passed to inflate in either case so
   * the root gets layout params suited to that container even when it is left unattached.
   */
  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup jumps past the constructor call to the throw below; until then id
    // tracks the current lookup, so getResourceName reports exactly the view that failed, in the
    // order listed here.
    missingId: {
      id = R.id.card_view;
      // Each cast assumes the layout declares this id on a view of the cast type; a different type
      // throws ClassCastException, not the missing-view exception.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layBtnRecharge;
      CardView layBtnRecharge = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layBtnRecharge == null) {
        break missingId;
      }

      id = R.id.layBtnTransfer;
      CardView layBtnTransfer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layBtnTransfer == null) {
        break missingId;
      }

      id = R.id.linearBarCode;
      LinearLayout linearBarCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBarCode == null) {
        break missingId;
      }

      id = R.id.linear_card;
      LinearLayout linearCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.ly_card;
      LinearLayout lyCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCard == null) {
        break missingId;
      }

      id = R.id.ly_option;
      LinearLayout lyOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyOption == null) {
        break missingId;
      }

      id = R.id.rl_deactivate;
      RelativeLayout rlDeactivate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeactivate == null) {
        break missingId;
      }

      id = R.id.shorBarCode;
      TextView shorBarCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shorBarCode == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_num_card;
      TextView tvNumCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumCard == null) {
        break missingId;
      }

      id = R.id.tv_Valid;
      TextView tvValid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.txtNameNumberCard;
      TextView txtNameNumberCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameNumberCard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ItemCardBinding((LinearLayout) rootView, cardView, layBtnRecharge, layBtnTransfer,
          linearBarCode, linearCard, lyCard, lyOption, rlDeactivate, shorBarCode, textView20,
          tvBalance, tvNumCard, tvValid, txtNameNumberCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the entry name from getResourceName, so a layout missing one of these
    // ids fails on the first bind instead of on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
