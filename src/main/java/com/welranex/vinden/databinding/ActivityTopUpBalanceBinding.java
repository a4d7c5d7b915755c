/*
 * Connects the top-up-balance layout to typed fields: a LinearLayout root with two RecyclerViews,
 * a recharge scroll area and button row, a swipe-refresh container, a Toolbar, several TextViews
 * including tvBalance, and an included empty-state view. inflate builds the tree from
 * R.layout.activity_top_up_balance without attaching, optionally adds it to the parent, then calls
 * bind. bind resolves all fourteen children by id in one fixed sequence and throws a
 * NullPointerException naming the first absent one. The private constructor is reached only from
 * bind after every lookup succeeds, so each public field refers to a view in this tree.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityTopUpBalanceBinding implements ViewBinding {
  /**
   * Private so that callers get the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTopUpBalance;

  /**
   * A nested binding over the included empty-state view; callers use its own fields instead of
   * searching the included view.
   */
  @NonNull
  public final RecyclerEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout layButtonRecharge;

  @NonNull
  public final NestedScrollView layRecharge;

  @NonNull
  public final RecyclerView rvOptionBalance;

  @NonNull
  public final RecyclerView rvOptionPay;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  /**
   * Receives only non-null views because bind stops at the first missing child before reaching
   * this call.
   */
  private ActivityTopUpBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTopUpBalance, @NonNull RecyclerEmptyViewBinding emptyView,
      @NonNull LinearLayout layButtonRecharge, @NonNull NestedScrollView layRecharge,
      @NonNull RecyclerView rvOptionBalance, @NonNull RecyclerView rvOptionPay,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView1,
      @NonNull TextView textView15, @NonNull TextView textView4, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull Toolbar toolbar, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnTopUpBalance = btnTopUpBalance;
    this.emptyView = emptyView;
    this.layButtonRecharge = layButtonRecharge;
    this.layRecharge = layRecharge;
    this.rvOptionBalance = rvOptionBalance;
    this.rvOptionPay = rvOptionPay;
    this.swipeRefresh = swipeRefresh;
    this.textView1 = textView1;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: a null parent and no attaching, which suits callers that set the root as
    // their content themselves.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ActivityTopUpBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so inflate returns the layout root itself. The manual addView then
    // attaches it, and bind sees the root either way. attachToParent true with a null parent fails
    // at addView.
    View view = inflater.inflate(R.layout.activity_top_up_balance, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityTopUpBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break exits this block, id names exactly the
    // child that was not found.
    missingId: {
      id = R.id.btn_top_up_balance;
      LinearLayout btnTopUpBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_top_up_balance);
      if (btnTopUpBalance == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View and checked only for presence before being wrapped in its own
      // binding.
      View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapped before id advances, so a missing empty_view is reported under its own id, not
      // under the next child's.
      RecyclerEmptyViewBinding binding_emptyView = RecyclerEmptyViewBinding.bind(emptyView);

      id = R.id.layButtonRecharge;
      LinearLayout layButtonRecharge = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layButtonRecharge);
      if (layButtonRecharge == null) {
        break missingId;
      }

      id = R.id.layRecharge;
      NestedScrollView layRecharge = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.layRecharge);
      if (layRecharge == null) {
        break missingId;
      }

      id = R.id.rv_option_balance;
      RecyclerView rvOptionBalance = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_option_balance);
      if (rvOptionBalance == null) {
        break missingId;
      }

      id = R.id.rv_option_pay;
      RecyclerView rvOptionPay = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_option_pay);
      if (rvOptionPay == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The text views are checked in the order textView1, textView15, textView4, textView8,
      // textView9. Example: if textView4 and textView15 are both absent, the error names
      // textView15, because it is tried first.
      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // tvBalance is the fourteenth and last lookup, so it is reported only when all thirteen
      // earlier children exist.
      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException rather than the missing-id error.
      return new ActivityTopUpBalanceBinding((LinearLayout) rootView, btnTopUpBalance,
          binding_emptyView, layButtonRecharge, layRecharge, rvOptionBalance, rvOptionPay,
          swipeRefresh, textView1, textView15, textView4, textView8, textView9, toolbar, tvBalance);
    }
    // getResourceName turns the saved int id into a readable package:id/name form. Example: a
    // missing rv_option_pay produces a message ending in id/rv_option_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
