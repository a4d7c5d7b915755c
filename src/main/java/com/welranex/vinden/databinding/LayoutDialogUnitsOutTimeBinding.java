/*
 * Binds the views of the layout_dialog_units_out_time layout, a LinearLayout root holding a
 * Button, a CheckBox and a TextView, to typed fields. Callers either inflate through one of the
 * inflate methods, which both funnel into bind, or hand bind a root they already have. bind
 * resolves all three children before constructing the binding, so the fields can be read without
 * null checks.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

public final class LayoutDialogUnitsOutTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseDialogUnits;

  @NonNull
  public final CheckBox checkboxNotShowing;

  @NonNull
  public final TextView tvInfoTimeUnit;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private LayoutDialogUnitsOutTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCloseDialogUnits, @NonNull CheckBox checkboxNotShowing,
      @NonNull TextView tvInfoTimeUnit) {
    this.rootView = rootView;
    this.btnCloseDialogUnits = btnCloseDialogUnits;
    this.checkboxNotShowing = checkboxNotShowing;
    this.tvInfoTimeUnit = tvInfoTimeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUnitsOutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from one, so the root's own layout_ size
    // attributes are not applied when it is inflated this way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUnitsOutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root even when a
    // parent is given; attaching is then done by hand. When attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_units_out_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUnitsOutTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_close_dialog_units;
      Button btnCloseDialogUnits = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialogUnits == null) {
        break missingId;
      }

      id = R.id.checkbox_not_showing;
      CheckBox checkboxNotShowing = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotShowing == null) {
        break missingId;
      }

      id = R.id.tv_info_time_unit;
      TextView tvInfoTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTimeUnit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutDialogUnitsOutTimeBinding((LinearLayout) rootView, btnCloseDialogUnits,
          checkboxNotShowing, tvInfoTimeUnit);
    }
    // id is the one whose lookup just returned null, e.g. tv_info_time_unit when the first two
    // lookups succeeded. The message uses the package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
