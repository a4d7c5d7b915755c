/*
 * Creates the route-trace screen's views from its layout resource and holds typed references to
 * the root LinearLayout and fourteen required children. Among them are a FlexboxLayout, a
 * RecyclerView, a toolbar and several text and image views. inflate produces the tree and hands it
 * to bind. bind checks the children one after another and throws at the first one it cannot find,
 * so every public field of a returned binding refers to a view that was present.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityRouteTraceBinding implements ViewBinding {
  /**
   * Private so that callers reach it through getRoot, which returns it as the LinearLayout type
   * that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final LinearLayout linearRoute;

  @NonNull
  public final LinearLayout lvItem;

  @NonNull
  public final RecyclerView rvTrace;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAllFoot;

  @NonNull
  public final TextView txtHourStartEnd;

  @NonNull
  public final TextView txtMinute;

  /**
   * Private; instances come only from bind, after every lookup has returned a view.
   */
  private ActivityRouteTraceBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ImageView imageView33,
      @NonNull LinearLayout linearRoute, @NonNull LinearLayout lvItem,
      @NonNull RecyclerView rvTrace, @NonNull TextView textView42, @NonNull TextView textView49,
      @NonNull Toolbar toolbar, @NonNull TextView txtAddress, @NonNull TextView txtAllFoot,
      @NonNull TextView txtHourStartEnd, @NonNull TextView txtMinute) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.linearRoute = linearRoute;
    this.lvItem = lvItem;
    this.rvTrace = rvTrace;
    this.textView42 = textView42;
    this.textView49 = textView49;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtAllFoot = txtAllFoot;
    this.txtHourStartEnd = txtHourStartEnd;
    this.txtMinute = txtMinute;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower LinearLayout return type, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-supplied layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The tree is inflated unattached and added
    // below with addView, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteTraceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. The code after the
    // block therefore runs only when a required view is missing, and id still holds that view's
    // id.
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, R.id.flexbox);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, R.id.imageView31);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, R.id.imageView32);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, R.id.imageView33);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.linear_route;
      LinearLayout linearRoute = ViewBindings.findChildViewById(rootView, R.id.linear_route);
      if (linearRoute == null) {
        break missingId;
      }

      id = R.id.lv_item;
      LinearLayout lvItem = ViewBindings.findChildViewById(rootView, R.id.lv_item);
      if (lvItem == null) {
        break missingId;
      }

      id = R.id.rv_trace;
      RecyclerView rvTrace = ViewBindings.findChildViewById(rootView, R.id.rv_trace);
      if (rvTrace == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, R.id.textView42);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, R.id.textView49);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAllFoot;
      TextView txtAllFoot = ViewBindings.findChildViewById(rootView, R.id.txtAllFoot);
      if (txtAllFoot == null) {
        break missingId;
      }

      id = R.id.txtHourStartEnd;
      TextView txtHourStartEnd = ViewBindings.findChildViewById(rootView, R.id.txtHourStartEnd);
      if (txtHourStartEnd == null) {
        break missingId;
      }

      id = R.id.txtMinute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, R.id.txtMinute);
      if (txtMinute == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new ActivityRouteTraceBinding((LinearLayout) rootView, flexbox, imageView31,
          imageView32, imageView33, linearRoute, lvItem, rvTrace, textView42, textView49, toolbar,
          txtAddress, txtAllFoot, txtHourStartEnd, txtMinute);
    }
    // For example, if flexbox and the three image views are found but linear_route is not, id is
    // R.id.linear_route. getResourceName turns it into a package-qualified name ending in
    // id/linear_route, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
