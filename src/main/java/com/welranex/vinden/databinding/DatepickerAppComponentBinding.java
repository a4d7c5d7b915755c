/*
 * Binds the datepicker_app_component layout under a ConstraintLayout root. It exposes an edit
 * text, an icon, two linear layouts, a RoundedBorderView container, and title and error texts. The
 * inflate overloads create the tree and pass it to bind, which fetches the seven ids in order and
 * throws naming the first missing one. It matches DatepickerSecondaryAppComponentBinding except
 * for the extra rbv_container view.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.form.RoundedBorderView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DatepickerAppComponentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etValue;

  public final ImageView ivIconForm;

  public final LinearLayout layContent;

  public final LinearLayout linearLayout;

  public final RoundedBorderView rbvContainer;

  public final TextView tvError;

  public final TextView tvTitle;

  private DatepickerAppComponentBinding(ConstraintLayout rootView,
      EditText etValue, ImageView ivIconForm, LinearLayout layContent,
      LinearLayout linearLayout, RoundedBorderView rbvContainer,
      TextView tvError, TextView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivIconForm = ivIconForm;
    this.layContent = layContent;
    this.linearLayout = linearLayout;
    this.rbvContainer = rbvContainer;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DatepickerAppComponentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatepickerAppComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; with attachToParent true and a null parent,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.datepicker_app_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatepickerAppComponentBinding bind(View rootView) {
    int id;
    missingId: {
      // Ids such as et_value and tv_title are the same constants the secondary datepicker binding
      // uses, and each class searches only within the tree it is given.
      id = R.id.et_value;
      EditText etValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_iconForm;
      ImageView ivIconForm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconForm == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The one id this bind checks that the secondary binding does not; a tree without
      // rbv_container stops here with the missing-view exception.
      id = R.id.rbv_container;
      RoundedBorderView rbvContainer = (RoundedBorderView) ViewBindings.findChildViewById(rootView, id);
      if (rbvContainer == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed, so a root of another
      // type throws ClassCastException instead.
      return new DatepickerAppComponentBinding((ConstraintLayout) rootView, etValue, ivIconForm,
          layContent, linearLayout, rbvContainer, tvError, tvTitle);
    }
    // Example: if iv_iconForm is absent, checking stops there and the message names iv_iconForm,
    // even if tv_error is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
