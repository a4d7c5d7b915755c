/*
 * Holds only the root LinearLayout of the smart credential register layout, since this binding
 * exposes no child views. inflate creates the layout from its resource, and bind wraps the root
 * without searching for any children.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSmartCredentialRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSmartCredentialRegisterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartCredentialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartCredentialRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true, the view is added with addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_credential_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartCredentialRegisterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root throws above with the message rootView; a root that is not a LinearLayout fails
    // this cast with ClassCastException.
    return new FragmentSmartCredentialRegisterBinding((LinearLayout) rootView);
  }
}
