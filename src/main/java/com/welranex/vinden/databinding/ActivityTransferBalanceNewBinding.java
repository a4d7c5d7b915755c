/*
 * Binds the views of the activity_transfer_balance_new layout to typed final fields, so callers
 * can reach them without calling findViewById. A caller either uses inflate, which inflates the
 * layout and passes its root to bind, or calls bind on a view that already holds this layout. bind
 * looks up each child view by resource id, casts it, and passes the views together with the root
 * to the private constructor. If any lookup returns null, bind stops at that id and throws with
 * its resource name, so a returned instance never holds a null field. getRoot gives back the root
 * LinearLayout so it can be shown or attached.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.form.EdittextApp;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityTransferBalanceNewBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout. It is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTransfer;

  /**
   * Typed as the app's own EdittextApp. If the layout puts a different view class under
   * et_balance, the cast in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EdittextApp etBalance;

  @NonNull
  public final ImageView imgFor;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ImageView imgIconArrowOne;

  @NonNull
  public final ImageView imgIconArrowTwo;

  /**
   * linearFor and linearFrom are kept as plain View. bind does no cast for them, so any view class
   * under those two ids is accepted.
   */
  @NonNull
  public final View linearFor;

  @NonNull
  public final View linearFrom;

  @NonNull
  public final LinearLayout lyBackFor;

  @NonNull
  public final LinearLayout lyBackFrom;

  @NonNull
  public final LinearLayout lyCardOptionOne;

  @NonNull
  public final LinearLayout lyCardOptionTwo;

  @NonNull
  public final LinearLayout lyFor;

  @NonNull
  public final LinearLayout lyFrom;

  @NonNull
  public final LinearLayout lyOptionOne;

  @NonNull
  public final LinearLayout lyOptionTwo;

  @NonNull
  public final TextView textView27;

  /**
   * This is the androidx appcompat Toolbar. A platform android.widget.Toolbar under the toolbar id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceOne;

  @NonNull
  public final TextView tvBalanceTwo;

  @NonNull
  public final TextView tvCardNameOne;

  @NonNull
  public final TextView tvCardNameTwo;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvForBalance;

  @NonNull
  public final TextView tvForBalanceTitle;

  @NonNull
  public final TextView tvForNumber;

  @NonNull
  public final TextView tvForTitle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromBalance;

  @NonNull
  public final TextView tvFromBalanceTitle;

  @NonNull
  public final TextView tvFromNumber;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvMensaggeBalanceOne;

  @NonNull
  public final TextView tvMensaggeBalanceTwo;

  @NonNull
  public final TextView tvNameFor;

  @NonNull
  public final TextView tvNameFrom;

  @NonNull
  public final TextView tvTitleOptionOne;

  @NonNull
  public final TextView tvTitleOptionTwo;

  @NonNull
  public final TextView txtMenssage;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it runs only
   * after every lookup has returned non-null. The constructor just stores the references it
   * receives.
   */
  private ActivityTransferBalanceNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTransfer, @NonNull EdittextApp etBalance, @NonNull ImageView imgFor,
      @NonNull ImageView imgFrom, @NonNull ImageView imgIconArrowOne,
      @NonNull ImageView imgIconArrowTwo, @NonNull View linearFor, @NonNull View linearFrom,
      @NonNull LinearLayout lyBackFor, @NonNull LinearLayout lyBackFrom,
      @NonNull LinearLayout lyCardOptionOne, @NonNull LinearLayout lyCardOptionTwo,
      @NonNull LinearLayout lyFor, @NonNull LinearLayout lyFrom, @NonNull LinearLayout lyOptionOne,
      @NonNull LinearLayout lyOptionTwo, @NonNull TextView textView27, @NonNull Toolbar toolbar,
      @NonNull TextView tvBalanceOne, @NonNull TextView tvBalanceTwo,
      @NonNull TextView tvCardNameOne, @NonNull TextView tvCardNameTwo, @NonNull TextView tvFor,
      @NonNull TextView tvForBalance, @NonNull TextView tvForBalanceTitle,
      @NonNull TextView tvForNumber, @NonNull TextView tvForTitle, @NonNull TextView tvFrom,
      @NonNull TextView tvFromBalance, @NonNull TextView tvFromBalanceTitle,
      @NonNull TextView tvFromNumber, @NonNull TextView tvFromTitle,
      @NonNull TextView tvMensaggeBalanceOne, @NonNull TextView tvMensaggeBalanceTwo,
      @NonNull TextView tvNameFor, @NonNull TextView tvNameFrom,
      @NonNull TextView tvTitleOptionOne, @NonNull TextView tvTitleOptionTwo,
      @NonNull TextView txtMenssage) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.etBalance = etBalance;
    this.imgFor = imgFor;
    this.imgFrom = imgFrom;
    this.imgIconArrowOne = imgIconArrowOne;
    this.imgIconArrowTwo = imgIconArrowTwo;
    this.linearFor = linearFor;
    this.linearFrom = linearFrom;
    this.lyBackFor = lyBackFor;
    this.lyBackFrom = lyBackFrom;
    this.lyCardOptionOne = lyCardOptionOne;
    this.lyCardOptionTwo = lyCardOptionTwo;
    this.lyFor = lyFor;
    this.lyFrom = lyFrom;
    this.lyOptionOne = lyOptionOne;
    this.lyOptionTwo = lyOptionTwo;
    this.textView27 = textView27;
    this.toolbar = toolbar;
    this.tvBalanceOne = tvBalanceOne;
    this.tvBalanceTwo = tvBalanceTwo;
    this.tvCardNameOne = tvCardNameOne;
    this.tvCardNameTwo = tvCardNameTwo;
    this.tvFor = tvFor;
    this.tvForBalance = tvForBalance;
    this.tvForBalanceTitle = tvForBalanceTitle;
    this.tvForNumber = tvForNumber;
    this.tvForTitle = tvForTitle;
    this.tvFrom = tvFrom;
    this.tvFromBalance = tvFromBalance;
    this.tvFromBalanceTitle = tvFromBalanceTitle;
    this.tvFromNumber = tvFromNumber;
    this.tvFromTitle = tvFromTitle;
    this.tvMensaggeBalanceOne = tvMensaggeBalanceOne;
    this.tvMensaggeBalanceTwo = tvMensaggeBalanceTwo;
    this.tvNameFor = tvNameFor;
    this.tvNameFrom = tvNameFrom;
    this.tvTitleOptionOne = tvTitleOptionOne;
    this.tvTitleOptionTwo = tvTitleOptionTwo;
    this.txtMenssage = txtMenssage;
  }

  /**
   * Returns the same view that bind received each time it is called. After inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no LayoutParams built from its layout_ attributes
   * until some container attaches it.
   */
  @NonNull
  public static ActivityTransferBalanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, even when a parent is given. The parent
   * still produces LayoutParams from the root's layout_ attributes. Attaching is done separately
   * below, because inflate with attachToRoot true would return the parent instead of the layout
   * root, and bind needs the layout root.
   */
  @NonNull
  public static ActivityTransferBalanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_balance_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached. If a view is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds this layout. ViewBindings.findChildViewById
   * searches only the views below rootView, never rootView itself, so the root's own id cannot
   * match any lookup here.
   */
  @NonNull
  public static ActivityTransferBalanceNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error code after the block can still read the id
    // of the lookup that failed.
    int id;
    // Every break missingId skips the return and jumps to the error lines after the block. Success
    // leaves only through the return at the end of the block.
    missingId: {
      id = R.id.btn_transfer;
      // The cast runs before the null check. A null result passes the cast and is caught by the
      // check. A view of another class throws ClassCastException here instead.
      LinearLayout btnTransfer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.et_balance;
      // Same pattern for the amount field. Its value is typed as the app's own EdittextApp, so the
      // cast needs that class or a subclass.
      EdittextApp etBalance = (EdittextApp) ViewBindings.findChildViewById(rootView, id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.imgFor;
      ImageView imgFor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFor == null) {
        break missingId;
      }

      id = R.id.imgFrom;
      ImageView imgFrom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.img_icon_arrow_one;
      ImageView imgIconArrowOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIconArrowOne == null) {
        break missingId;
      }

      id = R.id.img_icon_arrow_two;
      ImageView imgIconArrowTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIconArrowTwo == null) {
        break missingId;
      }

      id = R.id.linearFor;
      // No cast here, only the null check, so this lookup fails only when the id is absent.
      View linearFor = ViewBindings.findChildViewById(rootView, id);
      if (linearFor == null) {
        break missingId;
      }

      id = R.id.linearFrom;
      View linearFrom = ViewBindings.findChildViewById(rootView, id);
      if (linearFrom == null) {
        break missingId;
      }

      id = R.id.lyBackFor;
      LinearLayout lyBackFor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBackFor == null) {
        break missingId;
      }

      id = R.id.lyBackFrom;
      LinearLayout lyBackFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBackFrom == null) {
        break missingId;
      }

      id = R.id.ly_card_option_one;
      LinearLayout lyCardOptionOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCardOptionOne == null) {
        break missingId;
      }

      id = R.id.ly_card_option_two;
      LinearLayout lyCardOptionTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCardOptionTwo == null) {
        break missingId;
      }

      id = R.id.lyFor;
      LinearLayout lyFor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFor == null) {
        break missingId;
      }

      id = R.id.lyFrom;
      LinearLayout lyFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFrom == null) {
        break missingId;
      }

      id = R.id.ly_option_one;
      LinearLayout lyOptionOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyOptionOne == null) {
        break missingId;
      }

      id = R.id.ly_option_two;
      LinearLayout lyOptionTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyOptionTwo == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast needs androidx.appcompat.widget.Toolbar or a subclass under this id.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance_one;
      TextView tvBalanceOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceOne == null) {
        break missingId;
      }

      id = R.id.tv_balance_two;
      TextView tvBalanceTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTwo == null) {
        break missingId;
      }

      id = R.id.tv_card_name_one;
      TextView tvCardNameOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameOne == null) {
        break missingId;
      }

      id = R.id.tv_card_name_two;
      TextView tvCardNameTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameTwo == null) {
        break missingId;
      }

      id = R.id.tvFor;
      TextView tvFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.tvForBalance;
      TextView tvForBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForBalance == null) {
        break missingId;
      }

      id = R.id.tvForBalanceTitle;
      TextView tvForBalanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvForNumber;
      TextView tvForNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForNumber == null) {
        break missingId;
      }

      id = R.id.tvForTitle;
      TextView tvForTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForTitle == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromBalance;
      TextView tvFromBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromBalance == null) {
        break missingId;
      }

      id = R.id.tvFromBalanceTitle;
      TextView tvFromBalanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvFromNumber;
      TextView tvFromNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromNumber == null) {
        break missingId;
      }

      id = R.id.tvFromTitle;
      TextView tvFromTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If several ids are absent, only the first one in this
      // sequence is reported. For example, with both tv_mensagge_balance_one and tv_name_for
      // missing, the message names tv_mensagge_balance_one.
      id = R.id.tv_mensagge_balance_one;
      TextView tvMensaggeBalanceOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMensaggeBalanceOne == null) {
        break missingId;
      }

      id = R.id.tv_mensagge_balance_two;
      TextView tvMensaggeBalanceTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMensaggeBalanceTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_for;
      TextView tvNameFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameFor == null) {
        break missingId;
      }

      id = R.id.tv_name_from;
      TextView tvNameFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameFrom == null) {
        break missingId;
      }

      id = R.id.tv_title_option_one;
      TextView tvTitleOptionOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOptionOne == null) {
        break missingId;
      }

      id = R.id.tv_title_option_two;
      TextView tvTitleOptionTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOptionTwo == null) {
        break missingId;
      }

      id = R.id.txtMenssage;
      TextView txtMenssage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenssage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups. A root of another
      // class whose children are all present fails at this point with ClassCastException.
      return new ActivityTransferBalanceNewBinding((LinearLayout) rootView, btnTransfer, etBalance,
          imgFor, imgFrom, imgIconArrowOne, imgIconArrowTwo, linearFor, linearFrom, lyBackFor,
          lyBackFrom, lyCardOptionOne, lyCardOptionTwo, lyFor, lyFrom, lyOptionOne, lyOptionTwo,
          textView27, toolbar, tvBalanceOne, tvBalanceTwo, tvCardNameOne, tvCardNameTwo, tvFor,
          tvForBalance, tvForBalanceTitle, tvForNumber, tvForTitle, tvFrom, tvFromBalance,
          tvFromBalanceTitle, tvFromNumber, tvFromTitle, tvMensaggeBalanceOne, tvMensaggeBalanceTwo,
          tvNameFor, tvNameFrom, tvTitleOptionOne, tvTitleOptionTwo, txtMenssage);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string. For example, a missing et_balance gives a name ending in id/et_balance.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers need no try block. Its
    // message names the first id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
