/*
 * Connects the activity_app_configuration layout to typed fields: a TextView optSaveConfig, an
 * AppCompatSeekBar sbRadio, a toolbar and two more TextViews. bind finds the five IDs in order and
 * returns a binding only when all exist, otherwise throwing with the name of the first missing
 * one.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optSaveConfig;

  /**
   * Typed as AppCompatSeekBar, so the view under sb_radio must be that class or a subclass; any
   * object that is not an AppCompatSeekBar fails the cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar sbRadio;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDistanceWalk;

  @NonNull
  public final TextView tvRadioValue;

  private ActivityAppConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optSaveConfig, @NonNull AppCompatSeekBar sbRadio,
      @NonNull Toolbar toolbar, @NonNull TextView tvDistanceWalk, @NonNull TextView tvRadioValue) {
    this.rootView = rootView;
    this.optSaveConfig = optSaveConfig;
    this.sbRadio = sbRadio;
    this.toolbar = toolbar;
    this.tvDistanceWalk = tvDistanceWalk;
    this.tvRadioValue = tvRadioValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only for layout params; attaching is left to the addView call
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_app_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves the absent view's ID for the
    // message; with opt_save_config found and sb_radio missing, the exception names sb_radio and
    // the toolbar lookup is skipped.
    missingId: {
      id = R.id.opt_save_config;
      TextView optSaveConfig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optSaveConfig == null) {
        break missingId;
      }

      id = R.id.sb_radio;
      AppCompatSeekBar sbRadio = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbRadio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_distance_walk;
      TextView tvDistanceWalk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceWalk == null) {
        break missingId;
      }

      id = R.id.tv_radio_value;
      TextView tvRadioValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadioValue == null) {
        break missingId;
      }

      return new ActivityAppConfigurationBinding((LinearLayout) rootView, optSaveConfig, sbRadio, toolbar, tvDistanceWalk, tvRadioValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the resolved name, so a mismatch between layout and binding
    // surfaces as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
