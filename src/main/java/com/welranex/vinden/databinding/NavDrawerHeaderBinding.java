/*
 * Binds the navigation drawer header: a RelativeLayout root holding a language Button, two
 * ImageViews, a LinearLayout for profile content, and TextViews for account type and user name.
 * Both inflate overloads inflate the header detached, attach it to a parent only on request, and
 * pass the root to bind. bind resolves the six children in a fixed order and builds the binding
 * only when all exist; otherwise it throws, naming the first missing ID.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding for layout nav_drawer_header.xml
 */
@SuppressWarnings({"unused", "NullableProblems"})
public final class NavDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changeLanguageButton;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivIndicateGoTo;

  @NonNull
  public final LinearLayout layProfileContent;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvUserName;

  private NavDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changeLanguageButton, @NonNull ImageView imgProfile,
      @NonNull ImageView ivIndicateGoTo, @NonNull LinearLayout layProfileContent,
      @NonNull TextView tvAccountType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.changeLanguageButton = changeLanguageButton;
    this.imgProfile = imgProfile;
    this.ivIndicateGoTo = ivIndicateGoTo;
    this.layProfileContent = layProfileContent;
    this.tvAccountType = tvAccountType;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NavDrawerHeaderBinding bind(@NonNull View view) {
    int id;
    // Each step sets id before its lookup so the shared throw after the block can name the failing
    // view. For example, if tvAccountType and tvUserName are both absent, the loop breaks at
    // tvAccountType and that ID is reported.
    missingId: {
      id = R.id.change_language_button;
      Button changeLanguageButton = (Button) ViewBindings.findChildViewById(view, R.id.change_language_button);
      if (changeLanguageButton == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(view, R.id.img_profile);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivIndicateGoTo;
      ImageView ivIndicateGoTo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIndicateGoTo);
      if (ivIndicateGoTo == null) {
        break missingId;
      }

      id = R.id.layProfileContent;
      LinearLayout layProfileContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layProfileContent);
      if (layProfileContent == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccountType);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeeded. The view must be a
      // RelativeLayout, since getRoot returns that type.
      return new NavDrawerHeaderBinding((RelativeLayout) view, changeLanguageButton, imgProfile,
          ivIndicateGoTo, layProfileContent, tvAccountType, tvUserName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the header's own root, and bind
    // looks for the children inside the header rather than in parent. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nav_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
