/*
 * Maps the item_transaction_little layout onto ten required child fields plus a LinearLayout root.
 * The inflate overloads create the tree and delegate to bind. bind resolves every id below the
 * root, casts each result and constructs the binding only when all of them are found. Callers then
 * read and write the text views through the public fields instead of searching the tree again.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemTransactionLittleBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. Unlike the child fields, it is not
   * looked up by id: it is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id under the root, so it is a separate view from the root even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout line;

  /**
   * Three numbered text views that bind requires just like the named ones. A layout lacking any of
   * them makes bind throw.
   */
  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView txtDateOpe;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtImport;

  @NonNull
  public final TextView txtLiqui;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleLiqui;

  private ItemTransactionLittleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull TextView textView60, @NonNull TextView textView61, @NonNull TextView textView62,
      @NonNull TextView txtDateOpe, @NonNull TextView txtDesc, @NonNull TextView txtImport,
      @NonNull TextView txtLiqui, @NonNull TextView txtStatus, @NonNull TextView txtTitleLiqui) {
    this.rootView = rootView;
    this.line = line;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.txtDateOpe = txtDateOpe;
    this.txtDesc = txtDesc;
    this.txtImport = txtImport;
    this.txtLiqui = txtLiqui;
    this.txtStatus = txtStatus;
    this.txtTitleLiqui = txtTitleLiqui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. The returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemTransactionLittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Passing attachToParent as true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transaction_little, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLittleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ten lookups share one id variable, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.line;
      LinearLayout line = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.txtDateOpe;
      TextView txtDateOpe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateOpe == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtImport;
      TextView txtImport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtImport == null) {
        break missingId;
      }

      id = R.id.txtLiqui;
      TextView txtLiqui = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLiqui == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitleLiqui;
      TextView txtTitleLiqui = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLiqui == null) {
        break missingId;
      }

      // The root cast is the last step. A layout whose top element is not a LinearLayout passes
      // every lookup and then fails here with a ClassCastException.
      return new ItemTransactionLittleBinding((LinearLayout) rootView, line, textView60, textView61,
          textView62, txtDateOpe, txtDesc, txtImport, txtLiqui, txtStatus, txtTitleLiqui);
    }
    // Turns the numeric id into a readable name such as "com.welranex.vinden:id/txtStatus" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
