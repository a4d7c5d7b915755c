/*
 * Gives typed access to the views of the item_checker_route layout. inflate builds the tree,
 * optionally attaches it, and passes the root to bind. bind treats the root itself as one of the
 * bound views and looks up four required children by id. The binding is built only when all of
 * them are found.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemCheckerRouteBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field refer to one view.
   */
  public final LinearLayout containerStopTime;

  public final ImageView imgChecker;

  public final CardView imgReturn;

  public final TextView tvCheckerName;

  public final TextView tvTypeText;

  private ItemCheckerRouteBinding(LinearLayout rootView, LinearLayout containerStopTime,
      ImageView imgChecker, CardView imgReturn, TextView tvCheckerName, TextView tvTypeText) {
    this.rootView = rootView;
    this.containerStopTime = containerStopTime;
    this.imgChecker = imgChecker;
    this.imgReturn = imgReturn;
    this.tvCheckerName = tvCheckerName;
    this.tvTypeText = tvTypeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckerRouteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  public static ItemCheckerRouteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checker_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckerRouteBinding bind(View rootView) {
    // The root layout doubles as the stop time container; the other child views are required.
    int id;
    missingId: {
      // The cast here runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once. This view needs no null check because it is the root itself,
      // and findChildViewById searches only below the root.
      LinearLayout containerStopTime = (LinearLayout) rootView;

      // If a lookup returns null, the block breaks with id still set to that lookup, so the throw
      // names it; e.g. if both img_return and tv_type_text are missing, img_return is reported.
      id = R.id.img_checker;
      ImageView imgChecker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChecker == null) {
        break missingId;
      }

      id = R.id.img_return;
      CardView imgReturn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.tv_checker_name;
      TextView tvCheckerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckerName == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as containerStopTime.
      return new ItemCheckerRouteBinding((LinearLayout) rootView, containerStopTime, imgChecker,
          imgReturn, tvCheckerName, tvTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carrying the resource entry name of the first view found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
