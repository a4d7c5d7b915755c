/*
 * Binds the views of the layout_dialog_publicity layout to typed fields: a RelativeLayout root
 * plus a LinearLayout, an ImageView and a ProgressBar found beneath it. Both inflate methods end
 * in bind, and callers holding an already-inflated root can call bind directly. bind checks every
 * child before it constructs anything, so a binding it returns never holds a null view.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

public final class LayoutDialogPublicityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCloseDialog;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already found to be
   * non-null.
   */
  private LayoutDialogPublicityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCloseDialog, @NonNull ImageView imgBanner,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.imgBanner = imgBanner;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but the view is never
    // attached here. This keeps the returned view the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_dialog_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPublicityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      LinearLayout btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutDialogPublicityBinding((RelativeLayout) rootView, btnCloseDialog, imgBanner,
          progress);
    }
    // id still holds the last id tried. For example, if btn_close_dialog is found but img_banner
    // is not, the message names img_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
