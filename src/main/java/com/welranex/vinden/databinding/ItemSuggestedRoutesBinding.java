/*
 * Binds the item_suggested_routes layout: a LinearLayout root holding a FlexboxLayout, two
 * ImageViews, a separate inner LinearLayout and four TextViews. inflate creates the tree and hands
 * it to bind. bind finds each child by id in order, and at the first one missing it throws a
 * NullPointerException naming that id. The holder only keeps these references; it fills and styles
 * none of the views.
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

import com.welranex.vinden.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSuggestedRoutesBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the outer view, separate from the inner lvItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout from the Google flexbox library, so that library must be a dependency for this
   * class to compile.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  /**
   * A LinearLayout found by the id lv_item below the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final LinearLayout lvItem;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAllFoot;

  @NonNull
  public final TextView txtHourStartEnd;

  @NonNull
  public final TextView txtMinute;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ItemSuggestedRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull LinearLayout lvItem, @NonNull TextView txtAddress,
      @NonNull TextView txtAllFoot, @NonNull TextView txtHourStartEnd,
      @NonNull TextView txtMinute) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.lvItem = lvItem;
    this.txtAddress = txtAddress;
    this.txtAllFoot = txtAllFoot;
    this.txtHourStartEnd = txtHourStartEnd;
    this.txtMinute = txtMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ItemSuggestedRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only provides layout params; attachToParent set to true
   * then calls addView on parent, which must be non-null.
   */
  @NonNull
  public static ItemSuggestedRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggested_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, skipping the constructor, with id set
    // to the missing view.
    missingId: {
      // Lookups follow this order, so if both flexbox and txtMinute are absent, only flexbox is
      // reported.
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.lv_item;
      LinearLayout lvItem = ViewBindings.findChildViewById(rootView, id);
      if (lvItem == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAllFoot;
      TextView txtAllFoot = ViewBindings.findChildViewById(rootView, id);
      if (txtAllFoot == null) {
        break missingId;
      }

      id = R.id.txtHourStartEnd;
      TextView txtHourStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtHourStartEnd == null) {
        break missingId;
      }

      id = R.id.txtMinute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemSuggestedRoutesBinding((LinearLayout) rootView, flexbox, imageView32,
          imageView33, lvItem, txtAddress, txtAllFoot, txtHourStartEnd, txtMinute);
    }
    // For a missing txtMinute, the message ends with the package name followed by ":id/txtMinute".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
