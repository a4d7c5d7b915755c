/*
 * Wraps the checkout screen layout in typed fields: a WebView inside a SwipeRefreshLayout, an app
 * bar, a bottom area and an included empty-state layout. inflate builds R.layout.activity_checkout
 * and passes the tree to bind. bind resolves six IDs in order, wrapping the included layout in its
 * own binding, and throws NullPointerException at the first missing one.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to ConstraintLayout, so other root types
   * fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBody;

  @NonNull
  public final DefaultAppBarLayout checkoutBar;

  /**
   * Nested binding of the included empty-state layout, not a view. Its root is the view found
   * under R.id.empty_view.
   */
  @NonNull
  public final RecyclerEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout layCheckout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind constructs it, after all six lookups and the nested bind have succeeded.
   */
  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBody, @NonNull DefaultAppBarLayout checkoutBar,
      @NonNull RecyclerEmptyViewBinding emptyView, @NonNull LinearLayout layCheckout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomBody = bottomBody;
    this.checkoutBar = checkoutBar;
    this.emptyView = emptyView;
    this.layCheckout = layCheckout;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards if asked. A true attachToParent needs
   * a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six IDs, bottomBody through webView, in the order below and stops at the first null.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBody;
      LinearLayout bottomBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomBody == null) {
        break missingId;
      }

      id = R.id.checkout_bar;
      DefaultAppBarLayout checkoutBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the included root as soon as it is found. An exception from
      // RecyclerEmptyViewBinding.bind propagates before layCheckout, swipeRefresh and webView are
      // checked.
      RecyclerEmptyViewBinding binding_emptyView = RecyclerEmptyViewBinding.bind(emptyView);

      id = R.id.layCheckout;
      LinearLayout layCheckout = ViewBindings.findChildViewById(rootView, id);
      if (layCheckout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The nested binding is passed where the
      // empty_view root would otherwise go.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, bottomBody, checkoutBar,
          binding_emptyView, layCheckout, swipeRefresh, webView);
    }
    // For example, if webView is the only absent view, id still holds R.id.webView here, and the
    // message ends in "id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
