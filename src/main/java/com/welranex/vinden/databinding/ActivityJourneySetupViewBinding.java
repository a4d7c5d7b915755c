/*
 * Wraps the inflated activity_journey_setup_view layout and keeps a typed reference to each
 * required view in it, so callers use fields instead of repeated lookups. A caller either uses an
 * inflate overload, which builds the view tree and passes its root to bind, or calls bind directly
 * on a tree it already has. bind looks up every ID in a fixed order and reaches the private
 * constructor only when all of them are found. The first absent one ends the lookup with a
 * NullPointerException naming that ID. Every field is final and set once, so a binding never
 * changes after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each field already refers to a view of its declared class
 * found in the same tree.
 */
public final class ActivityJourneySetupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ConstraintLayout btnContaintConfirm;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final LinearLayout lvEmpty;

  @NonNull
  public final TextView lvFrom;

  @NonNull
  public final LinearLayout lvFromNew;

  @NonNull
  public final LinearLayout lvRoute;

  @NonNull
  public final TextView lvTo;

  @NonNull
  public final LinearLayout lvToNew;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView txPointFrom;

  @NonNull
  public final TextView txPointTo;

  /**
   * Stores each argument unchanged. It is private, so its only caller is bind, which has already
   * null-checked every view it passes in.
   */
  private ActivityJourneySetupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnConfirm, @NonNull ConstraintLayout btnContaintConfirm,
      @NonNull ImageView imageView28, @NonNull ImageView imageView29,
      @NonNull ImageView imageView37, @NonNull ImageView imageView39,
      @NonNull ImageView imageView43, @NonNull LinearLayout lvEmpty, @NonNull TextView lvFrom,
      @NonNull LinearLayout lvFromNew, @NonNull LinearLayout lvRoute, @NonNull TextView lvTo,
      @NonNull LinearLayout lvToNew, @NonNull LinearLayout main, @NonNull RecyclerView rvRoute,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull TextView textView53, @NonNull Toolbar toolbar, @NonNull TextView tvSaveBtn,
      @NonNull TextView txPointFrom, @NonNull TextView txPointTo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContaintConfirm = btnContaintConfirm;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imageView43 = imageView43;
    this.lvEmpty = lvEmpty;
    this.lvFrom = lvFrom;
    this.lvFromNew = lvFromNew;
    this.lvRoute = lvRoute;
    this.lvTo = lvTo;
    this.lvToNew = lvToNew;
    this.main = main;
    this.rvRoute = rvRoute;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.toolbar = toolbar;
    this.tvSaveBtn = tvSaveBtn;
    this.txPointFrom = txPointFrom;
    this.txPointTo = txPointTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneySetupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so LayoutInflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneySetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding the root. The add happens below, and only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.activity_journey_setup_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJourneySetupViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. A break leaves it set to the failing ID, which is
    // how the code after the block knows which view to name.
    int id;
    // Labeled block. Each break missingId skips the return at its end and falls through to the
    // exception, so the block ends either with a new binding or with id set to the first absent
    // view. Lookups run in field order: if both lv_empty and rv_route are missing, the message
    // names lv_empty, because it is checked first.
    missingId: {
      id = R.id.btnConfirm;
      LinearLayout btnConfirm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_containt_confirm;
      ConstraintLayout btnContaintConfirm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContaintConfirm == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.lv_empty;
      LinearLayout lvEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvEmpty == null) {
        break missingId;
      }

      // lv_from is bound as a TextView, while lvFromNew below is a LinearLayout. Each cast follows
      // the field type, not the spelling of the ID.
      id = R.id.lv_from;
      TextView lvFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lvFrom == null) {
        break missingId;
      }

      // IDs mix underscore and camelCase forms. Field names drop the underscores, so lv_from
      // becomes lvFrom, while lvFromNew keeps its spelling. Both IDs must exist in the layout.
      id = R.id.lvFromNew;
      LinearLayout lvFromNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvFromNew == null) {
        break missingId;
      }

      id = R.id.lv_route;
      LinearLayout lvRoute = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvRoute == null) {
        break missingId;
      }

      id = R.id.lv_to;
      TextView lvTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lvTo == null) {
        break missingId;
      }

      id = R.id.lvToNew;
      LinearLayout lvToNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvToNew == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched for, so it needs no null check. A root
      // that is not a LinearLayout fails here with ClassCastException before any later lookup
      // runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_route;
      RecyclerView rvRoute = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tx_point_from;
      TextView txPointFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txPointFrom == null) {
        break missingId;
      }

      id = R.id.tx_point_to;
      TextView txPointTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txPointTo == null) {
        break missingId;
      }

      // Passes the root cast to LinearLayout, which is the same object already held in main, so
      // the binding stores it under two fields.
      return new ActivityJourneySetupViewBinding((LinearLayout) rootView, btnConfirm,
          btnContaintConfirm, imageView28, imageView29, imageView37, imageView39, imageView43,
          lvEmpty, lvFrom, lvFromNew, lvRoute, lvTo, lvToNew, main, rvRoute, textView36, textView37,
          textView38, textView39, textView40, textView41, textView50, textView51, textView52,
          textView53, toolbar, tvSaveBtn, txPointFrom, txPointTo);
    }
    // Turns the failing numeric ID into its resource name, for example
    // com.welranex.vinden:id/rv_route, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and therefore from both inflate overloads. No binding is returned for a
    // partly matched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
