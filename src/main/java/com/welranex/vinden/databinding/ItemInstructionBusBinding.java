/*
 * Binds an inflated item_instruction_bus tree: the root LinearLayout, four nested LinearLayouts
 * and one TextView. Both inflate overloads end in bind, which looks up the five children in a
 * fixed order. It constructs the binding only when all of them exist, so every public field is
 * non-null.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout
 * {@link com.welranex.vinden.R.layout#item_instruction_bus item_instruction_bus}.
 */
public final class ItemInstructionBusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the five children are typed LinearLayout. Changing any of them to another ViewGroup
   * class in the layout makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout lvBelow;

  @NonNull
  public final LinearLayout lvCircule;

  @NonNull
  public final LinearLayout lvName;

  @NonNull
  public final LinearLayout lvTop;

  @NonNull
  public final TextView tvBus;

  private ItemInstructionBusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvBelow,
      @NonNull LinearLayout lvCircule, @NonNull LinearLayout lvName, @NonNull LinearLayout lvTop,
      @NonNull TextView tvBus) {
    this.rootView = rootView;
    this.lvBelow = lvBelow;
    this.lvCircule = lvCircule;
    this.lvName = lvName;
    this.lvTop = lvTop;
    this.tvBus = tvBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below attaches the root and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_instruction_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionBusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This lookup is checked first. If lv_below and tv_bus are both missing, the exception names
      // lv_below.
      id = R.id.lv_below;
      LinearLayout lvBelow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvBelow == null) {
        break missingId;
      }

      id = R.id.lv_circule;
      LinearLayout lvCircule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvCircule == null) {
        break missingId;
      }

      id = R.id.lv_name;
      LinearLayout lvName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvName == null) {
        break missingId;
      }

      id = R.id.lv_top;
      LinearLayout lvTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvTop == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView tvBus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      // The root cast runs only after all five children have been found. It throws
      // ClassCastException for a top element that is not a LinearLayout.
      return new ItemInstructionBusBinding((LinearLayout) rootView, lvBelow, lvCircule, lvName,
          lvTop, tvBus);
    }
    // getResourceName turns the id left from the failed lookup into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
