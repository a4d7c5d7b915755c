/*
 * Binds the add-card success snackbar layout: a RelativeLayout root with an icon ImageView, a
 * close ImageView and a message TextView. The inflate overloads inflate it detached, attach it to
 * a parent only on request, and pass the root to bind. bind resolves the three children in a fixed
 * order and returns a binding only when every one exists, so callers can use the public fields
 * without null checks.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding for layout snackbar_success_add_card.xml.
 */
@SuppressWarnings({"unused", "NullableProblems", "SpellCheckingInspection"})
public final class SnackbarSuccessAddCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView snackbarClose;

  @NonNull
  public final TextView textView2;

  private SnackbarSuccessAddCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView snackbarClose,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.snackbarClose = snackbarClose;
    this.textView2 = textView2;
  }

  @NonNull
  public static SnackbarSuccessAddCardBinding bind(@NonNull View view) {
    int id;
    // The labeled block gives all lookups one error exit. id is set just before each lookup, so
    // when textView2 alone is missing, id equals R.id.textView2 at the throw below.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.snackbar_close;
      ImageView snackbarClose = (ImageView) ViewBindings.findChildViewById(view, R.id.snackbar_close);
      if (snackbarClose == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeeded. The root must be a
      // RelativeLayout, which is the type getRoot returns.
      return new SnackbarSuccessAddCardBinding((RelativeLayout) view, imageView2, snackbarClose,
          textView2);
    }
    // Resource names come out as package:type/name, e.g. com.welranex.vinden:id/textView2.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SnackbarSuccessAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarSuccessAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the snackbar's own root, so bind searches the snackbar
    // rather than parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.snackbar_success_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
