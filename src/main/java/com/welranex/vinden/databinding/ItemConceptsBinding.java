/*
 * Wraps one inflated item_concepts view tree and exposes its root LinearLayoutCompat plus fifteen
 * text views as final fields, so callers reach each child without repeating id lookups. Both
 * inflate overloads end in bind, which finds each child by id, casts it, and passes them all to
 * the private constructor. A binding therefore exists only when every child was found. Instances
 * share no state; each one holds references into its own tree.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout
 * {@link com.welranex.vinden.R.layout#item_concepts item_concepts}.
 */
public final class ItemConceptsBinding implements ViewBinding {
  /**
   * This is the inflated top-level view. It stays private and is reached through getRoot, which
   * returns the narrower LinearLayoutCompat type instead of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextViewDestin;

  @NonNull
  public final AppCompatTextView appCompatTextViewOrigin;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Unlike its siblings this field is a plain TextView, so the layout element with id tv_message
   * must be a TextView or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMount;

  @NonNull
  public final AppCompatTextView tvMountTitile;

  @NonNull
  public final AppCompatTextView tvNumberWallet;

  /**
   * Field names follow the ids with underscores folded into camel case: id tvNumberWallet_desti
   * becomes tvNumberWalletDesti, and tv_message becomes tvMessage.
   */
  @NonNull
  public final AppCompatTextView tvNumberWalletDesti;

  @NonNull
  public final AppCompatTextView tvNumberWalletOrigin;

  @NonNull
  public final AppCompatTextView tvOperation;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTypeCard;

  @NonNull
  public final AppCompatTextView tvTypeMovement;

  private ItemConceptsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextViewDestin,
      @NonNull AppCompatTextView appCompatTextViewOrigin, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvMessage,
      @NonNull AppCompatTextView tvMount, @NonNull AppCompatTextView tvMountTitile,
      @NonNull AppCompatTextView tvNumberWallet, @NonNull AppCompatTextView tvNumberWalletDesti,
      @NonNull AppCompatTextView tvNumberWalletOrigin, @NonNull AppCompatTextView tvOperation,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTypeCard,
      @NonNull AppCompatTextView tvTypeMovement) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextViewDestin = appCompatTextViewDestin;
    this.appCompatTextViewOrigin = appCompatTextViewOrigin;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvMount = tvMount;
    this.tvMountTitile = tvMountTitile;
    this.tvNumberWallet = tvNumberWallet;
    this.tvNumberWalletDesti = tvNumberWalletDesti;
    this.tvNumberWalletOrigin = tvNumberWalletOrigin;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
    this.tvTypeCard = tvTypeCard;
    this.tvTypeMovement = tvTypeMovement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConceptsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so a caller that adds the
    // root to a container later gets that container's defaults unless it supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while attaching happens explicitly below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_concepts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemConceptsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches the descendants below rootView. If a view with the right id has
      // another class, this cast throws ClassCastException before the null check is reached.
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewDestin;
      AppCompatTextView appCompatTextViewDestin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewDestin == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewOrigin;
      AppCompatTextView appCompatTextViewOrigin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewOrigin == null) {
        break missingId;
      }

      // Suppose both this view and tvTime are absent. The break happens here with id still set to
      // tvDate, so the exception names tvDate and tvTime is never examined.
      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMount;
      AppCompatTextView tvMount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMount == null) {
        break missingId;
      }

      id = R.id.tvMountTitile;
      AppCompatTextView tvMountTitile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMountTitile == null) {
        break missingId;
      }

      id = R.id.tvNumberWallet;
      AppCompatTextView tvNumberWallet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWallet == null) {
        break missingId;
      }

      id = R.id.tvNumberWallet_desti;
      AppCompatTextView tvNumberWalletDesti = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWalletDesti == null) {
        break missingId;
      }

      id = R.id.tvNumberWallet_origin;
      AppCompatTextView tvNumberWalletOrigin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWalletOrigin == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      AppCompatTextView tvOperation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeCard;
      AppCompatTextView tvTypeCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCard == null) {
        break missingId;
      }

      id = R.id.tvTypeMovement;
      AppCompatTextView tvTypeMovement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMovement == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat. It runs only after all fifteen children have been found.
      return new ItemConceptsBinding((LinearLayoutCompat) rootView, appCompatTextView,
          appCompatTextViewDestin, appCompatTextViewOrigin, tvDate, tvDescription, tvMessage,
          tvMount, tvMountTitile, tvNumberWallet, tvNumberWalletDesti, tvNumberWalletOrigin,
          tvOperation, tvTime, tvTypeCard, tvTypeMovement);
    }
    // This line is reached only through a break, with id holding the failed lookup.
    // getResourceName turns the id into a package:type/entry string, for example one ending in
    // id/tvDate. The local variable shares the label's name, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, so the failure surfaces at bind time
    // rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
