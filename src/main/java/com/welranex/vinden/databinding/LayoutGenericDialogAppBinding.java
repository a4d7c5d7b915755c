/*
 * Gives typed access to all nineteen child views of layout_generic_dialog_app: ten TextViews, five
 * EditTexts, one ImageView and three LinearLayouts, under a RelativeLayout root. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up every child by id in a
 * fixed order before calling the private constructor. All nineteen are required, so one missing id
 * anywhere in the tree makes bind throw, even for views a given caller never touches.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Clase para hacer Binding del layout {@code layout_generic_dialog_app}
 */
public final class LayoutGenericDialogAppBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAcept;

  @NonNull
  public final TextView btnAceptExpire;

  @NonNull
  public final TextView btnAceptNip;

  @NonNull
  public final TextView btnAceptNormal;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCancelSimple;

  @NonNull
  public final TextView btnSubCancel;

  @NonNull
  public final EditText etExpiryDate;

  /**
   * The four number fields are camelCase forms of the snake_case ids et_number_one to
   * et_number_four read in bind. Renaming an id in the layout changes the R.id constant that bind
   * must use.
   */
  @NonNull
  public final EditText etNumberFour;

  @NonNull
  public final EditText etNumberOne;

  @NonNull
  public final EditText etNumberThree;

  @NonNull
  public final EditText etNumberTwo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearExpiry;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutGenericDialogAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAcept,
      @NonNull TextView btnAceptExpire, @NonNull TextView btnAceptNip,
      @NonNull TextView btnAceptNormal, @NonNull TextView btnCancel,
      @NonNull TextView btnCancelSimple, @NonNull TextView btnSubCancel,
      @NonNull EditText etExpiryDate, @NonNull EditText etNumberFour,
      @NonNull EditText etNumberOne, @NonNull EditText etNumberThree,
      @NonNull EditText etNumberTwo, @NonNull ImageView icon,
      @NonNull LinearLayout linearCode, @NonNull LinearLayout linearExpiry,
      @NonNull LinearLayout parentLayout, @NonNull TextView tvMessage,
      @NonNull TextView tvSubMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAcept = btnAcept;
    this.btnAceptExpire = btnAceptExpire;
    this.btnAceptNip = btnAceptNip;
    this.btnAceptNormal = btnAceptNormal;
    this.btnCancel = btnCancel;
    this.btnCancelSimple = btnCancelSimple;
    this.btnSubCancel = btnSubCancel;
    this.etExpiryDate = etExpiryDate;
    this.etNumberFour = etNumberFour;
    this.etNumberOne = etNumberOne;
    this.etNumberThree = etNumberThree;
    this.etNumberTwo = etNumberTwo;
    this.icon = icon;
    this.linearCode = linearCode;
    this.linearExpiry = linearExpiry;
    this.parentLayout = parentLayout;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated detached, and its layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.layout_generic_dialog_app, parent, false);
    if (attachToParent) {
      // LayoutInflater.inflate with attach set to true returns the parent, not the new view.
      // Adding the view by hand keeps root pointing at the inflated view that bind needs, but it
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericDialogAppBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block, with id holding the id that was
    // not found. Lookups stop at the first gap, so only one missing view is ever reported.
    missingId: {
      id = R.id.btnAcept;
      TextView btnAcept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAcept == null) {
        break missingId;
      }

      id = R.id.btnAceptExpire;
      TextView btnAceptExpire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAceptExpire == null) {
        break missingId;
      }

      id = R.id.btnAceptNip;
      TextView btnAceptNip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAceptNip == null) {
        break missingId;
      }

      id = R.id.btnAceptNormal;
      TextView btnAceptNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAceptNormal == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelSimple;
      TextView btnCancelSimple = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSimple == null) {
        break missingId;
      }

      id = R.id.btnSubCancel;
      TextView btnSubCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubCancel == null) {
        break missingId;
      }

      id = R.id.etExpiryDate;
      EditText etExpiryDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      // The number fields are looked up in the order four, one, three, two. If several are
      // missing, the exception names et_number_four first.
      id = R.id.et_number_four;
      EditText etNumberFour = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberFour == null) {
        break missingId;
      }

      id = R.id.et_number_one;
      EditText etNumberOne = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberOne == null) {
        break missingId;
      }

      id = R.id.et_number_three;
      EditText etNumberThree = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberThree == null) {
        break missingId;
      }

      id = R.id.et_number_two;
      EditText etNumberTwo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberTwo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearCode;
      LinearLayout linearCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.linearExpiry;
      LinearLayout linearExpiry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearExpiry == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubMessage;
      TextView tvSubMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of them are TextView or
      // EditText, so a swap still compiles but binds fields to the wrong views.
      return new LayoutGenericDialogAppBinding((RelativeLayout) rootView, btnAcept, btnAceptExpire,
          btnAceptNip, btnAceptNormal, btnCancel, btnCancelSimple, btnSubCancel, etExpiryDate,
          etNumberFour, etNumberOne, etNumberThree, etNumberTwo, icon, linearCode, linearExpiry,
          parentLayout, tvMessage, tvSubMessage, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvTitle yields a
    // message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
