/*
 * Binds the loading_component layout, which is inflated straight into a caller-supplied parent,
 * and exposes two circle ImageViews and a loading TextView. Unlike the detached layouts, the root
 * this binding holds is that parent itself, so getRoot returns the caller's container. bind looks
 * the three children up under whichever view it is given.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding class for the layout loading_component.xml. It allows us to access the view
 * programmatically.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public final class LoadingComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView outerCircle;

  private LoadingComponentBinding(@NonNull View rootView, @NonNull ImageView innerCircle,
      @NonNull TextView loadingText, @NonNull ImageView outerCircle) {
    this.rootView = rootView;
    this.innerCircle = innerCircle;
    this.loadingText = loadingText;
    this.outerCircle = outerCircle;
  }

  @NonNull
  public static LoadingComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss and id keeps its ID, so the throw below names whichever of
    // inner_circle, loading_text and outer_circle was tried first and not found.
    missingId: {
      id = R.id.inner_circle;
      ImageView innerCircle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.inner_circle);
      if (innerCircle == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.loading_text);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.outer_circle;
      ImageView outerCircle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.outer_circle);
      if (outerCircle == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, which is why the field and getRoot use the
      // plain View type.
      return new LoadingComponentBinding(rootView, innerCircle, loadingText, outerCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's contents go into parent and there is no detached inflate overload for this
    // layout, so a null parent is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // not kept, since bind then works from parent directly.
    inflater.inflate(R.layout.loading_component, parent);
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
