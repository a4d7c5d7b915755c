/*
 * Binds the activity_little_pay_detail layout, a LinearLayout root holding a Toolbar, a
 * SwipeRefreshLayout, a RecyclerView, and several image, text and layout views. An inflate
 * overload builds the tree and passes its root to bind, which looks up each required ID in a fixed
 * order. Once every ID is found, bind calls the private constructor; otherwise it throws a
 * NullPointerException that names the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLittlePayDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. main refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final LinearLayout lvEmpty;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtScheme;

  /**
   * Private and called only from bind, so every argument has already been found and null-checked.
   */
  private ActivityLittlePayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView42, @NonNull LinearLayout lvEmpty, @NonNull LinearLayout main,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView56, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull Toolbar toolbar, @NonNull TextView txtCategory, @NonNull TextView txtNumber,
      @NonNull TextView txtScheme) {
    this.rootView = rootView;
    this.imageView42 = imageView42;
    this.lvEmpty = lvEmpty;
    this.main = main;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.toolbar = toolbar;
    this.txtCategory = txtCategory;
    this.txtNumber = txtNumber;
    this.txtScheme = txtScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLittlePayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLittlePayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent, when given, only for the root's layout params. The root is added
    // to parent on the next lines only if attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_little_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLittlePayDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and leaves id at the ID that failed. Checks run in field order,
    // so if textView56 and txtScheme are both absent, the message names textView56.
    missingId: {
      id = R.id.imageView42;
      ImageView imageView42 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.lv_empty;
      LinearLayout lvEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvEmpty == null) {
        break missingId;
      }

      // The root cast to LinearLayout instead of a lookup, so main has no null check. The cast
      // throws ClassCastException for any other root type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScheme == null) {
        break missingId;
      }

      // The root is passed both as rootView and as main, so the two fields hold one object.
      return new ActivityLittlePayDetailBinding((LinearLayout) rootView, imageView42, lvEmpty, main,
          rvList, swipeRefresh, textView56, textView58, textView59, toolbar, txtCategory,
          txtNumber, txtScheme);
    }
    // Maps the failing ID to a readable name, for example com.welranex.vinden:id/rv_list, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so no binding is returned for a layout that lacks any required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
