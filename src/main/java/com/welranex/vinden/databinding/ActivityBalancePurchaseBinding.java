/*
 * Turns the activity_balance_purchase layout into a typed holder. inflate loads the layout and
 * hands its root to bind. bind looks up each required child view by resource id, and the private
 * constructor stores the results in final fields that never change for the object's life. Views
 * are resolved in a fixed order, and the first one not found stops the lookup and ends in a
 * NullPointerException naming that id. The included empty-state layout is not exposed as a bare
 * view but wrapped in its own RecyclerEmptyViewBinding.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityBalancePurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultAppBarLayout balancesDetailBar;

  @NonNull
  public final CoordinatorLayout clTitle;

  @NonNull
  public final LinearLayout layDetail;

  @NonNull
  public final AppCompatImageView leftButton;

  /**
   * Wraps the included layout found under recycler_empty_view, so its inner views are reached
   * through this nested binding rather than as fields here.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final AppCompatImageView rigthButton;

  @NonNull
  public final ConstraintLayout rlContentCard;

  @NonNull
  public final RecyclerView rvDetailsPurchase;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvIDTransaction;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate. bind
   * calls it only after every argument was found.
   */
  private ActivityBalancePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultAppBarLayout balancesDetailBar, @NonNull CoordinatorLayout clTitle,
      @NonNull LinearLayout layDetail, @NonNull AppCompatImageView leftButton,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView, @NonNull AppCompatImageView rigthButton,
      @NonNull ConstraintLayout rlContentCard, @NonNull RecyclerView rvDetailsPurchase,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvIDTransaction) {
    this.rootView = rootView;
    this.balancesDetailBar = balancesDetailBar;
    this.clTitle = clTitle;
    this.layDetail = layDetail;
    this.leftButton = leftButton;
    this.recyclerEmptyView = recyclerEmptyView;
    this.rigthButton = rigthButton;
    this.rlContentCard = rlContentCard;
    this.rvDetailsPurchase = rvDetailsPurchase;
    this.swipeRefresh = swipeRefresh;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvIDTransaction = tvIDTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate: no parent supplies layout params and the root is not added
   * anywhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBalancePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalancePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the tree detached. The add happens below instead, so bind always
    // receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_balance_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalancePurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id lives outside the labeled block so that after a break it still holds the resource id of
    // the lookup that failed.
    missingId: {
      id = R.id.balances_detail_bar;
      // Each lookup casts to the class the layout declares for that id. A view with this id but a
      // different class makes the cast throw ClassCastException instead of the missing-view error.
      DefaultAppBarLayout balancesDetailBar = (DefaultAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (balancesDetailBar == null) {
        break missingId;
      }

      id = R.id.clTitle;
      CoordinatorLayout clTitle = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.layDetail;
      LinearLayout layDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.leftButton;
      AppCompatImageView leftButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      // The include is fetched as a plain View and null-checked before
      // RecyclerEmptyViewBinding.bind is handed its root.
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      RecyclerEmptyViewBinding binding__recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.rigthButton;
      AppCompatImageView rigthButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rigthButton == null) {
        break missingId;
      }

      id = R.id.rlContentCard;
      ConstraintLayout rlContentCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContentCard == null) {
        break missingId;
      }

      id = R.id.rvDetailsPurchase;
      RecyclerView rvDetailsPurchase = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsPurchase == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIDTransaction;
      AppCompatTextView tvIDTransaction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIDTransaction == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast too, so bind requires
      // rootView to be a ConstraintLayout, matching getRoot's return type.
      return new ActivityBalancePurchaseBinding((ConstraintLayout) rootView, balancesDetailBar,
          clTitle, layDetail, leftButton, binding__recyclerEmptyView, rigthButton, rlContentCard,
          rvDetailsPurchase, swipeRefresh, tvAmount, tvDate, tvIDTransaction);
    }
    // The name has package:type/entry form. For example, a missing tvDate gives "Missing required
    // view with ID: com.welranex.vinden:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Because id is overwritten before every lookup, it names the first missing view in the order
    // above. If both tvAmount and tvDate are absent, only tvAmount is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
