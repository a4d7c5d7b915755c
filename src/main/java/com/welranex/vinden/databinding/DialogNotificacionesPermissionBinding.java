package com.welranex.vinden.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the dialog_notificaciones_permission layout: a LinearLayout root holding a LinearLayout
 * btnActivar and four TextViews. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, then call bind. bind looks up each of the five ids in order and
 * either returns a binding holding every view or throws for the first id it cannot find.
 */
public final class DialogNotificacionesPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout btnActivar;

  public final TextView btnCancelar;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public final TextView txtAddCard;

  /**
   * Private; only bind calls it, and only with non-null views.
   */
  private DialogNotificacionesPermissionBinding(LinearLayout rootView,
      LinearLayout btnActivar, TextView btnCancelar, TextView tvMessage,
      TextView tvTitle, TextView txtAddCard) {
    this.rootView = rootView;
    this.btnActivar = btnActivar;
    this.btnCancelar = btnCancelar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.txtAddCard = txtAddCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNotificacionesPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotificacionesPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attachToParent works only through addView below,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_notificaciones_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotificacionesPermissionBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break caused by a null result leaves id naming the
    // view that could not be found. Later views are not searched after the first miss.
    missingId: {
      id = R.id.btnActivar;
      LinearLayout btnActivar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnActivar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      TextView btnCancelar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_add_card;
      TextView txtAddCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new DialogNotificacionesPermissionBinding((LinearLayout) rootView, btnActivar,
          btnCancelar, tvMessage, tvTitle, txtAddCard);
    }
    // Example: if btnCancelar is absent, id is R.id.btnCancelar and the message ends with a name
    // of the form package:id/btnCancelar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
