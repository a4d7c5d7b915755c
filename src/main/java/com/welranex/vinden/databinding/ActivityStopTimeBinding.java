/*
 * Builds the stop-time layout and holds typed references to its root LinearLayout and eight
 * required children. These include a CardView, a RecyclerView, a SwipeRefreshLayout, a toolbar and
 * three text views. inflate creates the tree and passes it to bind, which can also be given a tree
 * inflated elsewhere. bind looks the children up in order and throws for the first absent one, so
 * a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityStopTimeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as the LinearLayout that bind casts the root
   * to.
   */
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

  /**
   * Private; bind constructs an instance only once all eight lookups have returned a view.
   */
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
    // Forwards with a null parent and false, so the root is neither attached nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it use parent for layout
    // parameters. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stop_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return below it. The throw
    // after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.btn_reload_times;
      CardView btnReloadTimes = ViewBindings.findChildViewById(rootView, R.id.btn_reload_times);
      if (btnReloadTimes == null) {
        break missingId;
      }

      id = R.id.btn_stop_location;
      ImageView btnStopLocation = ViewBindings.findChildViewById(rootView, R.id.btn_stop_location);
      if (btnStopLocation == null) {
        break missingId;
      }

      id = R.id.rv_stop_times;
      RecyclerView rvStopTimes = ViewBindings.findChildViewById(rootView, R.id.rv_stop_times);
      if (rvStopTimes == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_checker_address;
      TextView tvCheckerAddress = ViewBindings.findChildViewById(rootView, R.id.tv_checker_address);
      if (tvCheckerAddress == null) {
        break missingId;
      }

      id = R.id.tv_checker_name;
      TextView tvCheckerName = ViewBindings.findChildViewById(rootView, R.id.tv_checker_name);
      if (tvCheckerName == null) {
        break missingId;
      }

      id = R.id.tv_stop_times_empty;
      TextView tvStopTimesEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_stop_times_empty);
      if (tvStopTimesEmpty == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new ActivityStopTimeBinding((LinearLayout) rootView, btnReloadTimes, btnStopLocation,
          rvStopTimes, swipeRefreshLayout, toolbar, tvCheckerAddress, tvCheckerName,
          tvStopTimesEmpty);
    }
    // For example, if the first three views are found but swipeRefreshLayout is not, id is
    // R.id.swipeRefreshLayout and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
