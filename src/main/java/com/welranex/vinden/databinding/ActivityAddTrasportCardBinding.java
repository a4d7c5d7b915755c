/*
 * Connects the activity_add_trasport_card layout to typed fields: a LinearLayout btnSave, an
 * EditText etNumberCard, an image, three labels, a toolbar and txtAddCard. Inflation goes through
 * that layout and then bind, which checks eight IDs in sequence and either constructs the binding
 * or throws naming the first one absent.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddTrasportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSave is a LinearLayout, not a Button, so its element in the layout must be a LinearLayout
   * or subclass for the cast in bind to pass.
   */
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final EditText etNumberCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * This is the androidx.appcompat Toolbar, so the view under the toolbar ID must be that class;
   * an android.widget.Toolbar would fail the cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddCard;

  private ActivityAddTrasportCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSave, @NonNull EditText etNumberCard, @NonNull ImageView imageView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull Toolbar toolbar, @NonNull TextView txtAddCard) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNumberCard = etNumberCard;
    this.imageView = imageView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.txtAddCard = txtAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTrasportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTrasportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching, when requested, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_trasport_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTrasportCardBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so a break leaves the missing one there; e.g.
    // with btn_save, et_number_card and imageView found but textView10 absent, the exception names
    // textView10 and the remaining lookups never run.
    missingId: {
      id = R.id.btn_save;
      LinearLayout btnSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_number_card;
      EditText etNumberCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_add_card;
      TextView txtAddCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the root cast requires a LinearLayout top
      // element.
      return new ActivityAddTrasportCardBinding((LinearLayout) rootView, btnSave, etNumberCard, imageView, textView10, textView11, textView12, toolbar, txtAddCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
