/*
 * Gives typed access to the views of the notification layout: a toolbar, a swipe-to-refresh
 * container, a notification block with title, date, time and message texts, and an included empty
 * view. bind resolves them in a fixed order, empty view first, and throws at the first id it
 * cannot find. inflate only inflates the layout and hands the root to bind. The root is cast to
 * LinearLayout.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

/**
 * Binds R.layout.activity_notification. emptyView is held as a nested binding rather than as a plain view.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerEmptyViewBinding, so callers reach the included layout's views through this
   * object instead of its raw root view.
   */
  @NonNull
  public final RecyclerEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout layNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMenssage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerEmptyViewBinding emptyView, @NonNull LinearLayout layNotification, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvMenssage, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layNotification = layNotification;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMenssage = tvMenssage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the root takes layout params from parent when one is given,
    // then adds it by hand. A null parent with attachToParent true ends in NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; every break leaves the failing view's id here for
    // the message below.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before layNotification and the later
      // ids are looked up.
      RecyclerEmptyViewBinding binding_emptyView = RecyclerEmptyViewBinding.bind(emptyView);

      id = R.id.layNotification;
      LinearLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Layout ids in snake_case, such as tv_date and tv_menssage, map to the camelCase fields
      // tvDate and tvMenssage; layNotification and swipeRefresh are spelled the same in both.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_menssage;
      TextView tvMenssage = ViewBindings.findChildViewById(rootView, id);
      if (tvMenssage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the nested binding, not the raw empty
      // view, goes into the constructor.
      return new ActivityNotificationBinding((LinearLayout) rootView, binding_emptyView, layNotification, swipeRefresh, toolbar, tvDate, tvMenssage, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_time absent, the earlier seven lookups succeed, id holds R.id.tv_time,
    // and the exception message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
