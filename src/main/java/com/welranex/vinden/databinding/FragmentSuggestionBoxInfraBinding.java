/*
 * Binds the infrastructure suggestion-box layout: a LinearLayout root with three required
 * children, an EditText, an ImageView and a Spinner. inflate creates the tree from the layout
 * resource and hands it to bind. bind finds the children in field order and either builds the
 * instance or throws, naming the first child that is missing.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuggestionBoxInfraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfraLocation;

  @NonNull
  public final ImageView infraError;

  @NonNull
  public final Spinner spInfra;

  private FragmentSuggestionBoxInfraBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInfraLocation, @NonNull ImageView infraError, @NonNull Spinner spInfra) {
    this.rootView = rootView;
    this.etInfraLocation = etInfraLocation;
    this.infraError = infraError;
    this.spInfra = spInfra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBoxInfraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBoxInfraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below, so parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.fragment_suggestion_box_infra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBoxInfraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order of lookups is et_infra_location, infra_error, sp_infra; id always reflects the step
    // currently being checked, so a break names that view.
    missingId: {
      id = R.id.et_infra_location;
      EditText etInfraLocation = ViewBindings.findChildViewById(rootView, id);
      if (etInfraLocation == null) {
        break missingId;
      }

      id = R.id.infra_error;
      ImageView infraError = ViewBindings.findChildViewById(rootView, id);
      if (infraError == null) {
        break missingId;
      }

      id = R.id.sp_infra;
      Spinner spInfra = ViewBindings.findChildViewById(rootView, id);
      if (spInfra == null) {
        break missingId;
      }

      // All three children were found; the root cast requires a LinearLayout.
      return new FragmentSuggestionBoxInfraBinding((LinearLayout) rootView, etInfraLocation,
          infraError, spInfra);
    }
    // Example: if sp_infra is missing after the first two were found, id is R.id.sp_infra and the
    // exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
