/*
 * Binds an inflated toggle_search_and_ticket_layout tree to twelve required child views, held as
 * final public fields alongside the private root. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one missing, throwing with that id's resource name. It constructs the binding only when every
 * lookup succeeds, so all twelve fields of an instance are non-null. The root must be a
 * ConstraintLayout, because bind casts it before calling the private constructor.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

public final class ToggleSearchAndTicketLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field, and because it is typed ConstraintLayout that override narrows its
   * return type from View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final LinearLayout layDownArrow;

  @NonNull
  public final LinearLayout leftCollapContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout leftExpanContainer;

  @NonNull
  public final LinearLayout rightCollapContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout rightExpanContainer;

  @NonNull
  public final TextView tvTicket;

  private ToggleSearchAndTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imageView10, @NonNull ImageView ivBack,
      @NonNull ImageView ivVehicle, @NonNull LinearLayout layDownArrow,
      @NonNull LinearLayout leftCollapContainer, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout leftExpanContainer, @NonNull LinearLayout rightCollapContainer,
      @NonNull LinearLayout rightContainer, @NonNull LinearLayout rightExpanContainer,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageView10 = imageView10;
    this.ivBack = ivBack;
    this.ivVehicle = ivVehicle;
    this.layDownArrow = layDownArrow;
    this.leftCollapContainer = leftCollapContainer;
    this.leftContainer = leftContainer;
    this.leftExpanContainer = leftExpanContainer;
    this.rightCollapContainer = rightCollapContainer;
    this.rightContainer = rightContainer;
    this.rightExpanContainer = rightExpanContainer;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleSearchAndTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleSearchAndTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only provides layout params,
    // and inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.toggle_search_and_ticket_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleSearchAndTicketLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor, while id keeps
    // the failing id for the message. Only the first missing view is reported: if iv_back and
    // tv_ticket are both absent, the block exits at iv_back, the third check, and the later
    // lookups never run.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layDownArrow;
      LinearLayout layDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (layDownArrow == null) {
        break missingId;
      }

      id = R.id.leftCollapContainer;
      LinearLayout leftCollapContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftCollapContainer == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftExpanContainer;
      LinearLayout leftExpanContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftExpanContainer == null) {
        break missingId;
      }

      id = R.id.rightCollapContainer;
      LinearLayout rightCollapContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightCollapContainer == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightExpanContainer;
      LinearLayout rightExpanContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightExpanContainer == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ToggleSearchAndTicketLayoutBinding((ConstraintLayout) rootView, etSearch,
          imageView10, ivBack, ivVehicle, layDownArrow, leftCollapContainer, leftContainer,
          leftExpanContainer, rightCollapContainer, rightContainer, rightExpanContainer, tvTicket);
    }
    // Resolves the failing numeric id to its resource name through the root's Resources, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
