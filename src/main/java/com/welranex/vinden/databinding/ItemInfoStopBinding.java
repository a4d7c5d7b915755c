/*
 * Binds an inflated item_info_stop tree: the root LinearLayout, two ImageViews and five TextViews.
 * Three of the views carry numbered ids. Both inflate overloads end in bind, which checks all
 * seven children in a fixed order and builds the binding only when none is missing. Each field
 * then keeps a direct reference to its view.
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
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout
 * {@link com.welranex.vinden.R.layout#item_info_stop item_info_stop}.
 */
public final class ItemInfoStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy the numbered ids as they stand, so id imageView30 gives field imageView30.
   */
  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvCheckerName;

  @NonNull
  public final TextView tvEstimatedTime;

  /**
   * This constructor is private, so bind is the only way to create a binding, and it runs only
   * after all seven lookups returned non-null views.
   */
  private ItemInfoStopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView30,
      @NonNull ImageView imageView38, @NonNull TextView textView45, @NonNull TextView textView47,
      @NonNull TextView textView48, @NonNull TextView tvCheckerName,
      @NonNull TextView tvEstimatedTime) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.imageView38 = imageView38;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.tvCheckerName = tvCheckerName;
    this.tvEstimatedTime = tvEstimatedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only layout params. addView below performs the attach and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoStopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Suppose imageView30 and tv_estimated_time are both missing. The break happens here and
      // only imageView30 is named in the exception.
      id = R.id.imageView30;
      ImageView imageView30 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields, so tv_checker_name becomes tvCheckerName.
      id = R.id.tv_checker_name;
      TextView tvCheckerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckerName == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      TextView tvEstimatedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a LinearLayout. It
      // is reached only after every lookup has succeeded.
      return new ItemInfoStopBinding((LinearLayout) rootView, imageView30, imageView38, textView45,
          textView47, textView48, tvCheckerName, tvEstimatedTime);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
