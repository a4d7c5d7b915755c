/*
 * Connects the ticket-detail layout to typed fields: a LinearLayout root with a QR area, a scroll
 * view, a swipe-refresh container, a ViewPager2 with its ViewPagerIndicator, a Toolbar, and an
 * included empty-state view. inflate builds the tree from R.layout.activity_ticket_detail and
 * hands the root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id that is missing. The included empty view is exposed
 * through its own RecyclerEmptyViewBinding rather than as a raw View, so callers reach its
 * children through that nested object.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.ViewPagerIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layTicketsQR;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the nested binding built from the included view, not the view itself. Its root and
   * children come from RecyclerEmptyViewBinding.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final Toolbar virtualTicketDetailBar;

  private ActivityTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layTicketsQR, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager2 viewPager,
      @NonNull ViewPagerIndicator viewPagerIndicator, @NonNull Toolbar virtualTicketDetailBar) {
    this.rootView = rootView;
    this.layTicketsQR = layTicketsQR;
    this.nestedScrollView = nestedScrollView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.virtualTicketDetailBar = virtualTicketDetailBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional addView below attaches the view, and bind still
    // receives the inflated root. A true attachToParent needs a non-null parent.
    View view = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id on the child
    // that was not found.
    missingId: {
      id = R.id.layTicketsQR;
      ConstraintLayout layTicketsQR = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layTicketsQR);
      if (layTicketsQR == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      // Looked up as a plain View, because only its presence is checked here before it is wrapped.
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, R.id.recycler_empty_view);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // The wrap happens before id moves on to swipeRefresh. Any failure inside
      // RecyclerEmptyViewBinding.bind is its own concern, not this block's missing-id path.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.viewPagerIndicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.virtual_ticket_detail_bar;
      Toolbar virtualTicketDetailBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.virtual_ticket_detail_bar);
      if (virtualTicketDetailBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout, matching the type
      // returned by getRoot.
      return new ActivityTicketDetailBinding((LinearLayout) rootView, layTicketsQR,
          nestedScrollView, binding_recyclerEmptyView, swipeRefresh, viewPager, viewPagerIndicator,
          virtualTicketDetailBar);
    }
    // Example: if viewPager is absent but the four earlier children exist, id is still
    // R.id.viewPager. The message then ends with its id/viewPager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
