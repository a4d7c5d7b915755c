/*
 * Binds the item_trace_bus layout's views to typed fields. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child id in a fixed order, casts it and
 * passes all of them to the private constructor. If any lookup comes back null, bind throws rather
 * than returning a partial binding, so every public field of a returned instance is non-null.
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
import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemTraceBusBinding implements ViewBinding {
  /**
   * Holds the same view that bind received. It is cast to LinearLayout, so a root of any other
   * class fails with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBus;

  /**
   * This field is not found by id: bind assigns the root view itself here, so iconBlock and
   * getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout iconBlock;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final LinearLayout lvNameBus;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView txtNumberBus;

  private ItemTraceBusBinding(@NonNull LinearLayout rootView, @NonNull CardView cardBus,
      @NonNull LinearLayout iconBlock, @NonNull ImageView iconNext,
      @NonNull LinearLayout lvNameBus, @NonNull LinearLayout next, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView txtNumberBus) {
    this.rootView = rootView;
    this.cardBus = cardBus;
    this.iconBlock = iconBlock;
    this.iconNext = iconNext;
    this.lvNameBus = lvNameBus;
    this.next = next;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.txtNumberBus = txtNumberBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemTraceBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemTraceBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params that
    // suit parent while the view stays detached. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_trace_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceBusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in declaration order, so when several views are missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.card_bus;
      CardView cardBus = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBus == null) {
        break missingId;
      }

      LinearLayout iconBlock = (LinearLayout) rootView;

      id = R.id.icon_next;
      ImageView iconNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.lv_name_bus;
      LinearLayout lvNameBus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvNameBus == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.txtNumberBus;
      TextView txtNumberBus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumberBus == null) {
        break missingId;
      }

      return new ItemTraceBusBinding((LinearLayout) rootView, cardBus, iconBlock, iconNext,
          lvNameBus, next, tvEnd, tvStart, txtNumberBus);
    }
    // The message carries the full resource name, for example "com.welranex.vinden:id/card_bus"
    // when the card view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
