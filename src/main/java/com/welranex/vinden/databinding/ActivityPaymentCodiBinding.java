/*
 * Exposes the views of the activity_payment_codi layout as typed, final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up eight child views by id, in a fixed order, and passes them with the root to the
 * private constructor. bind also accepts a tree inflated elsewhere if it carries the same ids and
 * has a LinearLayout root. A missing id throws instead of returning a partly filled binding, so
 * once an instance exists every public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

public final class ActivityPaymentCodiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final ImageView imgQrCodi;

  @NonNull
  public final LinearLayout layVigency;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvVigency;

  private ActivityPaymentCodiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDownload, @NonNull ImageView imgQrCodi,
      @NonNull LinearLayout layVigency, @NonNull LinearLayout lyContent,
      @NonNull TextView textView19, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvVigency) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.imgQrCodi = imgQrCodi;
    this.layVigency = layVigency;
    this.lyContent = lyContent;
    this.textView19 = textView19;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvVigency = tvVigency;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, which matches the cast bind applies
   * to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params derived from a container. Use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityPaymentCodiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false, so the inflater can build matching
    // layout params; attaching happens separately below. When attachToParent is true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_codi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCodiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, and id still holds the failing value. For
    // example, if btn_download and imgQrCodi are found but layVigency is not, the message names
    // layVigency and the later ids are never checked.
    missingId: {
      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imgQrCodi;
      ImageView imgQrCodi = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodi == null) {
        break missingId;
      }

      id = R.id.layVigency;
      LinearLayout layVigency = ViewBindings.findChildViewById(rootView, id);
      if (layVigency == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvVigency;
      TextView tvVigency = ViewBindings.findChildViewById(rootView, id);
      if (tvVigency == null) {
        break missingId;
      }

      // If the root given to bind is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityPaymentCodiBinding((LinearLayout) rootView, btnDownload, imgQrCodi,
          layVigency, lyContent, textView19, toolbar, tvAmount, tvVigency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
