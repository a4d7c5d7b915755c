/*
 * Gives typed access to the fragment_generate_ticket layout: a ConstraintLayout root holding
 * btnGenerate, two ImageViews and a TextView, all required. inflate builds the tree and passes it
 * to bind. bind checks the four ids in order and returns an instance only when all four are found;
 * otherwise it throws, naming the missing id.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentGenerateTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the layout element with this id must be that class or a
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout btnGenerate;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView tvNumberTicket;

  private FragmentGenerateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGenerate, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull TextView tvNumberTicket) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.tvNumberTicket = tvNumberTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens on the next
    // line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generate_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateTicketBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves the first missing id. If imgPlus is
    // absent, btnGenerate and imgMinus were found, tvNumberTicket is never searched, and the
    // message names imgPlus.
    missingId: {
      id = R.id.btnGenerate;
      ConstraintLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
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

      id = R.id.tvNumberTicket;
      TextView tvNumberTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTicket == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though all four lookups passed.
      return new FragmentGenerateTicketBinding((ConstraintLayout) rootView, btnGenerate, imgMinus,
          imgPlus, tvNumberTicket);
    }
    // Reached only via a break; the name comes out as package:id/entry inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
