/*
 * Binds the activity_delete_account layout to a holder with four views: an app bar of the app's
 * DefaultAppBarLayout type, a cancel button, a confirm button and a card container. inflate hands
 * the root to bind. bind finds the four views in that order and throws for the first one absent,
 * so a holder never exists with a missing view.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultAppBarLayout deleteAccountBar;

  @NonNull
  public final Button deleteAccountBtnCancel;

  @NonNull
  public final Button deleteAccountBtnConfirm;

  @NonNull
  public final LinearLayout deleteAccountCard;

  /**
   * Private so that instances are made only by bind, after all four views are found.
   */
  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
                                       @NonNull DefaultAppBarLayout deleteAccountBar,
                                       @NonNull Button deleteAccountBtnCancel,
                                       @NonNull Button deleteAccountBtnConfirm,
                                       @NonNull LinearLayout deleteAccountCard) {
    this.rootView = rootView;
    this.deleteAccountBar = deleteAccountBar;
    this.deleteAccountBtnCancel = deleteAccountBtnCancel;
    this.deleteAccountBtnConfirm = deleteAccountBtnConfirm;
    this.deleteAccountCard = deleteAccountCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_account_bar;
      // findChildViewById returns null when no view has this id, which sends control to the throw;
      // the cast fails with ClassCastException if the view with this id is not a
      // DefaultAppBarLayout.
      DefaultAppBarLayout deleteAccountBar = (DefaultAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBar == null) {
        break missingId;
      }

      id = R.id.delete_account_btn_cancel;
      Button deleteAccountBtnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtnCancel == null) {
        break missingId;
      }

      id = R.id.delete_account_btn_confirm;
      Button deleteAccountBtnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtnConfirm == null) {
        break missingId;
      }

      id = R.id.delete_account_card;
      LinearLayout deleteAccountCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCard == null) {
        break missingId;
      }

      // The two buttons are found by separate ids, so swapping those ids in the layout would swap
      // cancel and confirm without any error here.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, deleteAccountBar,
          deleteAccountBtnCancel, deleteAccountBtnConfirm, deleteAccountCard);
    }
    // Converts the id of the first missing view to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
