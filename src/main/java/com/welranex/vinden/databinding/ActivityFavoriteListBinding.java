/*
 * Binds the activity_favorite_list layout: an add control, an included empty-state view, the
 * favorites RecyclerView and a toolbar. bind finds them in that order. The empty-state view is
 * passed to RecyclerEmptyViewBinding.bind, so the holder exposes a nested binding for it rather
 * than a plain View.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddFavorite;

  /**
   * Holds the nested binding for the empty-state view rather than the View itself, so that view's
   * own children are reached through this field.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFavoriteListBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView btnAddFavorite,
                                      @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
                                      @NonNull RecyclerView rvFavorites, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddFavorite = btnAddFavorite;
    this.recyclerEmptyView = recyclerEmptyView;
    this.rvFavorites = rvFavorites;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_favorite;
      TextView btnAddFavorite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavorite == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      // Found as a plain View, without a cast, because it is only handed on to the nested
      // binding's bind.
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Runs only after the null check above, so RecyclerEmptyViewBinding.bind always receives a
      // found view. Any exception thrown inside it propagates out of this bind, and the lookups
      // for the RecyclerView and toolbar do not run.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.rv_favorites;
      RecyclerView rvFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, matching the type of the recyclerEmptyView
      // field.
      return new ActivityFavoriteListBinding((LinearLayout) rootView, btnAddFavorite,
          binding_recyclerEmptyView, rvFavorites, toolbar);
    }
    // id still holds the failed lookup; for the empty-state view that is recycler_empty_view, the
    // id searched for in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
