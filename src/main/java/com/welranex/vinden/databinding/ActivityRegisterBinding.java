/*
 * Exposes the thirty-four child views of the activity_register layout as typed, final fields. The
 * fields mix platform widgets with app view classes such as EdittextApp, EdittextAppDate,
 * RoundedBorderView, SpinnerPickerApp and DefaultAppBarLayout. Both inflate overloads create the
 * tree and delegate to bind. bind finds each child by id in a fixed order, stops at the first miss
 * and reports that id by name. The constructor receives the root plus every child view and stores
 * them unchanged, so any instance has all fields set.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;
import com.welranex.vinden.common.view.form.EdittextApp;
import com.welranex.vinden.common.view.form.EdittextAppDate;
import com.welranex.vinden.common.view.form.RoundedBorderView;
import com.welranex.vinden.common.view.form.spinner.SpinnerPickerApp;

/**
 * Holds thirty-four public view fields: eleven TextViews, eight EdittextApp, seven ImageViews, two
 * CheckBoxes, and one each of View, EdittextAppDate, RoundedBorderView, RelativeLayout,
 * DefaultAppBarLayout and SpinnerPickerApp.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedBorderView btnSaveAccount;

  @NonNull
  public final CheckBox chbkPrivacity;

  @NonNull
  public final CheckBox chbkTerms;

  /**
   * Declared as plain View, so any view class found under divider4 passes the lookup. Every other
   * field requires the exact declared type or a subclass.
   */
  @NonNull
  public final View divider4;

  /**
   * This is the only field typed EdittextAppDate; the other et fields are EdittextApp. Changing
   * its type in the layout without changing this declaration makes bind throw ClassCastException.
   */
  @NonNull
  public final EdittextAppDate etBirth;

  @NonNull
  public final EdittextApp etConfirmPassword;

  @NonNull
  public final EdittextApp etCurp;

  @NonNull
  public final EdittextApp etEmail;

  @NonNull
  public final EdittextApp etFirstSurname;

  @NonNull
  public final EdittextApp etName;

  @NonNull
  public final EdittextApp etPassword;

  @NonNull
  public final EdittextApp etPhone;

  @NonNull
  public final EdittextApp etSecondSurname;

  @NonNull
  public final ImageView icCharacter;

  @NonNull
  public final ImageView icMaxDigit;

  @NonNull
  public final ImageView icNumberChar;

  @NonNull
  public final ImageView icUpperCase;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgNetwork;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RelativeLayout optionSelectImage;

  @NonNull
  public final DefaultAppBarLayout registerAccountBar;

  @NonNull
  public final SpinnerPickerApp spGender;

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

  @NonNull
  public final TextView tvIndications;

  @NonNull
  public final TextView tvIndications3;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvSearchCurp;

  @NonNull
  public final TextView tvTerms;

  /**
   * Takes thirty-five positional arguments, many of the same type: eleven TextViews, eight
   * EdittextApp and seven ImageViews. Reordering either this list or the call in bind compiles
   * silently but binds fields to the wrong views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedBorderView btnSaveAccount, @NonNull CheckBox chbkPrivacity,
      @NonNull CheckBox chbkTerms, @NonNull View divider4, @NonNull EdittextAppDate etBirth,
      @NonNull EdittextApp etConfirmPassword, @NonNull EdittextApp etCurp,
      @NonNull EdittextApp etEmail, @NonNull EdittextApp etFirstSurname,
      @NonNull EdittextApp etName, @NonNull EdittextApp etPassword, @NonNull EdittextApp etPhone,
      @NonNull EdittextApp etSecondSurname, @NonNull ImageView icCharacter,
      @NonNull ImageView icMaxDigit, @NonNull ImageView icNumberChar,
      @NonNull ImageView icUpperCase, @NonNull ImageView imgEmpty, @NonNull ImageView imgNetwork,
      @NonNull ImageView imgProfile, @NonNull RelativeLayout optionSelectImage,
      @NonNull DefaultAppBarLayout registerAccountBar, @NonNull SpinnerPickerApp spGender,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView7, @NonNull TextView tvIndications,
      @NonNull TextView tvIndications3, @NonNull TextView tvPrivacy, @NonNull TextView tvSaveBtn,
      @NonNull TextView tvSearchCurp, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnSaveAccount = btnSaveAccount;
    this.chbkPrivacity = chbkPrivacity;
    this.chbkTerms = chbkTerms;
    this.divider4 = divider4;
    this.etBirth = etBirth;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurp = etCurp;
    this.etEmail = etEmail;
    this.etFirstSurname = etFirstSurname;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSecondSurname = etSecondSurname;
    this.icCharacter = icCharacter;
    this.icMaxDigit = icMaxDigit;
    this.icNumberChar = icNumberChar;
    this.icUpperCase = icUpperCase;
    this.imgEmpty = imgEmpty;
    this.imgNetwork = imgNetwork;
    this.imgProfile = imgProfile;
    this.optionSelectImage = optionSelectImage;
    this.registerAccountBar = registerAccountBar;
    this.spGender = spGender;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView7 = textView7;
    this.tvIndications = tvIndications;
    this.tvIndications3 = tvIndications3;
    this.tvPrivacy = tvPrivacy;
    this.tvSaveBtn = tvSaveBtn;
    this.tvSearchCurp = tvSearchCurp;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so its root carries no layout params from a container.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater produce matching layout params but is not attached to here.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A successful bind performs thirty-four lookups in this order. The first null stops the
    // sequence, so with several ids missing only the earliest in this order is reported.
    missingId: {
      id = R.id.btnSaveAccount;
      // Each lookup's generic result takes the declared type of its variable, so a view of an
      // unrelated class with this id throws ClassCastException rather than reaching the missing-id
      // path.
      RoundedBorderView btnSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAccount == null) {
        break missingId;
      }

      id = R.id.chbk_privacity;
      CheckBox chbkPrivacity = ViewBindings.findChildViewById(rootView, id);
      if (chbkPrivacity == null) {
        break missingId;
      }

      id = R.id.chbk_terms;
      CheckBox chbkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chbkTerms == null) {
        break missingId;
      }

      id = R.id.divider4;
      // Any View subclass satisfies this lookup, so it fails only when the id is absent.
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.et_birth;
      // The view must be an EdittextAppDate or a subclass; an EdittextApp that is not one of those
      // fails the assignment.
      EdittextAppDate etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EdittextApp etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_curp;
      EdittextApp etCurp = ViewBindings.findChildViewById(rootView, id);
      if (etCurp == null) {
        break missingId;
      }

      id = R.id.et_email;
      EdittextApp etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_surname;
      EdittextApp etFirstSurname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstSurname == null) {
        break missingId;
      }

      id = R.id.et_name;
      EdittextApp etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EdittextApp etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EdittextApp etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_second_surname;
      EdittextApp etSecondSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSecondSurname == null) {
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

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.imgNetwork;
      ImageView imgNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgNetwork == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.option_select_image;
      RelativeLayout optionSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectImage == null) {
        break missingId;
      }

      id = R.id.register_account_bar;
      // The app bar is resolved like any other child, so it must sit under the root rather than be
      // the root itself.
      DefaultAppBarLayout registerAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountBar == null) {
        break missingId;
      }

      id = R.id.sp_gender;
      // A SpinnerPickerApp is required here; a platform spinner with the same id would fail the
      // assignment.
      SpinnerPickerApp spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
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

      // textView7 is checked after textView35 because the order follows the sorted names. If both
      // are missing, the message names textView35.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_indications;
      TextView tvIndications = ViewBindings.findChildViewById(rootView, id);
      if (tvIndications == null) {
        break missingId;
      }

      id = R.id.tv_indications3;
      TextView tvIndications3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndications3 == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_search_curp;
      TextView tvSearchCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCurp == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly, and the root cast
      // fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnSaveAccount, chbkPrivacity,
          chbkTerms, divider4, etBirth, etConfirmPassword, etCurp, etEmail, etFirstSurname, etName,
          etPassword, etPhone, etSecondSurname, icCharacter, icMaxDigit, icNumberChar, icUpperCase,
          imgEmpty, imgNetwork, imgProfile, optionSelectImage, registerAccountBar, spGender,
          textView32, textView33, textView34, textView35, textView7, tvIndications, tvIndications3,
          tvPrivacy, tvSaveBtn, tvSearchCurp, tvTerms);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as an unchecked NullPointerException, so a missing view ends the calling
    // inflate or bind unless the caller catches that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
