/*
 * Binds the views of the layout_e_ticket_options layout, a ConstraintLayout root with twenty
 * children including text views, image views, layout containers and a LoadingComponent, to typed
 * fields. Both inflate methods inflate the layout and hand its root to bind, which can also be
 * called on a root obtained elsewhere. bind finds every child in a fixed order and constructs the
 * binding only when all twenty are present; otherwise it throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.LoadingComponent;

public final class LayoutETicketOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonGenerate;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layContentTicket;

  @NonNull
  public final LinearLayout layGenerateTickets;

  @NonNull
  public final LinearLayout layTitleTicket;

  @NonNull
  public final ConstraintLayout layToolbarModal;

  @NonNull
  public final LoadingComponent loader;

  @NonNull
  public final LinearLayout rootLayNoButton;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvNumberTicket;

  @NonNull
  public final TextView tvTitleScreen;

  @NonNull
  public final TextView txtticketsmenssage;

  @NonNull
  public final TextView txtticketsubmenssage;

  @NonNull
  public final TextView txtwait;

  /**
   * Private; bind is the only caller, and by then each argument has passed its null check.
   */
  private LayoutETicketOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonGenerate, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView13,
      @NonNull ImageView imgMinus, @NonNull ImageView imgPlus, @NonNull ImageView ivClose,
      @NonNull ImageView ivMenu, @NonNull LinearLayout layContentTicket,
      @NonNull LinearLayout layGenerateTickets, @NonNull LinearLayout layTitleTicket,
      @NonNull ConstraintLayout layToolbarModal, @NonNull LoadingComponent loader,
      @NonNull LinearLayout rootLayNoButton, @NonNull TextView textView28,
      @NonNull TextView tvNumberTicket, @NonNull TextView tvTitleScreen,
      @NonNull TextView txtticketsmenssage, @NonNull TextView txtticketsubmenssage,
      @NonNull TextView txtwait) {
    this.rootView = rootView;
    this.buttonGenerate = buttonGenerate;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView13 = imageView13;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.layContentTicket = layContentTicket;
    this.layGenerateTickets = layGenerateTickets;
    this.layTitleTicket = layTitleTicket;
    this.layToolbarModal = layToolbarModal;
    this.loader = loader;
    this.rootLayNoButton = rootLayNoButton;
    this.textView28 = textView28;
    this.tvNumberTicket = tvNumberTicket;
    this.tvTitleScreen = tvTitleScreen;
    this.txtticketsmenssage = txtticketsmenssage;
    this.txtticketsubmenssage = txtticketsubmenssage;
    this.txtwait = txtwait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutETicketOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent-derived layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutETicketOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated but not attached, then added to parent by hand when attachToParent is
    // true. This means bind receives the layout root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_e_ticket_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutETicketOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Twenty lookups, one per public field, in the order the fields are declared. The first null
    // breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.buttonGenerate;
      // Lookups search the root's descendants, not the root itself. A view whose type does not
      // match its field throws ClassCastException at the assignment.
      ConstraintLayout buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      // Several ids used here, such as iv_close, iv_menu, layTitleTicket, layToolbarModal and
      // rootLayNoButton, are also looked up by LayoutETicketDetailBinding. Each search is confined
      // to this root's subtree, so the two bindings do not see each other's views.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layContentTicket;
      LinearLayout layContentTicket = ViewBindings.findChildViewById(rootView, id);
      if (layContentTicket == null) {
        break missingId;
      }

      id = R.id.layGenerateTickets;
      LinearLayout layGenerateTickets = ViewBindings.findChildViewById(rootView, id);
      if (layGenerateTickets == null) {
        break missingId;
      }

      id = R.id.layTitleTicket;
      LinearLayout layTitleTicket = ViewBindings.findChildViewById(rootView, id);
      if (layTitleTicket == null) {
        break missingId;
      }

      id = R.id.layToolbarModal;
      ConstraintLayout layToolbarModal = ViewBindings.findChildViewById(rootView, id);
      if (layToolbarModal == null) {
        break missingId;
      }

      id = R.id.loader;
      // Typed as the project class LoadingComponent; a view with this id of another type fails at
      // this assignment with ClassCastException.
      LoadingComponent loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rootLayNoButton;
      LinearLayout rootLayNoButton = ViewBindings.findChildViewById(rootView, id);
      if (rootLayNoButton == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tvNumberTicket;
      TextView tvNumberTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTicket == null) {
        break missingId;
      }

      id = R.id.tvTitleScreen;
      TextView tvTitleScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScreen == null) {
        break missingId;
      }

      id = R.id.txtticketsmenssage;
      TextView txtticketsmenssage = ViewBindings.findChildViewById(rootView, id);
      if (txtticketsmenssage == null) {
        break missingId;
      }

      id = R.id.txtticketsubmenssage;
      TextView txtticketsubmenssage = ViewBindings.findChildViewById(rootView, id);
      if (txtticketsubmenssage == null) {
        break missingId;
      }

      id = R.id.txtwait;
      TextView txtwait = ViewBindings.findChildViewById(rootView, id);
      if (txtwait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new LayoutETicketOptionsBinding((ConstraintLayout) rootView, buttonGenerate,
          constraintLayout, constraintLayout2, imageView13, imgMinus, imgPlus, ivClose, ivMenu,
          layContentTicket, layGenerateTickets, layTitleTicket, layToolbarModal, loader,
          rootLayNoButton, textView28, tvNumberTicket, tvTitleScreen, txtticketsmenssage,
          txtticketsubmenssage, txtwait);
    }
    // Reached only by a break, so id names the missing view. For example, with txtwait absent
    // after nineteen successful lookups, the message names txtwait.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, so callers of bind and both inflate
    // methods see it as an unchecked failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
