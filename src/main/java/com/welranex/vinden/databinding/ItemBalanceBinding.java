/*
 * Binds the item_balance layout to typed fields so callers avoid repeated view lookups. inflate
 * builds the view tree, optionally adds it to a parent, and hands the root to bind. bind finds
 * five required children by id and builds a binding that holds them together with the
 * ConstraintLayout root. Because a missing child makes bind throw, a returned binding never holds
 * a null view.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemBalanceBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout at construction; a root of another
   * class makes bind throw ClassCastException after the child lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivTypeMovement;

  public final View separator;

  public final AppCompatTextView tvAmount;

  public final AppCompatTextView tvDateMovement;

  public final AppCompatTextView tvDescriptionMovement;

  private ItemBalanceBinding(ConstraintLayout rootView, AppCompatImageView ivTypeMovement,
      View separator, AppCompatTextView tvAmount, AppCompatTextView tvDateMovement,
      AppCompatTextView tvDescriptionMovement) {
    this.rootView = rootView;
    this.ivTypeMovement = ivTypeMovement;
    this.separator = separator;
    this.tvAmount = tvAmount;
    this.tvDateMovement = tvDateMovement;
    this.tvDescriptionMovement = tvDescriptionMovement;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and the
   * view stays detached.
   */
  public static ItemBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets parent supply layout
    // params while bind still receives the layout's own root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBalanceBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it reports that view; e.g. if separator and tvAmount are both absent, separator
    // is named because it is checked first.
    missingId: {
      id = R.id.ivTypeMovement;
      // The cast assumes the layout puts this id on an AppCompatImageView; any other type throws
      // ClassCastException rather than the missing-view exception.
      AppCompatImageView ivTypeMovement = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTypeMovement == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateMovement;
      AppCompatTextView tvDateMovement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateMovement == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMovement;
      AppCompatTextView tvDescriptionMovement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMovement == null) {
        break missingId;
      }

      return new ItemBalanceBinding((ConstraintLayout) rootView, ivTypeMovement, separator,
          tvAmount, tvDateMovement, tvDescriptionMovement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
