/*
 * Gives typed access to the edittext_secondary_app_component layout: a ConstraintLayout root with
 * an EditText, two ImageViews, two LinearLayouts and a TextView, all required, with no
 * rbv_container lookup. inflate creates the tree and hands it to bind. bind fills all six fields
 * or throws, naming the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EdittextSecondaryAppComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, narrowing the View type that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivIconForm;

  @NonNull
  public final ImageView ivSecurebtn;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTitle;

  private EdittextSecondaryAppComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etValue, @NonNull ImageView ivIconForm, @NonNull ImageView ivSecurebtn,
      @NonNull LinearLayout layContent, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivIconForm = ivIconForm;
    this.ivSecurebtn = ivSecurebtn;
    this.layContent = layContent;
    this.linearLayout = linearLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextSecondaryAppComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextSecondaryAppComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params. The next line attaches and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edittext_secondary_app_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextSecondaryAppComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every search, so breaking out leaves it on the first absent view and
    // stops further lookups. If only linearLayout is missing, the first four lookups succeed,
    // tv_title is skipped and the message names linearLayout.
    missingId: {
      id = R.id.et_value;
      // findChildViewById checks descendants only, never rootView itself, and a match of the wrong
      // class throws ClassCastException here.
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_iconForm;
      ImageView ivIconForm = ViewBindings.findChildViewById(rootView, id);
      if (ivIconForm == null) {
        break missingId;
      }

      id = R.id.iv_securebtn;
      ImageView ivSecurebtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurebtn == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EdittextSecondaryAppComponentBinding((ConstraintLayout) rootView, etValue,
          ivIconForm, ivSecurebtn, layContent, linearLayout, tvTitle);
    }
    // getResourceName renders id as package:id/entry for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
