/*
 * Wraps an inflated spinner_app_component layout tree and exposes its nine required child views as
 * final fields. Both inflate overloads end in bind, which finds each child by id under the root
 * and calls the private constructor only once all nine are found, so every field of an instance is
 * non-null. The root must be a ConstraintLayout, because bind casts it.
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
import com.welranex.vinden.common.view.form.RoundedBorderView;

public final class SpinnerAppComponentBinding implements ViewBinding {
  /**
   * getRoot returns this field, and its ConstraintLayout type lets that override narrow the return
   * type from View.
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
  public final RoundedBorderView rbvContainer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private SpinnerAppComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downArrowIV, @NonNull EditText etValue, @NonNull ImageView ivIconForm,
      @NonNull LinearLayout layContent, @NonNull LinearLayout linearLayout,
      @NonNull RoundedBorderView rbvContainer, @NonNull Spinner spinner, @NonNull TextView tvError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downArrowIV = downArrowIV;
    this.etValue = etValue;
    this.ivIconForm = ivIconForm;
    this.layContent = layContent;
    this.linearLayout = linearLayout;
    this.rbvContainer = rbvContainer;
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
  public static SpinnerAppComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerAppComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params but returns the
    // root itself; any attachment happens on the next lines.
    View root = inflater.inflate(R.layout.spinner_app_component, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerAppComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor while id still
    // holds the failing id. The check order decides which id is reported: if et_value and tv_title
    // are both absent, the block exits at et_value, the second check.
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

      id = R.id.rbv_container;
      RoundedBorderView rbvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbvContainer == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SpinnerAppComponentBinding((ConstraintLayout) rootView, downArrowIV, etValue,
          ivIconForm, layContent, linearLayout, rbvContainer, spinner, tvError, tvTitle);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
