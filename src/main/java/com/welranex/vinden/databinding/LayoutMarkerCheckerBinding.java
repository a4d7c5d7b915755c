/*
 * Binds the marker_checker layout, a RelativeLayout root holding two CardView children, to typed
 * fields so callers avoid repeated view lookups. Either inflate overload inflates the layout
 * detached, adds it to a parent only on request, and then hands the root to bind. bind looks up
 * each card by ID and builds the instance only when both are found.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding for layout layout_marker_checker.xml.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public final class LayoutMarkerCheckerBinding implements ViewBinding {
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
    int id;
    // The labeled block sends every failed lookup to one shared throw below. id is reassigned
    // before each lookup, so after a break it still holds the ID that was not found: if only the
    // center card is absent, id is marker_checker_center when the block exits.
    missingId: {
      id = com.welranex.vinden.R.id.marker_checker;
      CardView markerChecker = (CardView) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.marker_checker);
      if (markerChecker == null) {
        break missingId;
      }

      id = com.welranex.vinden.R.id.marker_checker_center;
      CardView markerCheckerCenter = (CardView) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.marker_checker_center);
      if (markerCheckerCenter == null) {
        break missingId;
      }

      // The layout root is cast to RelativeLayout, so a view with another root type fails here
      // with a ClassCastException rather than a missing-ID error.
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
    // The inflater is told never to attach, so parent only supplies layout params. Attaching
    // happens below, and when attachToParent is true, parent must be non-null for addView to work.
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
