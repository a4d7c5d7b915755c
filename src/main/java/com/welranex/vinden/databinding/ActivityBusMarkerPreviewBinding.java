/*
 * Gives typed access to the nine required views of the activity_bus_marker_preview layout. Either
 * inflate overload builds the tree and passes its root to bind, which looks up each view by id and
 * stores it in a final field. If any view is absent, no binding is made and an exception names the
 * id. getRoot returns the same view that bind received.
 */
package com.welranex.vinden.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welranex.vinden.R;
import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBusMarkerPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnResetAnchor;

  public final Button btnToggleReference;

  public final LinearLayout directionContainer;

  public final MapView mapView;

  public final SeekBar sbAnchorX;

  public final SeekBar sbAnchorY;

  public final TextView tvAnchorInfo;

  public final TextView tvAnchorX;

  public final TextView tvAnchorY;

  /**
   * Private, so instances come only from bind, after all nine arguments were found to be non-null.
   */
  private ActivityBusMarkerPreviewBinding(RelativeLayout rootView,
      Button btnResetAnchor, Button btnToggleReference,
      LinearLayout directionContainer, MapView mapView, SeekBar sbAnchorX,
      SeekBar sbAnchorY, TextView tvAnchorInfo, TextView tvAnchorX,
      TextView tvAnchorY) {
    this.rootView = rootView;
    this.btnResetAnchor = btnResetAnchor;
    this.btnToggleReference = btnToggleReference;
    this.directionContainer = directionContainer;
    this.mapView = mapView;
    this.sbAnchorX = sbAnchorX;
    this.sbAnchorY = sbAnchorY;
    this.tvAnchorInfo = tvAnchorInfo;
    this.tvAnchorX = tvAnchorX;
    this.tvAnchorY = tvAnchorY;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBusMarkerPreviewBinding inflate(LayoutInflater inflater) {
    // With no parent, the new root is not attached anywhere, so the caller must place it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityBusMarkerPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the addView
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bus_marker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBusMarkerPreviewBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a null result breaks out of this block, id
    // still holds the id that was not found. Views are checked in the order written, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.btnResetAnchor;
      Button btnResetAnchor = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResetAnchor == null) {
        break missingId;
      }

      id = R.id.btnToggleReference;
      Button btnToggleReference = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnToggleReference == null) {
        break missingId;
      }

      id = R.id.directionContainer;
      LinearLayout directionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (directionContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.sbAnchorX;
      SeekBar sbAnchorX = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbAnchorX == null) {
        break missingId;
      }

      id = R.id.sbAnchorY;
      SeekBar sbAnchorY = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbAnchorY == null) {
        break missingId;
      }

      id = R.id.tvAnchorInfo;
      TextView tvAnchorInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorInfo == null) {
        break missingId;
      }

      id = R.id.tvAnchorX;
      TextView tvAnchorX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorX == null) {
        break missingId;
      }

      id = R.id.tvAnchorY;
      TextView tvAnchorY = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorY == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityBusMarkerPreviewBinding((RelativeLayout) rootView, btnResetAnchor,
          btnToggleReference, directionContainer, mapView, sbAnchorX, sbAnchorY, tvAnchorInfo,
          tvAnchorX, tvAnchorY);
    }
    // Example: if btnToggleReference is absent, id was last set to R.id.btnToggleReference.
    // getResourceName turns that into a name of the form package:id/btnToggleReference, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
