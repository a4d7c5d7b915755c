/*
 * Binds the item_route_trace layout, whose LinearLayout root serves both as getRoot's result and
 * as iconBlock. bind resolves a CardView, three ImageViews and a TextView by id, and reuses the
 * root for iconBlock without a lookup. It constructs the binding only if all five lookups succeed.
 * inflate creates the tree and feeds it to bind.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRouteTraceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cardBus;

  public final LinearLayout iconBlock;

  public final ImageView iconFoot;

  public final ImageView iconLogoBus;

  public final ImageView iconNext;

  public final TextView txtNumber;

  /**
   * bind passes the same object as both rootView and iconBlock, so changes made through either
   * field affect one view.
   */
  private ItemRouteTraceBinding(LinearLayout rootView, CardView cardBus, LinearLayout iconBlock,
      ImageView iconFoot, ImageView iconLogoBus, ImageView iconNext, TextView txtNumber) {
    this.rootView = rootView;
    this.cardBus = cardBus;
    this.iconBlock = iconBlock;
    this.iconFoot = iconFoot;
    this.iconLogoBus = iconLogoBus;
    this.iconNext = iconNext;
    this.txtNumber = txtNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRouteTraceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRouteTraceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach here, so bind can treat root as the layout's LinearLayout.
    // Attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_route_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRouteTraceBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.card_bus;
      CardView cardBus = ViewBindings.findChildViewById(rootView, id);
      if (cardBus == null) {
        break missingId;
      }

      // The root layout itself is the icon block.
      LinearLayout iconBlock = (LinearLayout) rootView;

      // findChildViewById searches only the root's descendants, which is why the root is used
      // directly for iconBlock. icon_foot and the later ids must belong to children of the root.
      id = R.id.icon_foot;
      ImageView iconFoot = ViewBindings.findChildViewById(rootView, id);
      if (iconFoot == null) {
        break missingId;
      }

      id = R.id.icon_logo_bus;
      ImageView iconLogoBus = ViewBindings.findChildViewById(rootView, id);
      if (iconLogoBus == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new ItemRouteTraceBinding((LinearLayout) rootView, cardBus, iconBlock, iconFoot,
          iconLogoBus, iconNext, txtNumber);
    }
    // If the card_bus lookup fails, id is left as R.id.card_bus. Because iconBlock needs no
    // lookup, it can never be the view reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
