/*
 * Binds the bus suggestion-box layout: a LinearLayout root and one required EditText,
 * et_unit_number. inflate creates the tree and passes it to bind. bind returns an instance only if
 * that EditText is found under the root, and otherwise throws with the id's resource name.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuggestionBoxBusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUnitNumber;

  private FragmentSuggestionBoxBusBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUnitNumber) {
    this.rootView = rootView;
    this.etUnitNumber = etUnitNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBoxBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBoxBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the view here instead, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_suggestion_box_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBoxBusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // et_unit_number.
    missingId: {
      id = R.id.et_unit_number;
      EditText etUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUnitNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise it throws ClassCastException.
      return new FragmentSuggestionBoxBusBinding((LinearLayout) rootView, etUnitNumber);
    }
    // Example: when et_unit_number is absent, the message is the fixed prefix followed by its
    // resource name, of the form package:id/et_unit_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
