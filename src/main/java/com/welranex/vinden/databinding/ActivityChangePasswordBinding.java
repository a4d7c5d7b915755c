/*
 * Wraps the change-password screen layout in typed fields. These include two password inputs of
 * the app's EdittextApp class, four icon views, several text views, a save button and a
 * DefaultAppBarLayout bar. inflate builds R.layout.activity_change_password and passes it to bind.
 * bind looks up every required ID in a fixed order and either builds the binding or throws
 * NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;
import com.welranex.vinden.common.view.form.EdittextApp;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePassword;

  /**
   * App-specific view class. bind assigns the lookup result to this type, so the layout must hold
   * a DefaultAppBarLayout or subclass under this ID, or the assignment throws ClassCastException.
   */
  @NonNull
  public final DefaultAppBarLayout changePasswordBar;

  /**
   * The input for the new password. Like etPasswordConfirm, it must be an EdittextApp instance for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final EdittextApp etPassword;

  @NonNull
  public final EdittextApp etPasswordConfirm;

  @NonNull
  public final ImageView icCharacter;

  @NonNull
  public final ImageView icMaxDigit;

  @NonNull
  public final ImageView icNumberChar;

  @NonNull
  public final ImageView icUpperCase;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate. All thirteen
   * arguments are checked non-null first.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSavePassword, @NonNull DefaultAppBarLayout changePasswordBar,
      @NonNull EdittextApp etPassword, @NonNull EdittextApp etPasswordConfirm,
      @NonNull ImageView icCharacter, @NonNull ImageView icMaxDigit,
      @NonNull ImageView icNumberChar, @NonNull ImageView icUpperCase,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnSavePassword = btnSavePassword;
    this.changePasswordBar = changePasswordBar;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.icCharacter = icCharacter;
    this.icMaxDigit = icMaxDigit;
    this.icNumberChar = icNumberChar;
    this.icUpperCase = icUpperCase;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView7 = textView7;
  }

  /**
   * Returns the view bind was given, which is the inflated layout when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, no attach: the caller is responsible for placing getRoot() into a view hierarchy.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards when asked. The returned root
   * is thus the layout itself, and parent is still used for layout params.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen IDs in the order below, starting with the save button and ending with
   * textView7, and stops at the first null. A layout missing several views reports only the
   * earliest in this order.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save_password;
      Button btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.change_password_bar;
      DefaultAppBarLayout changePasswordBar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBar == null) {
        break missingId;
      }

      id = R.id.et_password;
      // Lookup is typed to EdittextApp. A plain EditText under this ID would fail at this
      // assignment with ClassCastException, not with the missing-view error.
      EdittextApp etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EdittextApp etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.icCharacter;
      ImageView icCharacter = ViewBindings.findChildViewById(rootView, id);
      if (icCharacter == null) {
        break missingId;
      }

      id = R.id.icMaxDigit;
      ImageView icMaxDigit = ViewBindings.findChildViewById(rootView, id);
      if (icMaxDigit == null) {
        break missingId;
      }

      id = R.id.icNumberChar;
      ImageView icNumberChar = ViewBindings.findChildViewById(rootView, id);
      if (icNumberChar == null) {
        break missingId;
      }

      id = R.id.icUpperCase;
      ImageView icUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (icUpperCase == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast of rootView to LinearLayout
      // happens here.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSavePassword,
          changePasswordBar, etPassword, etPasswordConfirm, icCharacter, icMaxDigit, icNumberChar,
          icUpperCase, textView32, textView33, textView34, textView35, textView7);
    }
    // For example, if et_password_confirm is the first absent ID, the message ends in
    // "id/et_password_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
