/*
 * Binds the layout_dialog_attempts_exceeded layout, a RelativeLayout root with three text views
 * and an icon. The inflate overloads produce the tree and hand it to bind. bind looks up each id
 * in turn and builds the binding only when all four exist. Otherwise it throws with the name of
 * the first missing one.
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

public final class LayoutDialogAttemptsExceededBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout id attempts_close is spelled with an underscore, while the field uses camel case.
   */
  @NonNull
  public final TextView attemptsClose;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * A second title view with its own id, looked up independently of tvTitleDialog.
   */
  @NonNull
  public final TextView tvTitleDialog2;

  private LayoutDialogAttemptsExceededBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attemptsClose, @NonNull ImageView dialogIcon, @NonNull TextView tvTitleDialog,
      @NonNull TextView tvTitleDialog2) {
    this.rootView = rootView;
    this.attemptsClose = attemptsClose;
    this.dialogIcon = dialogIcon;
    this.tvTitleDialog = tvTitleDialog;
    this.tvTitleDialog2 = tvTitleDialog2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAttemptsExceededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument shapes the root's layout params even when attachToParent is false. It is
   * only added to when the flag is true.
   */
  @NonNull
  public static LayoutDialogAttemptsExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_attempts_exceeded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAttemptsExceededBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is attempts_close, dialogIcon, tv_title_dialog, tv_title_dialog2. That order
    // decides which id appears in the error when several are absent.
    missingId: {
      id = R.id.attempts_close;
      TextView attemptsClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attemptsClose == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog2;
      TextView tvTitleDialog2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog2 == null) {
        break missingId;
      }

      return new LayoutDialogAttemptsExceededBinding((RelativeLayout) rootView, attemptsClose,
          dialogIcon, tvTitleDialog, tvTitleDialog2);
    }
    // Example message: "Missing required view with ID: com.welranex.vinden:id/tv_title_dialog2"
    // when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
