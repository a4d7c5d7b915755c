/*
 * Holds direct references to the child views of the item_ticket_detail layout, whose root is a
 * LinearLayout, so callers reach each child without repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves all twenty required children by ID in a
 * fixed order and calls the private constructor only once every lookup has succeeded. A caller
 * that already holds an inflated view can call bind directly. Every field is final and set once,
 * so an instance never changes after it is created, and a missing child makes bind throw instead
 * of returning a partly filled object.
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

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.form.RoundedBorderView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from the static factories because the constructor is private; getRoot is the
 * single method the ViewBinding contract requires.
 */
public final class ItemTicketDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, already cast to LinearLayout; getRoot returns it, and the
   * two-argument inflate adds it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null in any instance, because bind returns only after the
   * lookup for that field's ID finds a view.
   */
  @NonNull
  public final LinearLayout bottomInvalidTicketType;

  @NonNull
  public final LinearLayout bottomTicketType;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgQrTicket;

  @NonNull
  public final LinearLayout layInfoTicket;

  @NonNull
  public final ConstraintLayout layNoValidTicket;

  @NonNull
  public final ConstraintLayout layRootTicket;

  @NonNull
  public final LinearLayout layTopInvalidTicket;

  @NonNull
  public final LinearLayout layTopTicket;

  @NonNull
  public final ConstraintLayout layUnUsedTicket;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Typed as the app's own RoundedBorderView, so the view carrying this ID in the layout must be
   * of that class or a subclass, or bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final RoundedBorderView roundTimeContainer;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView ticketFee;

  @NonNull
  public final TextView ticketTimeRemainLabel;

  @NonNull
  public final TextView tvNoValid;

  @NonNull
  public final TextView tvTimeTicketsExpire;

  @NonNull
  public final TextView txtUsed;

  @NonNull
  public final View view;

  @NonNull
  public final View viewInvalid;

  /**
   * Does no null checks of its own and relies on bind having checked every argument; the argument
   * order matches the field order and the order of bind's lookups.
   */
  private ItemTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomInvalidTicketType, @NonNull LinearLayout bottomTicketType,
      @NonNull ImageView imageView15, @NonNull ImageView imgQrTicket,
      @NonNull LinearLayout layInfoTicket, @NonNull ConstraintLayout layNoValidTicket,
      @NonNull ConstraintLayout layRootTicket, @NonNull LinearLayout layTopInvalidTicket,
      @NonNull LinearLayout layTopTicket, @NonNull ConstraintLayout layUnUsedTicket,
      @NonNull LinearLayout linearLayout7, @NonNull RoundedBorderView roundTimeContainer,
      @NonNull TextView textView14, @NonNull TextView ticketFee,
      @NonNull TextView ticketTimeRemainLabel, @NonNull TextView tvNoValid,
      @NonNull TextView tvTimeTicketsExpire, @NonNull TextView txtUsed, @NonNull View view,
      @NonNull View viewInvalid) {
    this.rootView = rootView;
    this.bottomInvalidTicketType = bottomInvalidTicketType;
    this.bottomTicketType = bottomTicketType;
    this.imageView15 = imageView15;
    this.imgQrTicket = imgQrTicket;
    this.layInfoTicket = layInfoTicket;
    this.layNoValidTicket = layNoValidTicket;
    this.layRootTicket = layRootTicket;
    this.layTopInvalidTicket = layTopInvalidTicket;
    this.layTopTicket = layTopTicket;
    this.layUnUsedTicket = layUnUsedTicket;
    this.linearLayout7 = linearLayout7;
    this.roundTimeContainer = roundTimeContainer;
    this.textView14 = textView14;
    this.ticketFee = ticketFee;
    this.ticketTimeRemainLabel = ticketTimeRemainLabel;
    this.tvNoValid = tvNoValid;
    this.tvTimeTicketsExpire = tvTimeTicketsExpire;
    this.txtUsed = txtUsed;
    this.view = view;
    this.viewInvalid = viewInvalid;
  }

  /**
   * Returns the layout root rather than any child, so this is the view to attach to a container or
   * to set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
   * returned tree is detached.
   */
  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls LayoutInflater with attachToRoot false, so the result is the layout root itself
   * and not parent. Parent is still passed so the root gets matching LayoutParams. The view is
   * attached by hand afterwards, which means bind always searches the new tree.
   */
  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_detail, parent, false);
    // addView without an index appends the root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout has no view with ID imgQrTicket, the first three lookups succeed, id holds
   * R.id.imgQrTicket when the break runs, and the exception message names that resource.
   */
  @NonNull
  public static ItemTicketDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after any break it still identifies the view that was not
    // found.
    int id;
    // A labeled block: each failed lookup breaks out of it and skips the return, and the error
    // path below runs only after such a break.
    missingId: {
      id = R.id.bottomInvalidTicketType;
      // findChildViewById searches the descendants of rootView and not rootView itself; if
      // rootView is not a ViewGroup, every lookup returns null and bind fails on this first ID.
      LinearLayout bottomInvalidTicketType = ViewBindings.findChildViewById(rootView, R.id.bottomInvalidTicketType);
      if (bottomInvalidTicketType == null) {
        break missingId;
      }

      id = R.id.bottomTicketType;
      LinearLayout bottomTicketType = ViewBindings.findChildViewById(rootView, R.id.bottomTicketType);
      if (bottomTicketType == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, R.id.imageView15);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imgQrTicket;
      ImageView imgQrTicket = ViewBindings.findChildViewById(rootView, R.id.imgQrTicket);
      if (imgQrTicket == null) {
        break missingId;
      }

      id = R.id.layInfoTicket;
      LinearLayout layInfoTicket = ViewBindings.findChildViewById(rootView, R.id.layInfoTicket);
      if (layInfoTicket == null) {
        break missingId;
      }

      id = R.id.layNoValidTicket;
      ConstraintLayout layNoValidTicket = ViewBindings.findChildViewById(rootView, R.id.layNoValidTicket);
      if (layNoValidTicket == null) {
        break missingId;
      }

      id = R.id.layRootTicket;
      ConstraintLayout layRootTicket = ViewBindings.findChildViewById(rootView, R.id.layRootTicket);
      if (layRootTicket == null) {
        break missingId;
      }

      id = R.id.layTopInvalidTicket;
      LinearLayout layTopInvalidTicket = ViewBindings.findChildViewById(rootView, R.id.layTopInvalidTicket);
      if (layTopInvalidTicket == null) {
        break missingId;
      }

      id = R.id.layTopTicket;
      LinearLayout layTopTicket = ViewBindings.findChildViewById(rootView, R.id.layTopTicket);
      if (layTopTicket == null) {
        break missingId;
      }

      id = R.id.layUnUsedTicket;
      ConstraintLayout layUnUsedTicket = ViewBindings.findChildViewById(rootView, R.id.layUnUsedTicket);
      if (layUnUsedTicket == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.linearLayout7);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.roundTimeContainer;
      RoundedBorderView roundTimeContainer = ViewBindings.findChildViewById(rootView, R.id.roundTimeContainer);
      if (roundTimeContainer == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.ticketFee;
      TextView ticketFee = ViewBindings.findChildViewById(rootView, R.id.ticketFee);
      if (ticketFee == null) {
        break missingId;
      }

      id = R.id.ticketTimeRemainLabel;
      TextView ticketTimeRemainLabel = ViewBindings.findChildViewById(rootView, R.id.ticketTimeRemainLabel);
      if (ticketTimeRemainLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_valid;
      TextView tvNoValid = ViewBindings.findChildViewById(rootView, R.id.tv_no_valid);
      if (tvNoValid == null) {
        break missingId;
      }

      id = R.id.tv_time_tickets_expire;
      TextView tvTimeTicketsExpire = ViewBindings.findChildViewById(rootView, R.id.tv_time_tickets_expire);
      if (tvTimeTicketsExpire == null) {
        break missingId;
      }

      id = R.id.txtUsed;
      TextView txtUsed = ViewBindings.findChildViewById(rootView, R.id.txtUsed);
      if (txtUsed == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewInvalid;
      View viewInvalid = ViewBindings.findChildViewById(rootView, R.id.viewInvalid);
      if (viewInvalid == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root throws
      // ClassCastException even though all children were found.
      return new ItemTicketDetailBinding((LinearLayout) rootView, bottomInvalidTicketType,
          bottomTicketType, imageView15, imgQrTicket, layInfoTicket, layNoValidTicket,
          layRootTicket, layTopInvalidTicket, layTopTicket, layUnUsedTicket, linearLayout7,
          roundTimeContainer, textView14, ticketFee, ticketTimeRemainLabel, tvNoValid,
          tvTimeTicketsExpire, txtUsed, view, viewInvalid);
    }
    // getResourceName yields the full name in package:type/entry form, which the message reports
    // instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
