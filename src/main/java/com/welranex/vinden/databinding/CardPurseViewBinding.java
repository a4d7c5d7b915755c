/*
 * Binds the card_purse_view layout, which unlike the other bindings here is inflated straight into
 * a caller's parent, and that parent becomes the root. The single inflate overload requires a
 * non-null parent, lets the inflater attach the inflated layout to it, then calls bind on the
 * parent. bind looks up fourteen child ids in a fixed order and throws on the first missing one,
 * so a returned instance holds every view. The root is kept as a plain View and is never cast, so
 * any container type works as parent.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CardPurseViewBinding implements ViewBinding {
  /**
   * Stored uncast as whatever view was passed to bind, which after inflate is the caller's parent.
   */
  private final View rootView;

  public final ConstraintLayout cardBackground;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout7;

  public final AppCompatImageView ivImageCustomer;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout8;

  /**
   * TextView de la Cartera
   */
  public final AppCompatTextView tvAmount;

  /**
   * TextView de la Cartera
   */
  public final AppCompatTextView tvAmountLabel;

  /**
   * TextView de la Cartera
   */
  public final TextView tvExpiration;

  /**
   * TextView de la Cartera
   */
  public final TextView tvExpirationLabel;

  /**
   * TextView de la Cartera
   */
  public final TextView tvTitular;

  /**
   * TextView de la Cartera
   */
  public final TextView tvTitularLabel;

  /**
   * TextView de la Cartera
   */
  public final TextView tvType;

  /**
   * TextView de la Cartera
   */
  public final TextView tvTypeLabel;

  /**
   * Parameter order matches the order in which bind resolves ids; only bind calls it, with every
   * view already non-null.
   */
  private CardPurseViewBinding(View rootView,
      ConstraintLayout cardBackground,
      ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout7,
      AppCompatImageView ivImageCustomer,
      LinearLayout linearLayout5, LinearLayout linearLayout8,
      AppCompatTextView tvAmount,
      AppCompatTextView tvAmountLabel, TextView tvExpiration,
      TextView tvExpirationLabel, TextView tvTitular,
      TextView tvTitularLabel, TextView tvType,
      TextView tvTypeLabel) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.ivImageCustomer = ivImageCustomer;
    this.linearLayout5 = linearLayout5;
    this.linearLayout8 = linearLayout8;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvExpiration = tvExpiration;
    this.tvExpirationLabel = tvExpirationLabel;
    this.tvTitular = tvTitular;
    this.tvTitularLabel = tvTitularLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument inflate and no attachToParent flag: a parent is mandatory and the
   * layout is always attached to it.
   */
  public static CardPurseViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked first, so a null parent fails immediately with a NullPointerException whose message
    // is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated layout to parent. Its return value is
    // ignored, because bind searches from parent, which now contains the inflated views.
    inflater.inflate(R.layout.card_purse_view, parent);
    return bind(parent);
  }

  /**
   * Accepts either the parent used by inflate or any view that already contains the fourteen
   * children.
   */
  public static CardPurseViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardBackground;
      ConstraintLayout cardBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.ivImageCustomer;
      AppCompatImageView ivImageCustomer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageCustomer == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // tvAmount and tvAmountLabel are cast to AppCompatTextView while the later text fields use
      // TextView, so the views under tv_Amount and tv_AmountLabel must be of that class or a
      // subclass, or ClassCastException is thrown.
      id = R.id.tv_Amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_AmountLabel;
      AppCompatTextView tvAmountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_Expiration;
      TextView tvExpiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.tv_ExpirationLabel;
      TextView tvExpirationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationLabel == null) {
        break missingId;
      }

      id = R.id.tv_Titular;
      TextView tvTitular = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitular == null) {
        break missingId;
      }

      id = R.id.tv_TitularLabel;
      TextView tvTitularLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitularLabel == null) {
        break missingId;
      }

      id = R.id.tv_Type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_TypeLabel;
      TextView tvTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // rootView is passed uncast, so unlike the other bindings this return cannot throw
      // ClassCastException.
      return new CardPurseViewBinding(rootView, cardBackground, constraintLayout3,
          constraintLayout7, ivImageCustomer, linearLayout5, linearLayout8, tvAmount,
          tvAmountLabel, tvExpiration, tvExpirationLabel, tvTitular, tvTitularLabel, tvType,
          tvTypeLabel);
    }
    // Example: if tv_Titular is absent, lookups stop there, tv_TitularLabel, tv_Type and
    // tv_TypeLabel are never checked, and the message names tv_Titular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
