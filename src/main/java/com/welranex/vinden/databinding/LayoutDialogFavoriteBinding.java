/*
 * Binds the layout_dialog_favorite layout, a RelativeLayout root with a single required text view.
 * inflate builds the tree and passes it to bind. bind either returns a binding with that text view
 * set or throws naming the missing id.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutDialogFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitleDialog;

  private LayoutDialogFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is invoked on it
   * unconditionally in that branch.
   */
  @NonNull
  public static LayoutDialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one required view, the labeled block has exactly one exit: the break taken when
    // tv_title_dialog is absent.
    missingId: {
      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child lookup succeeds.
      return new LayoutDialogFavoriteBinding((RelativeLayout) rootView, tvTitleDialog);
    }
    // The only possible name here is "com.welranex.vinden:id/tv_title_dialog", the id checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
