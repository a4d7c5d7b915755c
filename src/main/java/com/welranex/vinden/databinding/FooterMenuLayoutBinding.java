/*
 * Gives typed access to footer_menu_layout, a LinearLayout root containing one required ImageView.
 * bind searches for imageView7 and either throws if it is missing or exposes the root twice, as
 * the root and as layFooterView.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FooterMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout layFooterView;

  private FooterMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView7,
      @NonNull LinearLayout layFooterView) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.layFooterView = layFooterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView, so the root could not be found
      // by its own id this way. This is why layFooterView is taken from rootView instead of looked
      // up.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // The root layout itself serves as the footer view.
      LinearLayout layFooterView = (LinearLayout) rootView;

      // Both casts need a LinearLayout root, and any other root class throws ClassCastException.
      // getRoot and layFooterView return the same object.
      return new FooterMenuLayoutBinding((LinearLayout) rootView, imageView7, layFooterView);
    }
    // imageView7 is the only lookup, so the message always names that id, as
    // package:id/imageView7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
