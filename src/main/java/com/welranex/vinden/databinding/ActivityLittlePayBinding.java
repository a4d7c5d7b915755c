/*
 * Binds the activity_little_pay layout, whose LinearLayout root holds an AppBarLayout, a Toolbar,
 * a NestedScrollView, a SwipeRefreshLayout, a RecyclerView, several plain views, and an included
 * view wrapped by RecyclerEmptyViewBinding. An inflate overload builds the tree and passes its
 * root to bind. bind looks up each required ID in turn and hands the included view to
 * RecyclerEmptyViewBinding.bind. It builds the binding only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityLittlePayBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. main refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnAddCard;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout lvCardEmpty;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the object returned by RecyclerEmptyViewBinding.bind for the view with ID
   * recycler_empty_view, not that view itself.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddCard;

  /**
   * Private, so only bind creates instances, after checking every view it passes in.
   */
  private ActivityLittlePayBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout btnAddCard, @NonNull ImageView imageView5,
      @NonNull LinearLayout lvCardEmpty, @NonNull LinearLayout main,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
      @NonNull RecyclerView rvCardList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView13, @NonNull TextView textView55, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddCard) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddCard = btnAddCard;
    this.imageView5 = imageView5;
    this.lvCardEmpty = lvCardEmpty;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.rvCardList = rvCardList;
    this.swipeRefresh = swipeRefresh;
    this.textView13 = textView13;
    this.textView55 = textView55;
    this.toolbar = toolbar;
    this.txtAddCard = txtAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLittlePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLittlePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater only builds layout params from parent. The root is
    // added just below, when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_little_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLittlePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add_card;
      LinearLayout btnAddCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lv_card_empty;
      LinearLayout lvCardEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvCardEmpty == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. It is not null-checked, and it fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      // Fetched as a plain View without a cast, because the field keeps the binding built from it
      // on the next line, not the view.
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Any exception thrown inside RecyclerEmptyViewBinding.bind propagates straight out of this
      // method and never reaches the missing-view message below.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.rv_card_list;
      RecyclerView rvCardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_add_card;
      TextView txtAddCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields refer to one
      // object.
      return new ActivityLittlePayBinding((LinearLayout) rootView, appBar, btnAddCard, imageView5,
          lvCardEmpty, main, nestedScrollView, binding_recyclerEmptyView, rvCardList, swipeRefresh,
          textView13, textView55, toolbar, txtAddCard);
    }
    // Resource name of the failing ID, for example com.welranex.vinden:id/swipeRefresh, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and from both inflate overloads. Nothing is returned when any required view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
