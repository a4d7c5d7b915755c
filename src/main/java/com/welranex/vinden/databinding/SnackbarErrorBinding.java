/*
 * Binds the error snackbar layout: a RelativeLayout root with an icon ImageView, a close ImageView
 * and an error TextView. The inflate overloads inflate it detached, attach it to a parent only on
 * request, and then run bind, which resolves imageView2, snackbar_close and tv_error in that
 * order. A missing child stops the binding with an exception naming the first ID not found, so
 * every public field of a returned instance is set.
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
 * The view binding for layout snackbar_error.xml.
 */
@SuppressWarnings({"NullableProblems", "SpellCheckingInspection",
    "unused"})
public final class SnackbarErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView snackbarClose;

  @NonNull
  public final TextView tvError;

  private SnackbarErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView snackbarClose, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.snackbarClose = snackbarClose;
    this.tvError = tvError;
  }

  @NonNull
  public static SnackbarErrorBinding bind(@NonNull View view) {
    int id;
    // id is updated before each lookup, so after a break it holds the failing ID. If imageView2 is
    // present but snackbar_close is not, the error names snackbar_close and tv_error is never
    // searched.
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

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, matching the type returned by getRoot.
      return new SnackbarErrorBinding((RelativeLayout) view, imageView2, snackbarClose, tvError);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SnackbarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root wherever the snackbar is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the snackbar's own root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.snackbar_error, parent, false);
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
