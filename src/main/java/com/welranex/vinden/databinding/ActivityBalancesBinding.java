/*
 * Turns the activity_balances layout into a typed holder for its thirty-five required child views.
 * inflate loads the layout and passes its root to bind, and bind resolves each view by resource id
 * in a fixed order. The private constructor then stores them in final fields set once per
 * instance, with the CoordinatorLayout root exposed only through getRoot. Two separate included
 * layouts, under empty_view and recycler_empty_view, are each wrapped in their own
 * RecyclerEmptyViewBinding. If any view is absent, no instance is built and bind throws a
 * NullPointerException naming the first missing id.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityBalancesBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object returned by getRoot. bind casts the passed-in view
   * to CoordinatorLayout before it is stored here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the Material AppBarLayout, while balancesBar and balancesBar2 below use the app's
   * DefaultAppBarLayout. Each is looked up under its own id.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DefaultAppBarLayout balancesBar;

  /**
   * Distinct from balancesBar because it is bound from balances_bar_2, and both must be present
   * for bind to succeed.
   */
  @NonNull
  public final DefaultAppBarLayout balancesBar2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the include under empty_view. recyclerEmptyView is a second, separate
   * instance of the same binding class for the include under recycler_empty_view, so changes made
   * through one do not reach the other's views.
   */
  @NonNull
  public final RecyclerEmptyViewBinding emptyView;

  @NonNull
  public final AppCompatImageView ivIconPicker;

  @NonNull
  public final AppCompatImageView ivSeparator;

  @NonNull
  public final LinearLayout layBalances;

  @NonNull
  public final LinearLayoutCompat layBtnRecharge;

  @NonNull
  public final LinearLayoutCompat layBtnTransfer;

  @NonNull
  public final ConstraintLayout layMoventsContainer;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final LinearLayout linearCardVirtual;

  @NonNull
  public final LinearLayoutCompat linearOption;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout lyCard;

  @NonNull
  public final LinearLayout lyCardVirtual;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final RelativeLayout rlContentPicker;

  @NonNull
  public final RelativeLayout rlDeactivate;

  @NonNull
  public final RelativeLayout rlDeactivateVirtual;

  @NonNull
  public final RecyclerView rvBalances;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Plain TextView fields like this one match the class the layout declares for them. tvEndDate,
   * tvStartDate and tvTitleMovements are AppCompatTextView, so changing a view's class in the
   * layout must be mirrored here or the cast in bind fails.
   */
  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceVirtual;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final TextView tvNumCard;

  @NonNull
  public final TextView tvNumCardVirtual;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleMovements;

  @NonNull
  public final TextView txtNameNumberCard;

  @NonNull
  public final TextView txtNameNumberCardVirtual;

  /**
   * Private and called only from bind after every lookup returned non-null, so no field is null in
   * a constructed instance. Arguments follow the field order, and both included layouts arrive
   * already wrapped in their bindings.
   */
  private ActivityBalancesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DefaultAppBarLayout balancesBar, @NonNull DefaultAppBarLayout balancesBar2,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerEmptyViewBinding emptyView,
      @NonNull AppCompatImageView ivIconPicker, @NonNull AppCompatImageView ivSeparator,
      @NonNull LinearLayout layBalances, @NonNull LinearLayoutCompat layBtnRecharge,
      @NonNull LinearLayoutCompat layBtnTransfer, @NonNull ConstraintLayout layMoventsContainer,
      @NonNull LinearLayout linearCard, @NonNull LinearLayout linearCardVirtual,
      @NonNull LinearLayoutCompat linearOption, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout lyCard, @NonNull LinearLayout lyCardVirtual,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
      @NonNull RelativeLayout rlContentPicker, @NonNull RelativeLayout rlDeactivate,
      @NonNull RelativeLayout rlDeactivateVirtual, @NonNull RecyclerView rvBalances,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView20,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceVirtual,
      @NonNull AppCompatTextView tvEndDate, @NonNull TextView tvNumCard,
      @NonNull TextView tvNumCardVirtual, @NonNull AppCompatTextView tvStartDate,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTitleMovements,
      @NonNull TextView txtNameNumberCard, @NonNull TextView txtNameNumberCardVirtual) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balancesBar = balancesBar;
    this.balancesBar2 = balancesBar2;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.ivIconPicker = ivIconPicker;
    this.ivSeparator = ivSeparator;
    this.layBalances = layBalances;
    this.layBtnRecharge = layBtnRecharge;
    this.layBtnTransfer = layBtnTransfer;
    this.layMoventsContainer = layMoventsContainer;
    this.linearCard = linearCard;
    this.linearCardVirtual = linearCardVirtual;
    this.linearOption = linearOption;
    this.llHeader = llHeader;
    this.lyCard = lyCard;
    this.lyCardVirtual = lyCardVirtual;
    this.nestedScrollView = nestedScrollView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.rlContentPicker = rlContentPicker;
    this.rlDeactivate = rlDeactivate;
    this.rlDeactivateVirtual = rlDeactivateVirtual;
    this.rvBalances = rvBalances;
    this.swipeRefresh = swipeRefresh;
    this.textView20 = textView20;
    this.tvBalance = tvBalance;
    this.tvBalanceVirtual = tvBalanceVirtual;
    this.tvEndDate = tvEndDate;
    this.tvNumCard = tvNumCard;
    this.tvNumCardVirtual = tvNumCardVirtual;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitleMovements = tvTitleMovements;
    this.txtNameNumberCard = txtNameNumberCard;
    this.txtNameNumberCardVirtual = txtNameNumberCardVirtual;
  }

  /**
   * Returns the CoordinatorLayout given to bind, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root gets no parent-derived layout
   * params and is in no hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivityBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater only uses parent to make layout params, and
    // it returns the layout's root rather than parent, which is what bind expects to cast to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_balances, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate. The root must be a
   * CoordinatorLayout containing every id looked up below.
   */
  @NonNull
  public static ActivityBalancesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the resource
    // id of the lookup that failed.
    missingId: {
      id = R.id.appBar;
      // Each cast uses the class the layout declares for this id. A view with the right id but
      // another class throws ClassCastException here rather than the missing-view error.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balances_bar;
      DefaultAppBarLayout balancesBar = (DefaultAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (balancesBar == null) {
        break missingId;
      }

      // Field names are the ids in camelCase: balances_bar_2 becomes balancesBar2 and ly_card
      // becomes lyCard. Search the layout for the id string shown in these lookups, not the field
      // name.
      id = R.id.balances_bar_2;
      DefaultAppBarLayout balancesBar2 = (DefaultAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (balancesBar2 == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The include is found as a plain View, null-checked, then wrapped. Its own inner views are
      // resolved by RecyclerEmptyViewBinding.bind, not by this method.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      RecyclerEmptyViewBinding binding_emptyView = RecyclerEmptyViewBinding.bind(emptyView);

      id = R.id.ivIconPicker;
      AppCompatImageView ivIconPicker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconPicker == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      AppCompatImageView ivSeparator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.layBalances;
      LinearLayout layBalances = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBalances == null) {
        break missingId;
      }

      id = R.id.layBtnRecharge;
      LinearLayoutCompat layBtnRecharge = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layBtnRecharge == null) {
        break missingId;
      }

      id = R.id.layBtnTransfer;
      LinearLayoutCompat layBtnTransfer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layBtnTransfer == null) {
        break missingId;
      }

      id = R.id.layMoventsContainer;
      ConstraintLayout layMoventsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMoventsContainer == null) {
        break missingId;
      }

      // Card views come in pairs with a _virtual twin under a separate id (linear_card_virtual,
      // ly_card_virtual, rl_deactivate_virtual, tv_balance_virtual, tv_num_card_virtual,
      // txtNameNumberCard_virtual). bind requires both members of every pair.
      id = R.id.linear_card;
      LinearLayout linearCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.linear_card_virtual;
      LinearLayout linearCardVirtual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCardVirtual == null) {
        break missingId;
      }

      id = R.id.linearOption;
      LinearLayoutCompat linearOption = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearOption == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ly_card;
      LinearLayout lyCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCard == null) {
        break missingId;
      }

      id = R.id.ly_card_virtual;
      LinearLayout lyCardVirtual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCardVirtual == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Same pattern as empty_view under a different id, producing a second, independent nested
      // binding.
      id = R.id.recycler_empty_view;
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      RecyclerEmptyViewBinding binding__recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.rlContentPicker;
      RelativeLayout rlContentPicker = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContentPicker == null) {
        break missingId;
      }

      id = R.id.rl_deactivate;
      RelativeLayout rlDeactivate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeactivate == null) {
        break missingId;
      }

      id = R.id.rl_deactivate_virtual;
      RelativeLayout rlDeactivateVirtual = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeactivateVirtual == null) {
        break missingId;
      }

      id = R.id.rvBalances;
      RecyclerView rvBalances = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBalances == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      id = R.id.tv_balance_virtual;
      TextView tvBalanceVirtual = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceVirtual == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_num_card;
      TextView tvNumCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumCard == null) {
        break missingId;
      }

      id = R.id.tv_num_card_virtual;
      TextView tvNumCardVirtual = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumCardVirtual == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMovements;
      AppCompatTextView tvTitleMovements = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMovements == null) {
        break missingId;
      }

      id = R.id.txtNameNumberCard;
      TextView txtNameNumberCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameNumberCard == null) {
        break missingId;
      }

      id = R.id.txtNameNumberCard_virtual;
      TextView txtNameNumberCardVirtual = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameNumberCardVirtual == null) {
        break missingId;
      }

      // Reached only if all thirty-five lookups found a view. The root cast happens last, so a
      // root of another type that holds every id passes all lookups and then throws
      // ClassCastException here.
      return new ActivityBalancesBinding((CoordinatorLayout) rootView, appBar, balancesBar,
          balancesBar2, collapsingToolbar, binding_emptyView, ivIconPicker, ivSeparator,
          layBalances, layBtnRecharge, layBtnTransfer, layMoventsContainer, linearCard,
          linearCardVirtual, linearOption, llHeader, lyCard, lyCardVirtual, nestedScrollView,
          binding__recyclerEmptyView, rlContentPicker, rlDeactivate, rlDeactivateVirtual,
          rvBalances, swipeRefresh, textView20, tvBalance, tvBalanceVirtual, tvEndDate, tvNumCard,
          tvNumCardVirtual, tvStartDate, tvTitle, tvTitleMovements, txtNameNumberCard,
          txtNameNumberCardVirtual);
    }
    // The name has package:type/entry form. For example, a missing txtNameNumberCard_virtual gives
    // "Missing required view with ID: com.welranex.vinden:id/txtNameNumberCard_virtual".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the first failing lookup in the order above. With both tvEndDate and
    // tvStartDate absent, only tvEndDate is reported, and once tvEndDate exists the next run
    // reports tvStartDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
