/*
 * Binds an inflated item_instruction_walk tree, exposing its root LinearLayout and the single
 * TextView with id tv_walk. Both inflate overloads end in bind, which builds the binding only when
 * tv_walk is found.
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
 * {@link com.welranex.vinden.R.layout#item_instruction_walk item_instruction_walk}.
 */
public final class ItemInstructionWalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWalk;

  /**
   * The constructor is private, so bind is the only way to create a binding, and only after
   * tv_walk has been verified non-null.
   */
  private ItemInstructionWalkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWalk) {
    this.rootView = rootView;
    this.tvWalk = tvWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. addView below attaches the root and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_instruction_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionWalkBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.tv_walk;
      TextView tvWalk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top element of the layout is not a
      // LinearLayout.
      return new ItemInstructionWalkBinding((LinearLayout) rootView, tvWalk);
    }
    // There is only one lookup, so id is always tv_walk when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
