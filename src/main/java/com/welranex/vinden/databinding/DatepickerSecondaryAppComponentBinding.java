/*
 * Binds the datepicker_secondary_app_component layout to six typed views under a ConstraintLayout
 * root: an edit text, an icon, two linear layouts, and title and error texts. Callers inflate
 * through the overloads or call bind on an existing tree. bind resolves the ids in order and
 * throws on the first one absent, so a returned object has no null fields.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DatepickerSecondaryAppComponentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so the cast in bind accepts any EditText subclass placed under et_value.
   */
  public final EditText etValue;

  public final ImageView ivIconForm;

  public final LinearLayout layContent;

  public final LinearLayout linearLayout;

  public final TextView tvError;

  public final TextView tvTitle;

  private DatepickerSecondaryAppComponentBinding(ConstraintLayout rootView,
      EditText etValue, ImageView ivIconForm, LinearLayout layContent,
      LinearLayout linearLayout, TextView tvError, TextView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivIconForm = ivIconForm;
    this.layContent = layContent;
    this.linearLayout = linearLayout;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DatepickerSecondaryAppComponentBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static DatepickerSecondaryAppComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.datepicker_secondary_app_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the same ids with the same types as DatepickerAppComponentBinding.bind minus
   * rbv_container, so a tree that passes that bind also passes this one.
   */
  public static DatepickerSecondaryAppComponentBinding bind(View rootView) {
    int id;
    missingId: {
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

      // The cast to ConstraintLayout runs only after all six lookups succeed; a root of another
      // type throws ClassCastException.
      return new DatepickerSecondaryAppComponentBinding((ConstraintLayout) rootView, etValue,
          ivIconForm, layContent, linearLayout, tvError, tvTitle);
    }
    // Example: if layContent is absent, linearLayout, tv_error and tv_title are never checked, and
    // the message names layContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
