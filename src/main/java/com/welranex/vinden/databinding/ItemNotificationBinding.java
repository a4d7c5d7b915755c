/*
 * Binds the item_notification layout: a LinearLayout root plus eight children (three
 * LinearLayouts, one ImageView and four TextViews) exposed as public final fields. inflate builds
 * the tree from R.layout.item_notification, adds it to a parent if asked, then passes it to bind.
 * bind resolves each child by id in a fixed order and creates the instance only once all eight are
 * found. Every field is set once in the private constructor, so a binding stays tied to one view
 * tree.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout cvNotification;

  public final ImageView imageView3;

  public final LinearLayout linearActive;

  public final LinearLayout linerBorder;

  public final TextView tvDateNoti;

  public final TextView tvMessageNoti;

  public final TextView tvTimeNoti;

  public final TextView tvTitleNoti;

  /**
   * The constructor is private, so every instance comes from bind after all eight lookups have
   * succeeded, and no field is ever null.
   */
  private ItemNotificationBinding(LinearLayout rootView, LinearLayout cvNotification,
      ImageView imageView3, LinearLayout linearActive, LinearLayout linerBorder,
      TextView tvDateNoti, TextView tvMessageNoti, TextView tvTimeNoti, TextView tvTitleNoti) {
    this.rootView = rootView;
    this.cvNotification = cvNotification;
    this.imageView3 = imageView3;
    this.linearActive = linearActive;
    this.linerBorder = linerBorder;
    this.tvDateNoti = tvDateNoti;
    this.tvMessageNoti = tvMessageNoti;
    this.tvTimeNoti = tvTimeNoti;
    this.tvTitleNoti = tvTitleNoti;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching means the returned root is the item_notification root, not the
    // parent. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNotificationBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order. The first null ends the block with id still set to that view's
    // id, so only the first missing view is reported.
    missingId: {
      id = R.id.cv_notification;
      LinearLayout cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linear_active;
      LinearLayout linearActive = ViewBindings.findChildViewById(rootView, id);
      if (linearActive == null) {
        break missingId;
      }

      id = R.id.liner_border;
      LinearLayout linerBorder = ViewBindings.findChildViewById(rootView, id);
      if (linerBorder == null) {
        break missingId;
      }

      id = R.id.tv_date_noti;
      TextView tvDateNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNoti == null) {
        break missingId;
      }

      id = R.id.tv_message_noti;
      TextView tvMessageNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoti == null) {
        break missingId;
      }

      id = R.id.tv_time_noti;
      TextView tvTimeNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNoti == null) {
        break missingId;
      }

      id = R.id.tv_title_noti;
      TextView tvTitleNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoti == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemNotificationBinding((LinearLayout) rootView, cvNotification, imageView3,
          linearActive, linerBorder, tvDateNoti, tvMessageNoti, tvTimeNoti, tvTitleNoti);
    }
    // For example, if the first five lookups succeed and tv_message_noti is missing, id holds
    // R.id.tv_message_noti and its resource name goes into the message. tv_time_noti and
    // tv_title_noti are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
