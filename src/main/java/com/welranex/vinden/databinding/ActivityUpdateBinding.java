/*
 * Binds the activity_update layout to typed fields: a LinearLayout btnUpdate, an ImageView, five
 * TextViews, and main, which is the root itself. inflate passes the inflated root to bind, which
 * looks up each child by id and throws, naming the first id it cannot find.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final ImageView imageView37;

  /**
   * main is the same object as the private rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnUpdate,
      @NonNull ImageView imageView37, @NonNull LinearLayout main, @NonNull TextView textView42,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView textView52) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imageView37 = imageView37;
    this.main = main;
    this.textView42 = textView42;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so bind receives the layout root. A non-null
   * parent is required only when attachToParent is true.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and leaves id holding the id that was not found.
    missingId: {
      id = R.id.btnUpdate;
      LinearLayout btnUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      // main is taken from rootView directly, with no lookup and no null check. findChildViewById
      // searches only below the root, so it would not find the root's own id. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textView42;
      TextView textView42 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      // rootView is passed both as the root and as main, so getRoot and main return the same
      // LinearLayout.
      return new ActivityUpdateBinding((LinearLayout) rootView, btnUpdate, imageView37, main,
          textView42, textView49, textView50, textView51, textView52);
    }
    // getResourceName turns the id that failed into its package:type/entry name for the message,
    // for example a name ending in id/textView50.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
