/*
 * Binds the activity_transfer_list_card layout to typed fields, two of which are nested binding
 * objects instead of views. inflate inflates the layout and passes its root to bind. bind looks up
 * each child by id, wraps the my_card and recycler_empty_view views by calling the bind methods of
 * ItemCardVirtualBinding and RecyclerEmptyViewBinding, and passes everything to the private
 * constructor. The first lookup that returns null makes bind throw with that id's resource name.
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
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityTransferListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View linear;

  @NonNull
  public final LinearLayout linnearMycard;

  /**
   * Holds an ItemCardVirtualBinding built from the view found under my_card, not the view itself.
   */
  @NonNull
  public final ItemCardVirtualBinding myCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a RecyclerEmptyViewBinding built from the view found under recycler_empty_view.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTransferListCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View linear, @NonNull LinearLayout linnearMycard,
      @NonNull ItemCardVirtualBinding myCard, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView, @NonNull RecyclerView rvCardList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linear = linear;
    this.linnearMycard = linnearMycard;
    this.myCard = myCard;
    this.nestedScrollView = nestedScrollView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.rvCardList = rvCardList;
    this.swipeRefresh = swipeRefresh;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so bind always receives the layout root. A
   * non-null parent still supplies LayoutParams.
   */
  @NonNull
  public static ActivityTransferListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_list_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferListCardBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the error lines after the block. id then still holds the id that was not
    // found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linnearMycard;
      LinearLayout linnearMycard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linnearMycard == null) {
        break missingId;
      }

      id = R.id.my_card;
      // Found as a plain View with no cast. Turning it into a binding is left to
      // ItemCardVirtualBinding.bind on the next line.
      View myCard = ViewBindings.findChildViewById(rootView, id);
      if (myCard == null) {
        break missingId;
      }
      // Runs right after its null check and before the lookups that follow. An exception thrown
      // inside this call propagates directly and does not go through missingId.
      ItemCardVirtualBinding binding_myCard = ItemCardVirtualBinding.bind(myCard);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Same as for my_card. Any failure inside RecyclerEmptyViewBinding.bind propagates directly,
      // ahead of the remaining lookups.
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

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups. A root of another class fails
      // here with ClassCastException.
      return new ActivityTransferListCardBinding((LinearLayout) rootView, appBar, linear,
          linnearMycard, binding_myCard, nestedScrollView, binding_recyclerEmptyView, rvCardList,
          swipeRefresh, textView17, textView18, toolbar);
    }
    // getResourceName gives the package:type/entry form of the id that failed, for example a name
    // ending in id/rv_card_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
