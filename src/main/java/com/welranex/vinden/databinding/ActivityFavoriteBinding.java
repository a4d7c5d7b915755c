/*
 * Binds the activity_favorite layout: a save/update control, a favorite-type spinner, a toolbar,
 * an address label and a type-action label. Both inflate overloads inflate the layout and call
 * bind. bind finds these five views in order and throws for the first one absent, so the holder's
 * fields are all non-null.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, not Button. bind casts the found view to TextView, so any TextView
   * subclass works, including Button.
   */
  @NonNull
  public final TextView btnSaveUpdateFavorite;

  @NonNull
  public final Spinner spFavoriteType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFavoriteAddress;

  @NonNull
  public final TextView tvFavoriteTypeAction;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView btnSaveUpdateFavorite, @NonNull Spinner spFavoriteType,
                                  @NonNull Toolbar toolbar, @NonNull TextView tvFavoriteAddress,
                                  @NonNull TextView tvFavoriteTypeAction) {
    this.rootView = rootView;
    this.btnSaveUpdateFavorite = btnSaveUpdateFavorite;
    this.spFavoriteType = spFavoriteType;
    this.toolbar = toolbar;
    this.tvFavoriteAddress = tvFavoriteAddress;
    this.tvFavoriteTypeAction = tvFavoriteTypeAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching, when asked for, is
    // done by addView on the next line.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save_update_favorite;
      // The cast throws ClassCastException if the view with this id is not a TextView; a missing
      // view instead yields null and breaks out.
      TextView btnSaveUpdateFavorite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdateFavorite == null) {
        break missingId;
      }

      id = R.id.sp_favorite_type;
      // A Spinner is an AdapterView, not a TextView, so the layout must declare this id on a
      // Spinner or a subclass for the cast to pass.
      Spinner spFavoriteType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spFavoriteType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_favorite_address;
      TextView tvFavoriteAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAddress == null) {
        break missingId;
      }

      id = R.id.tv_favorite_type_action;
      TextView tvFavoriteTypeAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteTypeAction == null) {
        break missingId;
      }

      return new ActivityFavoriteBinding((LinearLayout) rootView, btnSaveUpdateFavorite,
          spFavoriteType, toolbar, tvFavoriteAddress, tvFavoriteTypeAction);
    }
    // Only the first missing id is reported. After it is fixed, another missing view further down
    // the list can still fail the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
