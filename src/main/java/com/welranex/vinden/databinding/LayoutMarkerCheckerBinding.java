package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import n3.a_2;

import xf.l_2;

/**
 * The view binding for layout layout_marker_checker.xml.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public final class LayoutMarkerCheckerBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView markerChecker;

  @NonNull
  public final CardView markerCheckerCenter;

  private LayoutMarkerCheckerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView markerChecker, @NonNull CardView markerCheckerCenter) {
    this.rootView = rootView;
    this.markerChecker = markerChecker;
    this.markerCheckerCenter = markerCheckerCenter;
  }

  @NonNull
  public static LayoutMarkerCheckerBinding bind(@NonNull View view) {
    // id always holds the ID checked last, so after a break the message names the first missing
    // view.
    int id;
    missingId: {
      id = com.welranex.vinden.R.id.marker_checker;
      CardView markerChecker = (CardView) l_2.m(view, com.welranex.vinden.R.id.marker_checker);
      if (markerChecker == null) {
        break missingId;
      }

      id = com.welranex.vinden.R.id.marker_checker_center;
      CardView markerCheckerCenter = (CardView) l_2.m(view, com.welranex.vinden.R.id.marker_checker_center);
      if (markerCheckerCenter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutMarkerCheckerBinding((RelativeLayout) view, markerChecker,
          markerCheckerCenter);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMarkerCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, so a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(com.welranex.vinden.R.layout.layout_marker_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
