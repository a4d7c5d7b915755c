/*
 * Exposes the views of the activity_pin_verification layout as typed, final fields. Either inflate
 * overload creates the tree and delegates to bind. bind resolves six child views by id and returns
 * a binding only when all of them are present. Otherwise it throws, naming the first id it failed
 * to find.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

public final class ActivityPinVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumberOne;

  @NonNull
  public final EditText etNumberThree;

  @NonNull
  public final EditText etNumberTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvValidateCode;

  /**
   * Arguments arrive in the order bind finds them, which is one, three, two. All three share the
   * EditText type, so swapping positions would still compile but would store the wrong field.
   */
  private ActivityPinVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumberOne, @NonNull EditText etNumberThree, @NonNull EditText etNumberTwo,
      @NonNull ImageView imageView, @NonNull Toolbar toolbar, @NonNull TextView tvValidateCode) {
    this.rootView = rootView;
    this.etNumberOne = etNumberOne;
    this.etNumberThree = etNumberThree;
    this.etNumberTwo = etNumberTwo;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.tvValidateCode = tvValidateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param resolution, while attaching is done by the addView
    // call below. A null parent together with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_pin_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and stop at the first miss. If et_number_one and
    // et_number_three exist but et_number_two does not, id holds et_number_two when the block
    // exits, and imageView, toolbar and tv_validate_code are not searched.
    missingId: {
      id = R.id.et_number_one;
      // The lookup's return type is inferred from this declaration. A view with this id but of an
      // unrelated class fails with ClassCastException here, not with the missing-view message.
      EditText etNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (etNumberOne == null) {
        break missingId;
      }

      id = R.id.et_number_three;
      EditText etNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (etNumberThree == null) {
        break missingId;
      }

      id = R.id.et_number_two;
      EditText etNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (etNumberTwo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_validate_code;
      TextView tvValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateCode == null) {
        break missingId;
      }

      return new ActivityPinVerificationBinding((LinearLayout) rootView, etNumberOne,
          etNumberThree, etNumberTwo, imageView, toolbar, tvValidateCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the resource instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
