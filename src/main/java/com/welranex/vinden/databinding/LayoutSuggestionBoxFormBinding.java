/*
 * Gives typed access to the suggestion-box form: a LinearLayout root holding four EditText fields
 * and two TextViews, btnSendSuggestion and tvCommentsLength. bind checks the six child IDs one
 * after another and constructs the binding only if every one is found. The inflate overloads
 * create the root and route it through bind, and callers then read the public fields to get or set
 * form values.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding for layout layout_suggestion_box_form.xml.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public final class LayoutSuggestionBoxFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendSuggestion;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEventDate;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final TextView tvCommentsLength;

  private LayoutSuggestionBoxFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendSuggestion, @NonNull EditText etComments,
      @NonNull EditText etEmail, @NonNull EditText etEventDate, @NonNull EditText etFullName,
      @NonNull TextView tvCommentsLength) {
    this.rootView = rootView;
    this.btnSendSuggestion = btnSendSuggestion;
    this.etComments = etComments;
    this.etEmail = etEmail;
    this.etEventDate = etEventDate;
    this.etFullName = etFullName;
    this.tvCommentsLength = tvCommentsLength;
  }

  @NonNull
  public static LayoutSuggestionBoxFormBinding bind(@NonNull View view) {
    int id;
    // Lookups run in the order below and stop at the first miss, so if both et_email and
    // et_full_name are absent, the error names et_email. id is reassigned before each lookup so
    // the shared throw after the block reports the view that actually failed.
    missingId: {
      id = com.welranex.vinden.R.id.btn_send_suggestion;
      TextView btnSendSuggestion = (TextView) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.btn_send_suggestion);
      if (btnSendSuggestion == null) {
        break missingId;
      }

      id = com.welranex.vinden.R.id.et_comments;
      EditText etComments = (EditText) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.et_comments);
      if (etComments == null) {
        break missingId;
      }

      id = com.welranex.vinden.R.id.et_email;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      id = com.welranex.vinden.R.id.et_event_date;
      EditText etEventDate = (EditText) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.et_event_date);
      if (etEventDate == null) {
        break missingId;
      }

      id = com.welranex.vinden.R.id.et_full_name;
      EditText etFullName = (EditText) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.et_full_name);
      if (etFullName == null) {
        break missingId;
      }

      id = com.welranex.vinden.R.id.tv_comments_length;
      TextView tvCommentsLength = (TextView) ViewBindings.findChildViewById(view, com.welranex.vinden.R.id.tv_comments_length);
      if (tvCommentsLength == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null, which upholds the
      // @NonNull contract on every public field. The root must be a LinearLayout, or the cast
      // throws.
      return new LayoutSuggestionBoxFormBinding((LinearLayout) view, btnSendSuggestion,
          etComments, etEmail, etEventDate, etFullName, tvCommentsLength);
    }
    // getResourceName gives the package:type/name form, e.g. com.welranex.vinden:id/et_email.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSuggestionBoxFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestionBoxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching separately keeps root as the form's own root, so
    // bind searches the form rather than the parent.
    View root = inflater.inflate(com.welranex.vinden.R.layout.layout_suggestion_box_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
