/*
 * Binds the activity_emergency layout: five numbered phone cards, a WhatsApp card, a toolbar and a
 * chat label, all under a LinearLayout root. inflate produces the root and hands it to bind. bind
 * finds all eight views in a fixed order and builds the holder only when every one exists.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityEmergencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five numbered cards are separate fields, each bound by its own id. Adding a sixth card to
   * the layout needs a new field, constructor parameter and lookup, since nothing here iterates
   * over the cards.
   */
  @NonNull
  public final CardView emergencyPhone1;

  @NonNull
  public final CardView emergencyPhone2;

  @NonNull
  public final CardView emergencyPhone3;

  @NonNull
  public final CardView emergencyPhone4;

  @NonNull
  public final CardView emergencyPhone5;

  @NonNull
  public final CardView emergencyPhoneWhatsapp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatBus;

  /**
   * Takes the eight views in the same order bind finds them; every argument has already been
   * checked for null.
   */
  private ActivityEmergencyBinding(@NonNull LinearLayout rootView,
                                   @NonNull CardView emergencyPhone1, @NonNull CardView emergencyPhone2,
                                   @NonNull CardView emergencyPhone3, @NonNull CardView emergencyPhone4,
                                   @NonNull CardView emergencyPhone5,
                                   @NonNull CardView emergencyPhoneWhatsapp, @NonNull Toolbar toolbar,
                                   @NonNull TextView tvChatBus) {
    this.rootView = rootView;
    this.emergencyPhone1 = emergencyPhone1;
    this.emergencyPhone2 = emergencyPhone2;
    this.emergencyPhone3 = emergencyPhone3;
    this.emergencyPhone4 = emergencyPhone4;
    this.emergencyPhone5 = emergencyPhone5;
    this.emergencyPhoneWhatsapp = emergencyPhoneWhatsapp;
    this.toolbar = toolbar;
    this.tvChatBus = tvChatBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params unless attachToParent is true. In that case the root
   * is added with addView after inflation, and the parent must be non-null.
   */
  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. For example, if emergency_phone_3 is absent, phones
    // 1 and 2 are found, id is set to emergency_phone_3, and the remaining five lookups are
    // skipped.
    missingId: {
      id = R.id.emergency_phone_1;
      CardView emergencyPhone1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhone1 == null) {
        break missingId;
      }

      id = R.id.emergency_phone_2;
      CardView emergencyPhone2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhone2 == null) {
        break missingId;
      }

      id = R.id.emergency_phone_3;
      CardView emergencyPhone3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhone3 == null) {
        break missingId;
      }

      id = R.id.emergency_phone_4;
      CardView emergencyPhone4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhone4 == null) {
        break missingId;
      }

      id = R.id.emergency_phone_5;
      CardView emergencyPhone5 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhone5 == null) {
        break missingId;
      }

      // The WhatsApp card is looked up after the numbered cards, so its absence is reported only
      // when all five phone cards are present.
      id = R.id.emergency_phone_whatsapp;
      CardView emergencyPhoneWhatsapp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneWhatsapp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chat_bus;
      TextView tvChatBus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatBus == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException rather than the NullPointerException below.
      return new ActivityEmergencyBinding((LinearLayout) rootView, emergencyPhone1,
          emergencyPhone2, emergencyPhone3, emergencyPhone4, emergencyPhone5,
          emergencyPhoneWhatsapp, toolbar, tvChatBus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
