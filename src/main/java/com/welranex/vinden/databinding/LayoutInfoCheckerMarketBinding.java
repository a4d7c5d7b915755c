/*
 * Gives typed access to the two TextViews of layout_info_checker_market, whose root is a
 * LinearLayout. inflate passes the inflated root to bind, which requires both tv_checker_name and
 * tv_estimated_time before building the instance.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Clase para hacer Binding del layout {@code layout_info_checker_market}
 */
public final class LayoutInfoCheckerMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckerName;

  @NonNull
  public final TextView tvEstimatedTime;

  private LayoutInfoCheckerMarketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckerName, @NonNull TextView tvEstimatedTime) {
    this.rootView = rootView;
    this.tvCheckerName = tvCheckerName;
    this.tvEstimatedTime = tvEstimatedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoCheckerMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoCheckerMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; attaching is done by hand below so that root stays the inflated
    // view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_info_checker_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoCheckerMarketBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup goes to the throw below with id set to the view not found. If
    // tv_checker_name is absent, tv_estimated_time is never searched.
    missingId: {
      id = R.id.tv_checker_name;
      TextView tvCheckerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckerName == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      TextView tvEstimatedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutInfoCheckerMarketBinding((LinearLayout) rootView, tvCheckerName,
          tvEstimatedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
