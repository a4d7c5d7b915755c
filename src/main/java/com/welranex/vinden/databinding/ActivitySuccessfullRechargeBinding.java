/*
 * Inflates the recharge-success layout and holds typed references to its root LinearLayout and
 * eight required children: a LinearLayout, an image view, a toolbar and five text views. bind
 * checks the children one by one and throws on the first it cannot find, so a binding it returns
 * holds no null view. inflate only builds the tree and hands it to bind.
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

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySuccessfullRechargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOut;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConcept;

  @NonNull
  public final TextView tvConceptDescription;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ActivitySuccessfullRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOut, @NonNull ImageView imageView9, @NonNull Toolbar toolbar,
      @NonNull TextView tvConcept, @NonNull TextView tvConceptDescription,
      @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.imageView9 = imageView9;
    this.toolbar = toolbar;
    this.tvConcept = tvConcept;
    this.tvConceptDescription = tvConceptDescription;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfullRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfullRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it below when asked. A true attachToParent
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_successfull_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfullRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from any check below skips the return at the end of this block and lands on the
    // throw, with id still naming the view that was not found.
    missingId: {
      id = R.id.btn_out;
      LinearLayout btnOut = ViewBindings.findChildViewById(rootView, R.id.btn_out);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_concept;
      TextView tvConcept = ViewBindings.findChildViewById(rootView, R.id.tv_concept);
      if (tvConcept == null) {
        break missingId;
      }

      id = R.id.tv_concept_description;
      TextView tvConceptDescription = ViewBindings.findChildViewById(rootView, R.id.tv_concept_description);
      if (tvConceptDescription == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySuccessfullRechargeBinding((LinearLayout) rootView, btnOut, imageView9,
          toolbar, tvConcept, tvConceptDescription, tvDate, tvPrice, tvTitle);
    }
    // For example, if btn_out, imageView9 and toolbar are found but tv_concept is not, id is
    // R.id.tv_concept and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
