/*
 * Gives typed access to the item_option_pay layout: a LinearLayout root with two ImageViews, a
 * nested LinearLayout and a TextView. inflate builds the tree from R.layout.item_option_pay,
 * optionally adds it to the parent, and returns whatever bind produces. bind finds each child by
 * id and fails on the first one that is absent.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOptionPayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgCirculeOptionPay;

  public final ImageView imgPay;

  public final LinearLayout itemOptionPay;

  public final TextView tvNamePay;

  private ItemOptionPayBinding(LinearLayout rootView, ImageView imgCirculeOptionPay,
      ImageView imgPay, LinearLayout itemOptionPay, TextView tvNamePay) {
    this.rootView = rootView;
    this.imgCirculeOptionPay = imgCirculeOptionPay;
    this.imgPay = imgPay;
    this.itemOptionPay = itemOptionPay;
    this.tvNamePay = tvNamePay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOptionPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOptionPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view for bind. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_option_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOptionPayBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.img_circule_option_pay;
      ImageView imgCirculeOptionPay = ViewBindings.findChildViewById(rootView, id);
      if (imgCirculeOptionPay == null) {
        break missingId;
      }

      id = R.id.img_pay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so item_option_pay is a child
      // LinearLayout. It is a different view from rootView, which is what getRoot returns.
      id = R.id.item_option_pay;
      LinearLayout itemOptionPay = ViewBindings.findChildViewById(rootView, id);
      if (itemOptionPay == null) {
        break missingId;
      }

      id = R.id.tv_name_pay;
      TextView tvNamePay = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePay == null) {
        break missingId;
      }

      return new ItemOptionPayBinding((LinearLayout) rootView, imgCirculeOptionPay, imgPay,
          itemOptionPay, tvNamePay);
    }
    // This runs only after a break. For example, a layout missing img_pay but keeping
    // img_circule_option_pay ends with id equal to R.id.img_pay, and that id's full resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
