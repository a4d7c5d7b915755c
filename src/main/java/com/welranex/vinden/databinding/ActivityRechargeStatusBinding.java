/*
 * Exposes the views of the activity_recharge_status layout as typed, final fields. The
 * one-argument inflate passes no parent. The three-argument inflate inflates without attaching,
 * optionally adds the root to the parent, and then calls bind. bind resolves nine child views in a
 * fixed order, including an app-specific DefaultAppBarLayout. The constructor runs only after
 * every lookup succeeds, so an instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;

/**
 * The root is kept privately and exposed only through getRoot. The child views are public final
 * fields assigned once.
 */
public final class ActivityRechargeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOut;

  /**
   * The view found under checkout_bar must be a DefaultAppBarLayout or a subclass. Any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DefaultAppBarLayout checkoutBar;

  @NonNull
  public final LinearLayout containerHeaderSuccess;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final TextView tvConcept;

  @NonNull
  public final TextView tvConceptDescription;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleStatus;

  /**
   * Parameter order must match the argument list at the end of bind. Five of the parameters are
   * TextViews, so a misordered call still compiles and swaps the text fields.
   */
  private ActivityRechargeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnOut, @NonNull DefaultAppBarLayout checkoutBar,
      @NonNull LinearLayout containerHeaderSuccess, @NonNull ImageView ivIconStatus,
      @NonNull TextView tvConcept, @NonNull TextView tvConceptDescription,
      @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull TextView tvTitleStatus) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.checkoutBar = checkoutBar;
    this.containerHeaderSuccess = containerHeaderSuccess;
    this.ivIconStatus = ivIconStatus;
    this.tvConcept = tvConcept;
    this.tvConceptDescription = tvConceptDescription;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTitleStatus = tvTitleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below instead, so the
    // parent is required only when attaching.
    View root = inflater.inflate(R.layout.activity_recharge_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup first stores its id, so on exit id identifies the first view that was not found.
    // If all lookups except tv_titleStatus succeed, eight views are resolved, the ninth check
    // breaks out, and the message names tv_titleStatus.
    missingId: {
      id = R.id.btn_out;
      LinearLayout btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.checkout_bar;
      // The lookup's generic result is checked against the declared DefaultAppBarLayout type when
      // it is assigned.
      DefaultAppBarLayout checkoutBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBar == null) {
        break missingId;
      }

      id = R.id.container_header_success;
      LinearLayout containerHeaderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderSuccess == null) {
        break missingId;
      }

      id = R.id.ivIconStatus;
      ImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.id.tv_concept;
      TextView tvConcept = ViewBindings.findChildViewById(rootView, id);
      if (tvConcept == null) {
        break missingId;
      }

      id = R.id.tv_concept_description;
      TextView tvConceptDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptDescription == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_titleStatus;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root class fails here, after all nine
      // lookups have already passed.
      return new ActivityRechargeStatusBinding((LinearLayout) rootView, btnOut, checkoutBar,
          containerHeaderSuccess, ivIconStatus, tvConcept, tvConceptDescription, tvDate, tvPrice,
          tvTitleStatus);
    }
    // Runs only when the block was left through a break, because a successful pass returns inside
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
