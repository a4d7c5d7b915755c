/*
 * Binds the virtual tickets layout: a ConstraintLayout root with six required children. One child,
 * btnSee, is itself a ConstraintLayout; the others are an ImageView and four TextViews. inflate
 * creates the tree from the layout resource and hands the root to bind. bind finds each child by
 * id in a fixed order and builds the instance only when all six are present; otherwise it throws,
 * naming the first missing id.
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

public final class FragmentVirtualTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnSee;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView tvBtnSee;

  @NonNull
  public final TextView tvTicketsActives;

  @NonNull
  public final TextView tvTimeTicketsExpire;

  @NonNull
  public final TextView tvTitleTickets;

  private FragmentVirtualTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSee, @NonNull ImageView imageView8, @NonNull TextView tvBtnSee,
      @NonNull TextView tvTicketsActives, @NonNull TextView tvTimeTicketsExpire,
      @NonNull TextView tvTitleTickets) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.imageView8 = imageView8;
    this.tvBtnSee = tvBtnSee;
    this.tvTicketsActives = tvTicketsActives;
    this.tvTimeTicketsExpire = tvTimeTicketsExpire;
    this.tvTitleTickets = tvTitleTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the addView below does it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_virtual_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualTicketsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run btnSee, imageView8, tvBtnSee, tv_tickets_actives, tv_time_tickets_expire,
    // tvTitleTickets; each sets id first, so a break reports the one that failed.
    missingId: {
      id = R.id.btnSee;
      // The view under btnSee must be a ConstraintLayout, or this typed assignment fails with
      // ClassCastException instead of yielding null.
      ConstraintLayout btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.tvBtnSee;
      TextView tvBtnSee = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSee == null) {
        break missingId;
      }

      id = R.id.tv_tickets_actives;
      TextView tvTicketsActives = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsActives == null) {
        break missingId;
      }

      id = R.id.tv_time_tickets_expire;
      TextView tvTimeTicketsExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTicketsExpire == null) {
        break missingId;
      }

      id = R.id.tvTitleTickets;
      TextView tvTitleTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTickets == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentVirtualTicketsBinding((ConstraintLayout) rootView, btnSee, imageView8,
          tvBtnSee, tvTicketsActives, tvTimeTicketsExpire, tvTitleTickets);
    }
    // Example: if tv_time_tickets_expire is missing, the first four lookups passed, id holds its
    // value, and the message is the prefix followed by a name of the form
    // package:id/tv_time_tickets_expire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
