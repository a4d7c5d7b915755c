/*
 * Binds the activity_detail_trasport_card layout, which exposes no child views: the holder only
 * wraps the LinearLayout root returned by getRoot. The inflate overloads inflate the layout and
 * pass that root to bind.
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

public final class ActivityDetailTrasportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDetailTrasportCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTrasportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTrasportCardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_trasport_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTrasportCardBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A null root throws
    // NullPointerException with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDetailTrasportCardBinding((LinearLayout) rootView);
  }
}
