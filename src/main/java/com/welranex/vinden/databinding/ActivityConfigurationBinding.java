/*
 * Binds the activity_configuration layout. The inflate overloads inflate it and pass the root to
 * bind, which looks up the account section, the app section and the toolbar. The holder is built
 * only when all three are found; otherwise bind throws, naming the missing id.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layConfigAccount;

  @NonNull
  public final LinearLayout layConfigApp;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConfigurationBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout layConfigAccount,
                                       @NonNull LinearLayout layConfigApp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layConfigAccount = layConfigAccount;
    this.layConfigApp = layConfigApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root belongs to no view hierarchy until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order account section, app section, toolbar; when several are absent,
    // only the first in this order is reported.
    missingId: {
      id = R.id.layConfigAccount;
      LinearLayout layConfigAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layConfigAccount == null) {
        break missingId;
      }

      id = R.id.layConfigApp;
      LinearLayout layConfigApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layConfigApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityConfigurationBinding((LinearLayout) rootView, layConfigAccount,
          layConfigApp, toolbar);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
