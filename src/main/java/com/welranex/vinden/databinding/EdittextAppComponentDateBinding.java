/*
 * Gives typed access to the edittext_app_component_date layout, with the same field set and ids as
 * EdittextAppComponentBinding: a ConstraintLayout root with an EditText, two ImageViews, two
 * LinearLayouts, a RoundedBorderView and a TextView. The two classes bind different layout
 * resources and are separate types, so one cannot stand in for the other. inflate builds the tree
 * and passes it to bind, which either fills every field or throws.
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

public final class EdittextAppComponentDateBinding implements ViewBinding {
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
  public final RoundedBorderView rbvContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all seven lookups succeed.
   */
  private EdittextAppComponentDateBinding(@NonNull ConstraintLayout rootView,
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
  public static EdittextAppComponentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextAppComponentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The next line attaches instead by calling addView on parent, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edittext_app_component_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextAppComponentDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view and
    // skips the rest. For example, a missing rbv_container means tv_title is never searched and
    // the message names rbv_container.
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
      // A view with this id that is not a RoundedBorderView throws ClassCastException on this
      // assignment rather than breaking out.
      RoundedBorderView rbvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbvContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EdittextAppComponentDateBinding((ConstraintLayout) rootView, etValue, ivIconForm,
          ivSecurebtn, layContent, linearLayout, rbvContainer, tvTitle);
    }
    // Reached only after a break; the id becomes a package:id/entry name and is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
