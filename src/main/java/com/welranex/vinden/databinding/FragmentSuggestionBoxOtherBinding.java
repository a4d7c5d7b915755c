/*
 * Holds only the ConstraintLayout root of the "other" suggestion-box layout, with no child fields.
 * inflate builds the view from its resource, and bind wraps the root as-is, checking only that it
 * is not null.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSuggestionBoxOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSuggestionBoxOtherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBoxOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBoxOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then adds the view through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suggestion_box_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBoxOtherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reached only for a non-null root; a root of another type than ConstraintLayout fails this
    // cast with ClassCastException.
    return new FragmentSuggestionBoxOtherBinding((ConstraintLayout) rootView);
  }
}
