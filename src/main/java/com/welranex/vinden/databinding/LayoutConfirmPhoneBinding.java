/*
 * Binds the layout_confirm_phone layout, whose root is a ConstraintLayout, to six typed child
 * fields. inflate creates the tree, optionally adds it to a parent and calls bind. bind fetches
 * the children in declaration order and throws a NullPointerException naming the first id it
 * cannot find. The constructor is private, so instances only come from bind.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the cast in bind accepts any TextView subclass found under this id, a
   * Button included.
   */
  @NonNull
  public final TextView btnAcept;

  /**
   * Declared as Button, so a plain TextView under this id makes the cast in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rootLayNoButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutConfirmPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAcept,
      @NonNull Button btnCancel, @NonNull ImageView icon, @NonNull LinearLayout rootLayNoButton,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAcept = btnAcept;
    this.btnCancel = btnCancel;
    this.icon = icon;
    this.rootLayNoButton = rootLayNoButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added with addView only when requested, so bind
   * sees the same tree either way.
   */
  @NonNull
  public static LayoutConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the constructor call straight to the error path below the
    // labeled block.
    missingId: {
      id = R.id.btnAcept;
      TextView btnAcept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAcept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rootLayNoButton;
      LinearLayout rootLayNoButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayNoButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all six lookups have returned non-null views.
      return new LayoutConfirmPhoneBinding((ConstraintLayout) rootView, btnAcept, btnCancel, icon,
          rootLayNoButton, tvMessage, tvTitle);
    }
    // For a missing message view the text would read "Missing required view with ID:
    // com.welranex.vinden:id/tvMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
