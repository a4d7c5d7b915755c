/*
 * Gives typed access to the views of the item_card_virtual layout. It looks up the same fourteen
 * ids with the same view types as ItemCardBinding, but inflates a different layout resource, so
 * both layouts must declare every id on a view of matching type. inflate creates the tree,
 * optionally attaches it, and passes the root to bind. bind resolves the children in order, throws
 * on the first one missing, and otherwise builds a binding whose public final fields are all
 * non-null.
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

public final class ItemCardVirtualBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout at the final return.
   */
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.card_view; other snake_case ids such as linear_card and tv_num_card map
   * to fields with underscores removed and the next letter capitalised.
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
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemCardVirtualBinding(LinearLayout rootView, CardView cardView, CardView layBtnRecharge,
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
   * Returns the root passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so no container layout params are applied to the root.
   */
  public static ItemCardVirtualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but never attached by the inflater; it is added to
   * parent only when attachToParent is true, which then requires a non-null parent.
   */
  public static ItemCardVirtualBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardVirtualBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks to the throw below with id holding the id just tried. Lookups run in
    // the listed order, so with several views missing the earliest one is reported.
    missingId: {
      id = R.id.card_view;
      // Each cast assumes the layout puts this id on a view of the cast type; a mismatch throws
      // ClassCastException, not the missing-view exception.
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

      // Reached only after all fourteen lookups returned non-null views.
      return new ItemCardVirtualBinding((LinearLayout) rootView, cardView, layBtnRecharge,
          layBtnTransfer, linearBarCode, linearCard, lyCard, lyOption, rlDeactivate, shorBarCode,
          textView20, tvBalance, tvNumCard, tvValid, txtNameNumberCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource entry name, so a layout missing one of these ids fails on the
    // first bind rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
