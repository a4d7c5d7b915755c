/*
 * Holds typed references to the eight required children of an inflated
 * spinner_secondary_app_component tree. It has the same fields as SpinnerAppComponentBinding
 * except rbvContainer. Both inflate overloads delegate to bind, which looks up each child under
 * the root, throws on the first one missing, and builds the binding only when all eight are found.
 * Every field is therefore non-null, and the root must be a ConstraintLayout.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

public final class SpinnerSecondaryAppComponentBinding implements ViewBinding {
  /**
   * getRoot returns this field, and its type lets that override return ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downArrowIV;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivIconForm;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private SpinnerSecondaryAppComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downArrowIV, @NonNull EditText etValue, @NonNull ImageView ivIconForm,
      @NonNull LinearLayout layContent, @NonNull LinearLayout linearLayout,
      @NonNull Spinner spinner, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downArrowIV = downArrowIV;
    this.etValue = etValue;
    this.ivIconForm = ivIconForm;
    this.layContent = layContent;
    this.linearLayout = linearLayout;
    this.spinner = spinner;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSecondaryAppComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSecondaryAppComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.spinner_secondary_app_component, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSecondaryAppComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block exits at the first null lookup, with id left at the id that failed. If
    // both spinner and tv_error are missing, only spinner, the sixth check, is reported.
    missingId: {
      id = R.id.downArrowIV;
      ImageView downArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIV == null) {
        break missingId;
      }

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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast throws ClassCastException
      // for a non-ConstraintLayout root.
      return new SpinnerSecondaryAppComponentBinding((ConstraintLayout) rootView, downArrowIV,
          etValue, ivIconForm, layContent, linearLayout, spinner, tvError, tvTitle);
    }
    // The numeric id is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
