/*
 * Connects the activity_aditional_data_register layout to typed fields: a Button, a TextView named
 * btnUpdate, two EditText inputs, a toolbar and a TextView tvMensaggePhone. bind looks up these
 * six IDs in order and builds the binding only if all are present; otherwise it throws with the
 * first missing ID's resource name.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAditionalDataRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * btnUpdate is declared as TextView, so the layout may use a TextView or any subclass, Button
   * included, under btn_update; the cast in bind accepts either.
   */
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText etCurp;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMensaggePhone;

  private ActivityAditionalDataRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull TextView btnUpdate, @NonNull EditText etCurp,
      @NonNull EditText etPhone, @NonNull Toolbar toolbar, @NonNull TextView tvMensaggePhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.etCurp = etCurp;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvMensaggePhone = tvMensaggePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAditionalDataRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAditionalDataRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below if asked, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_aditional_data_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAditionalDataRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break reports exactly that one; if
    // btnCancel is found but btn_update is absent, the message carries btn_update's resource name
    // and et_curp is never checked.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_curp;
      EditText etCurp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCurp == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mensagge_phone;
      TextView tvMensaggePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMensaggePhone == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityAditionalDataRegisterBinding((LinearLayout) rootView, btnCancel, btnUpdate, etCurp, etPhone, toolbar, tvMensaggePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
