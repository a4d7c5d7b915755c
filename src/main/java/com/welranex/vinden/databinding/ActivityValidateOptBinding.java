/*
 * Holds typed references to the views of the activity_validate_opt layout, so callers do not need
 * to look up ids again. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated tree straight to bind. bind fetches each of the
 * twelve required child views by id, stops at the first one it cannot find and throws. So an
 * instance exists only when every child was found. The fields are final and set once in the
 * private constructor, and getRoot returns the LinearLayout the tree was bound from.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.BackspaceAwareEditText;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityValidateOptBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout only after all child lookups pass, so a
   * root of any other type fails with ClassCastException rather than the missing-view exception.
   */
  private final LinearLayout rootView;

  public final Button cancelBtn;

  /**
   * The four BackspaceAwareEditText fields are declared alphabetically by name; bind resolves them
   * in the order four, one, three, two, which decides which id is reported when several are
   * absent.
   */
  public final BackspaceAwareEditText etNumberFour;

  public final BackspaceAwareEditText etNumberOne;

  public final BackspaceAwareEditText etNumberThree;

  public final BackspaceAwareEditText etNumberTwo;

  public final ImageView imageView;

  public final LinearLayout layBtnsBottom;

  public final TextView textView;

  public final Toolbar toolbar;

  public final TextView tvNumberPhone;

  public final TextView tvResendCode;

  public final TextView tvTime;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so no field of a
   * constructed instance is null.
   */
  private ActivityValidateOptBinding(LinearLayout rootView, Button cancelBtn,
      BackspaceAwareEditText etNumberFour, BackspaceAwareEditText etNumberOne,
      BackspaceAwareEditText etNumberThree, BackspaceAwareEditText etNumberTwo,
      ImageView imageView, LinearLayout layBtnsBottom, TextView textView,
      Toolbar toolbar, TextView tvNumberPhone, TextView tvResendCode,
      TextView tvTime) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.etNumberFour = etNumberFour;
    this.etNumberOne = etNumberOne;
    this.etNumberThree = etNumberThree;
    this.etNumberTwo = etNumberTwo;
    this.imageView = imageView;
    this.layBtnsBottom = layBtnsBottom;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvNumberPhone = tvNumberPhone;
    this.tvResendCode = tvResendCode;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityValidateOptBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityValidateOptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, so parent only supplies layout
    // params here and attaching happens separately below; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_validate_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityValidateOptBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        // Breaking out skips the remaining lookups and the constructor and falls through to the
        // exception after the block.
        break missingId;
      }

      id = R.id.et_number_four;
      BackspaceAwareEditText etNumberFour = (BackspaceAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberFour == null) {
        break missingId;
      }

      id = R.id.et_number_one;
      BackspaceAwareEditText etNumberOne = (BackspaceAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberOne == null) {
        break missingId;
      }

      id = R.id.et_number_three;
      BackspaceAwareEditText etNumberThree = (BackspaceAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberThree == null) {
        break missingId;
      }

      id = R.id.et_number_two;
      BackspaceAwareEditText etNumberTwo = (BackspaceAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumberTwo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layBtnsBottom;
      LinearLayout layBtnsBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBtnsBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_number_phone;
      TextView tvNumberPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityValidateOptBinding((LinearLayout) rootView, cancelBtn, etNumberFour,
          etNumberOne, etNumberThree, etNumberTwo, imageView, layBtnsBottom, textView, toolbar,
          tvNumberPhone, tvResendCode, tvTime);
    }
    // Turns the failing id into its resource name for the message; for example, if both
    // et_number_four and tv_time are absent, checking stops at et_number_four, so only that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
