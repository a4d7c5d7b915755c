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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welranex.vinden.R;

import n3.a_2;

import xf.l_2;

/**
 * Holds the eight views of activity_stop_time. None of the public fields can be null, since bind
 * throws before the private constructor on any missing view.
 */
public final class ActivityStopTimeBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnReloadTimes;

  @NonNull
  public final ImageView btnStopLocation;

  @NonNull
  public final RecyclerView rvStopTimes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckerAddress;

  @NonNull
  public final TextView tvCheckerName;

  @NonNull
  public final TextView tvStopTimesEmpty;

  private ActivityStopTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnReloadTimes, @NonNull ImageView btnStopLocation,
      @NonNull RecyclerView rvStopTimes, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCheckerAddress,
      @NonNull TextView tvCheckerName, @NonNull TextView tvStopTimesEmpty) {
    this.rootView = rootView;
    this.btnReloadTimes = btnReloadTimes;
    this.btnStopLocation = btnStopLocation;
    this.rvStopTimes = rvStopTimes;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCheckerAddress = tvCheckerAddress;
    this.tvCheckerName = tvCheckerName;
    this.tvStopTimesEmpty = tvStopTimesEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_stop_time, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups go in this fixed order and stop at the first null. If several views are absent, only
    // the earliest is reported.
    missingId: {
      id = R.ViewIds.btn_reload_times;
      // btnReloadTimes is a CardView and btnStopLocation an ImageView. The field types follow the
      // views, not the btn prefix.
      CardView btnReloadTimes = l_2.m(rootView, R.ViewIds.btn_reload_times);
      if (btnReloadTimes == null) {
        break missingId;
      }

      id = R.ViewIds.btn_stop_location;
      ImageView btnStopLocation = l_2.m(rootView, R.ViewIds.btn_stop_location);
      if (btnStopLocation == null) {
        break missingId;
      }

      id = R.ViewIds.rv_stop_times;
      RecyclerView rvStopTimes = l_2.m(rootView, R.ViewIds.rv_stop_times);
      if (rvStopTimes == null) {
        break missingId;
      }

      id = R.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = l_2.m(rootView, R.ViewIds.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = l_2.m(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_checker_address;
      TextView tvCheckerAddress = l_2.m(rootView, R.ViewIds.tv_checker_address);
      if (tvCheckerAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_checker_name;
      TextView tvCheckerName = l_2.m(rootView, R.ViewIds.tv_checker_name);
      if (tvCheckerName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_stop_times_empty;
      TextView tvStopTimesEmpty = l_2.m(rootView, R.ViewIds.tv_stop_times_empty);
      if (tvStopTimesEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all eight views were
      // found.
      return new ActivityStopTimeBinding((LinearLayout) rootView, btnReloadTimes, btnStopLocation,
          rvStopTimes, swipeRefreshLayout, toolbar, tvCheckerAddress, tvCheckerName,
          tvStopTimesEmpty);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
