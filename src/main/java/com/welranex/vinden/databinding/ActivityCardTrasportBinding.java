/*
 * Wraps the transport card screen layout in typed fields, for example the card list, toolbar,
 * refresh control and add-card button. inflate builds R.layout.activity_card_trasport and passes
 * the tree to bind, which resolves each required ID in order. Two of the IDs, my_card and
 * recycler_empty_view, are roots of included layouts, so bind wraps them in their own binding
 * classes rather than storing the views. The result is either a fully populated binding or a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCardTrasportBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnAddCard;

  @NonNull
  public final ImageView imageView5;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View linear;

  /**
   * Nested binding for the included card layout, not a view. Its root is the view found under
   * R.id.my_card.
   */
  @NonNull
  public final ItemCardVirtualBinding myCard;

  @NonNull
  public final CollapsingToolbarLayout myWallet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding for the included empty-state layout, whose root is the view under
   * R.id.recycler_empty_view.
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

  @NonNull
  public final TextView txtAddCard;

  /**
   * Private. Only bind calls it, after every lookup, including both nested bindings, has produced
   * a non-null value.
   */
  private ActivityCardTrasportBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnAddCard,
      @NonNull ImageView imageView5, @NonNull View linear, @NonNull ItemCardVirtualBinding myCard,
      @NonNull CollapsingToolbarLayout myWallet, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView, @NonNull RecyclerView rvCardList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull Toolbar toolbar, @NonNull TextView txtAddCard) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddCard = btnAddCard;
    this.imageView5 = imageView5;
    this.linear = linear;
    this.myCard = myCard;
    this.myWallet = myWallet;
    this.nestedScrollView = nestedScrollView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.rvCardList = rvCardList;
    this.swipeRefresh = swipeRefresh;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.txtAddCard = txtAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityCardTrasportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself. This keeps the returned
   * binding rooted at the layout while parent still supplies layout params.
   */
  @NonNull
  public static ActivityCardTrasportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_trasport, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fourteen IDs in the order below and leaves at the first one missing, so later IDs are
   * never checked once one fails.
   */
  @NonNull
  public static ActivityCardTrasportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add_card;
      LinearLayout btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linear;
      View linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.my_card;
      // Fetched as plain View because the included layout's root is handed to its own binding
      // class just below.
      View myCard = ViewBindings.findChildViewById(rootView, id);
      if (myCard == null) {
        break missingId;
      }
      // Runs right after its root is found, so any exception from ItemCardVirtualBinding.bind
      // propagates before the remaining outer IDs are checked. If a later outer ID is missing,
      // this nested binding is simply discarded.
      ItemCardVirtualBinding binding_myCard = ItemCardVirtualBinding.bind(myCard);

      id = R.id.my_wallet;
      CollapsingToolbarLayout myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Same pattern as my_card: the included root is wrapped at once. Its binding is dropped if
      // any of the six IDs after it fail.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_add_card;
      TextView txtAddCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The nested bindings are passed in place
      // of their root views.
      return new ActivityCardTrasportBinding((LinearLayout) rootView, appBar, btnAddCard,
          imageView5, linear, binding_myCard, myWallet, nestedScrollView,
          binding_recyclerEmptyView, rvCardList, swipeRefresh, textView17, textView18, toolbar,
          txtAddCard);
    }
    // For example, if txt_add_card alone is absent, id still holds R.id.txt_add_card here, and the
    // message ends in "id/txt_add_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
