/*
 * Connects the account-configuration layout to typed fields for its form inputs, images, clickable
 * sections, app bar and labels. Both inflate overloads inflate
 * R.layout.activity_account_configuration and hand the root to bind, which looks up 27 child views
 * by ID in a fixed sequence, casting each to the field's declared class. If every lookup succeeds
 * it calls the private constructor; on the first failure it stops and throws with that ID's
 * resource name. Because no other path builds an instance, every public field of a constructed
 * binding refers to a found view.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.DefaultAppBarLayout;
import com.welranex.vinden.common.view.form.EdittextSecondaryApp;
import com.welranex.vinden.common.view.form.EdittextSecondaryDateApp;
import com.welranex.vinden.common.view.form.RoundedBorderView;
import com.welranex.vinden.common.view.form.spinner.SpinnerSecondaryPickerApp;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountConfigurationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its LinearLayout type relies on the cast made in
   * bind, so changing the layout's top element needs this type, the constructor parameter and that
   * cast changed together.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's RoundedBorderView, so the element with ID btnSaveAccount must be that
   * class or a subclass; a different class makes the cast in bind throw ClassCastException instead
   * of returning null.
   */
  @NonNull
  public final RoundedBorderView btnSaveAccount;

  /**
   * The three divider fields use plain View, so bind keeps whatever class sits under those IDs
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Uses EdittextSecondaryDateApp, unlike the other et fields, which are EdittextSecondaryApp;
   * each is cast to its own class in bind, so changing an element's class in the layout must be
   * matched here.
   */
  @NonNull
  public final EdittextSecondaryDateApp etBirth;

  @NonNull
  public final EdittextSecondaryApp etCurp;

  @NonNull
  public final EdittextSecondaryApp etEmail;

  @NonNull
  public final EdittextSecondaryApp etFirstSurname;

  @NonNull
  public final EdittextSecondaryApp etName;

  @NonNull
  public final EdittextSecondaryApp etPhone;

  @NonNull
  public final EdittextSecondaryApp etSecondSurname;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSaveBtn;

  @NonNull
  public final ConstraintLayout layChangePassword;

  @NonNull
  public final ConstraintLayout layDeleteAccount;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Looked up under the ID modify_account_bar; the field name and the ID spelling differ, so a
   * search for one form will not find the other.
   */
  @NonNull
  public final DefaultAppBarLayout modifyAccountBar;

  @NonNull
  public final RelativeLayout optionSelectImage;

  /**
   * Bound as SpinnerSecondaryPickerApp; as with every custom-typed field, the cast in bind ties
   * this declaration to the class used in the layout.
   */
  @NonNull
  public final SpinnerSecondaryPickerApp spGender;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvTitleNoti;

  /**
   * Private and called only from bind, which passes the found views in this parameter order;
   * adding a view means a field, a parameter here, an assignment, a lookup block in bind and an
   * argument in its final call, all kept in the same order.
   */
  private ActivityAccountConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedBorderView btnSaveAccount, @NonNull View divider, @NonNull View divider3,
      @NonNull View divider4, @NonNull EdittextSecondaryDateApp etBirth,
      @NonNull EdittextSecondaryApp etCurp, @NonNull EdittextSecondaryApp etEmail,
      @NonNull EdittextSecondaryApp etFirstSurname, @NonNull EdittextSecondaryApp etName,
      @NonNull EdittextSecondaryApp etPhone, @NonNull EdittextSecondaryApp etSecondSurname,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgProfile, @NonNull ImageView imgSaveBtn,
      @NonNull ConstraintLayout layChangePassword, @NonNull ConstraintLayout layDeleteAccount,
      @NonNull LinearLayout linearLayout2, @NonNull DefaultAppBarLayout modifyAccountBar,
      @NonNull RelativeLayout optionSelectImage, @NonNull SpinnerSecondaryPickerApp spGender,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvSaveBtn,
      @NonNull TextView tvTitleNoti) {
    this.rootView = rootView;
    this.btnSaveAccount = btnSaveAccount;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etBirth = etBirth;
    this.etCurp = etCurp;
    this.etEmail = etEmail;
    this.etFirstSurname = etFirstSurname;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSecondSurname = etSecondSurname;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgEmpty = imgEmpty;
    this.imgProfile = imgProfile;
    this.imgSaveBtn = imgSaveBtn;
    this.layChangePassword = layChangePassword;
    this.layDeleteAccount = layDeleteAccount;
    this.linearLayout2 = linearLayout2;
    this.modifyAccountBar = modifyAccountBar;
    this.optionSelectImage = optionSelectImage;
    this.spGender = spGender;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTitleNoti = tvTitleNoti;
  }

  /**
   * Returns the LinearLayout given to bind, the top of the tree; when inflate ran with
   * attachToParent false, the caller still has to place it in a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no container-based layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityAccountConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done separately
    // below so the same call shape serves both cases.
    View root = inflater.inflate(R.layout.activity_account_configuration, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores the ID it is about to search for in id, and break jumps
    // past the return, so code after the block sees the ID of the first view not found.
    missingId: {
      // Lookups run in this order and stop at the first null, so if several views are absent only
      // the earliest one here is reported; with btnSaveAccount and divider both present but
      // divider3 absent, id ends as R.id.divider3.
      id = R.id.btnSaveAccount;
      RoundedBorderView btnSaveAccount = (RoundedBorderView) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAccount == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast because the field is View; only a null result ends the search here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.et_birth;
      EdittextSecondaryDateApp etBirth = (EdittextSecondaryDateApp) ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.et_curp;
      EdittextSecondaryApp etCurp = (EdittextSecondaryApp) ViewBindings.findChildViewById(rootView, id);
      if (etCurp == null) {
        break missingId;
      }

      id = R.id.et_email;
      EdittextSecondaryApp etEmail = (EdittextSecondaryApp) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_surname;
      EdittextSecondaryApp etFirstSurname = (EdittextSecondaryApp) ViewBindings.findChildViewById(rootView, id);
      if (etFirstSurname == null) {
        break missingId;
      }

      id = R.id.et_name;
      EdittextSecondaryApp etName = (EdittextSecondaryApp) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EdittextSecondaryApp etPhone = (EdittextSecondaryApp) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_second_surname;
      EdittextSecondaryApp etSecondSurname = (EdittextSecondaryApp) ViewBindings.findChildViewById(rootView, id);
      if (etSecondSurname == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSaveBtn;
      ImageView imgSaveBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSaveBtn == null) {
        break missingId;
      }

      id = R.id.layChangePassword;
      ConstraintLayout layChangePassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layChangePassword == null) {
        break missingId;
      }

      id = R.id.layDeleteAccount;
      ConstraintLayout layDeleteAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDeleteAccount == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.modify_account_bar;
      DefaultAppBarLayout modifyAccountBar = (DefaultAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (modifyAccountBar == null) {
        break missingId;
      }

      id = R.id.option_select_image;
      RelativeLayout optionSelectImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSelectImage == null) {
        break missingId;
      }

      id = R.id.sp_gender;
      SpinnerSecondaryPickerApp spGender = (SpinnerSecondaryPickerApp) ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      TextView tvSaveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_noti;
      TextView tvTitleNoti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoti == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned views; the root itself is cast, so a layout
      // whose top element is not a LinearLayout throws ClassCastException here.
      return new ActivityAccountConfigurationBinding((LinearLayout) rootView, btnSaveAccount, divider, divider3, divider4, etBirth, etCurp, etEmail, etFirstSurname, etName, etPhone, etSecondSurname, imageView3, imageView4, imageView5, imgEmpty, imgProfile, imgSaveBtn, layChangePassword, layDeleteAccount, linearLayout2, modifyAccountBar, optionSelectImage, spGender, textView5, textView6, tvSaveBtn, tvTitleNoti);
    }
    // getResourceName turns the int ID into its full package:type/entry name, giving a readable
    // message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so a layout missing any required view
    // fails when bound rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
