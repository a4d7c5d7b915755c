/*
 * Holds only the ConstraintLayout root of the app suggestion-box layout and exposes no child
 * views. inflate creates the view from its resource, and bind wraps that root directly without any
 * id lookups.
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

public final class FragmentSuggestionBoxAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSuggestionBoxAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBoxAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBoxAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_suggestion_box_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBoxAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root was rejected above with the message rootView; a root that is not a
    // ConstraintLayout fails this cast with ClassCastException.
    return new FragmentSuggestionBoxAppBinding((ConstraintLayout) rootView);
  }
}
