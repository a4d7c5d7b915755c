/*
 * Binds the five named children of the item_time_apox_routes layout, under a LinearLayout root, to
 * final fields. inflate builds the tree and passes it to bind. bind looks up lv_item, textView54,
 * textView57, txtHourStartEnd and txtMinute in that order and constructs the object only when all
 * five are found; otherwise it throws, naming the first missing ID.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTimeApoxRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvItem;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView txtHourStartEnd;

  @NonNull
  public final TextView txtMinute;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ItemTimeApoxRoutesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvItem,
      @NonNull TextView textView54, @NonNull TextView textView57,
      @NonNull TextView txtHourStartEnd, @NonNull TextView txtMinute) {
    this.rootView = rootView;
    this.lvItem = lvItem;
    this.textView54 = textView54;
    this.textView57 = textView57;
    this.txtHourStartEnd = txtHourStartEnd;
    this.txtMinute = txtMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeApoxRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeApoxRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout root and not parent; attaching happens
    // by hand below so that bind searches the right view.
    View root = inflater.inflate(R.layout.item_time_apox_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeApoxRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id naming that view. For example, a missing txtMinute
    // lets four lookups pass and then reports txtMinute.
    missingId: {
      id = R.id.lv_item;
      LinearLayout lvItem = ViewBindings.findChildViewById(rootView, R.id.lv_item);
      if (lvItem == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, R.id.textView54);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, R.id.textView57);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.txtHourStartEnd;
      TextView txtHourStartEnd = ViewBindings.findChildViewById(rootView, R.id.txtHourStartEnd);
      if (txtHourStartEnd == null) {
        break missingId;
      }

      id = R.id.txtMinute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, R.id.txtMinute);
      if (txtMinute == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemTimeApoxRoutesBinding((LinearLayout) rootView, lvItem, textView54, textView57,
          txtHourStartEnd, txtMinute);
    }
    // Builds a readable package:type/entry name for the failed ID so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
