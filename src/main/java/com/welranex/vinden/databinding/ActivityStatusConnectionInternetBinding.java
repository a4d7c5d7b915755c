/*
 * Inflates the internet-connection status layout and keeps typed references to its root
 * ConstraintLayout and six required children: two LinearLayouts, two image views and two text
 * views. bind checks the children in a fixed order and throws on the first that is missing, so a
 * binding it returns holds no null view. inflate only builds the tree and passes it on.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityStatusConnectionInternetBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout; getRoot returns it with that type, and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnOut;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityStatusConnectionInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOut, @NonNull ImageView imgIcon, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.imgIcon = imgIcon;
    this.ivClose = ivClose;
    this.linearLayout4 = linearLayout4;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusConnectionInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusConnectionInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_status_connection_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusConnectionInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this block past the return, leaving id on the view that was not
    // found.
    missingId: {
      id = R.id.btn_out;
      LinearLayout btnOut = ViewBindings.findChildViewById(rootView, R.id.btn_out);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityStatusConnectionInternetBinding((ConstraintLayout) rootView, btnOut,
          imgIcon, ivClose, linearLayout4, tvSubTitle, tvTitle);
    }
    // For instance, with btn_out and imgIcon found but iv_close missing, id is R.id.iv_close and
    // its package-qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
