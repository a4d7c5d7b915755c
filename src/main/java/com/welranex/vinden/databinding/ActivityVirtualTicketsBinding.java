/*
 * Binds the activity_virtual_tickets layout to typed fields: a fragment container, a
 * swipe-to-refresh layout, an app bar and a nested binding for an included view. The inflate
 * overloads produce the tree and hand it to bind. bind resolves each id in turn and throws on the
 * first one absent, so every field of a returned instance is non-null.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityVirtualTicketsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainerView;

  /**
   * Held as the object built by RecyclerEmptyViewBinding.bind from the view with id
   * recycler_empty_view, not as that view itself.
   */
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  public final SwipeRefreshLayout swipeRefresh;

  public final DefaultAppBarLayout virtualTicketBar;

  private ActivityVirtualTicketsBinding(LinearLayout rootView,
      FragmentContainerView fragmentContainerView,
      RecyclerEmptyViewBinding recyclerEmptyView,
      SwipeRefreshLayout swipeRefresh, DefaultAppBarLayout virtualTicketBar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.swipeRefresh = swipeRefresh;
    this.virtualTicketBar = virtualTicketBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVirtualTicketsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVirtualTicketsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true and a null parent, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_virtual_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVirtualTicketsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      // Fetched as a plain View because only the nested binding uses it; any exception thrown by
      // RecyclerEmptyViewBinding.bind propagates out of this method uncaught.
      View recyclerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.virtual_ticket_bar;
      DefaultAppBarLayout virtualTicketBar = (DefaultAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (virtualTicketBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityVirtualTicketsBinding((LinearLayout) rootView, fragmentContainerView,
          binding_recyclerEmptyView, swipeRefresh, virtualTicketBar);
    }
    // Reached only through a break; id then names the first null lookup in the order
    // fragmentContainerView, recycler_empty_view, swipeRefresh, virtual_ticket_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
