/*
 * Binds the empty-list layout, whose LinearLayout root doubles as the listEmpty view and contains
 * a message TextView. inflate builds the layout, optionally adds it to a parent, and calls bind,
 * which reuses the root for both the rootView and listEmpty fields.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding for layout recycler_empty_view.xml.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public final class RecyclerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final TextView tvMessage;

  private RecyclerEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEmpty, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static RecyclerEmptyViewBinding bind(@NonNull View view) {
    // The root itself is the listEmpty view, so it is cast rather than looked up. A root that is
    // not a LinearLayout throws a ClassCastException here.
    LinearLayout listEmpty = (LinearLayout) view;

    // tvMessage is the only lookup, so its absence throws at once, with the resource name of
    // tvMessage in the message.
    TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);
    if (tvMessage == null) {
      String missingId = view.getResources().getResourceName(R.id.tvMessage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same object is passed twice, so getRoot and listEmpty always return one and the same
    // view.
    return new RecyclerEmptyViewBinding(listEmpty, listEmpty, tvMessage);
  }

  @NonNull
  public static RecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_empty_view, parent, false);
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
