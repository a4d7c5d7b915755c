/*
 * Gives typed access to every required view in the dialog_barcode_card layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, and callers holding an inflated
 * tree can call bind directly. bind looks up seventeen children in field order and either returns
 * an instance with all of them set or throws. So no public field is ever null, and a layout edit
 * that drops or renames one of these ids fails on the first bind rather than later.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogBarcodeCardBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout, which narrows the View return
   * type of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final LinearLayout bottomTicketType;

  @NonNull
  public final Button btnCancel2;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout layInfoTicket;

  @NonNull
  public final ConstraintLayout layRootTicket;

  @NonNull
  public final LinearLayout layTopTicket;

  @NonNull
  public final ConstraintLayout layUnUsedTicket;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView ticketFee2;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtValid;

  /**
   * Declared as plain View, so any widget class carrying the view id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances are made only by bind, after every lookup has succeeded.
   */
  private DialogBarcodeCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barcodeImage, @NonNull LinearLayout bottomTicketType,
      @NonNull Button btnCancel2, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView14, @NonNull ImageView imageView16,
      @NonNull LinearLayout layInfoTicket, @NonNull ConstraintLayout layRootTicket,
      @NonNull LinearLayout layTopTicket, @NonNull ConstraintLayout layUnUsedTicket,
      @NonNull TextView textView23, @NonNull TextView textView25, @NonNull TextView ticketFee2,
      @NonNull TextView txtNumber, @NonNull TextView txtValid, @NonNull View view) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.bottomTicketType = bottomTicketType;
    this.btnCancel2 = btnCancel2;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.layInfoTicket = layInfoTicket;
    this.layRootTicket = layRootTicket;
    this.layTopTicket = layTopTicket;
    this.layUnUsedTicket = layUnUsedTicket;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.ticketFee2 = ticketFee2;
    this.txtNumber = txtNumber;
    this.txtValid = txtValid;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against and are
    // dropped. The root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added on the
    // next line instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_barcode_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out, id
    // names exactly that view and the later lookups never run. For example, if barcode_image is
    // present but bottomTicketType is absent, id ends as R.id.bottomTicketType and btnCancel2 is
    // never looked for.
    missingId: {
      id = R.id.barcode_image;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant has the
      // id. It searches children only, not rootView itself, and a match of another widget class
      // fails with ClassCastException on this assignment.
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.bottomTicketType;
      LinearLayout bottomTicketType = ViewBindings.findChildViewById(rootView, id);
      if (bottomTicketType == null) {
        break missingId;
      }

      id = R.id.btnCancel2;
      Button btnCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.layInfoTicket;
      LinearLayout layInfoTicket = ViewBindings.findChildViewById(rootView, id);
      if (layInfoTicket == null) {
        break missingId;
      }

      id = R.id.layRootTicket;
      ConstraintLayout layRootTicket = ViewBindings.findChildViewById(rootView, id);
      if (layRootTicket == null) {
        break missingId;
      }

      id = R.id.layTopTicket;
      LinearLayout layTopTicket = ViewBindings.findChildViewById(rootView, id);
      if (layTopTicket == null) {
        break missingId;
      }

      id = R.id.layUnUsedTicket;
      ConstraintLayout layUnUsedTicket = ViewBindings.findChildViewById(rootView, id);
      if (layUnUsedTicket == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.ticketFee2;
      TextView ticketFee2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketFee2 == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtValid;
      TextView txtValid = ViewBindings.findChildViewById(rootView, id);
      if (txtValid == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding a tree with another root class throws
      // ClassCastException here, after all lookups have passed.
      return new DialogBarcodeCardBinding((LinearLayout) rootView, barcodeImage, bottomTicketType,
          btnCancel2, imageView11, imageView12, imageView14, imageView16, layInfoTicket,
          layRootTicket, layTopTicket, layUnUsedTicket, textView23, textView25, ticketFee2,
          txtNumber, txtValid, view);
    }
    // Reached only through a break. getResourceName renders the id as package:id/entry so the
    // message names the missing view, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
