/*
 * Gives typed access to the edittext_app_component layout: a ConstraintLayout root holding an
 * EditText, two ImageViews, two LinearLayouts, a RoundedBorderView and a TextView, all required.
 * inflate creates the tree and routes it through bind. bind finds each child by id and either
 * returns an instance with every field set or throws, naming the first missing id.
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
import com.welranex.vinden.common.view.form.RoundedBorderView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EdittextAppComponentBinding implements ViewBinding {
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

  /**
   * The layout must declare rbv_container as this class or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedBorderView rbvContainer;

  @NonNull
  public final TextView tvTitle;

  private EdittextAppComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etValue, @NonNull ImageView ivIconForm, @NonNull ImageView ivSecurebtn,
      @NonNull LinearLayout layContent, @NonNull LinearLayout linearLayout,
      @NonNull RoundedBorderView rbvContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivIconForm = ivIconForm;
    this.ivSecurebtn = ivSecurebtn;
    this.layContent = layContent;
    this.linearLayout = linearLayout;
    this.rbvContainer = rbvContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextAppComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextAppComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent, when given, only resolves the root's layout params.
    // Attaching is left to the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.edittext_app_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextAppComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one, so a break leaves id holding the
    // first id not found. With et_value present and iv_securebtn missing, the message names
    // iv_securebtn and the lookups from layContent onward are skipped.
    missingId: {
      id = R.id.et_value;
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

      id = R.id.rbv_container;
      RoundedBorderView rbvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbvContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another class.
      return new EdittextAppComponentBinding((ConstraintLayout) rootView, etValue, ivIconForm,
          ivSecurebtn, layContent, linearLayout, rbvContainer, tvTitle);
    }
    // Only a break reaches here; getResourceName turns id into a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
