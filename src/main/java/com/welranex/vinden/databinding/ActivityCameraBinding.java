/*
 * Wraps the camera screen layout in typed fields. inflate builds the view tree from
 * R.layout.activity_camera and passes it to bind. bind looks up each required child by ID and
 * either hands all of them to the private constructor or throws. Callers then reach each view
 * through a public final field and the top ConstraintLayout through getRoot. Every field is set
 * once in the constructor, so a binding stays tied to the one tree it was built from.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welranex.vinden.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever view it was given to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivCancelCapture;

  @NonNull
  public final ImageView ivCancelPreview;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final ImageView ivPreviewResult;

  @NonNull
  public final ImageView ivRetryCapture;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ConstraintLayout layButtonsCamera;

  @NonNull
  public final ConstraintLayout layCamera;

  @NonNull
  public final ConstraintLayout layPreview;

  /**
   * CameraX preview surface. Like every other field it is non-null after construction, because
   * bind rejects each null lookup before the constructor runs.
   */
  @NonNull
  public final PreviewView vFinderPreview;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivCancelCapture,
      @NonNull ImageView ivCancelPreview, @NonNull ImageView ivChangeCamera,
      @NonNull ImageView ivPreviewResult, @NonNull ImageView ivRetryCapture,
      @NonNull ImageView ivSelectImage, @NonNull ImageView ivTake,
      @NonNull ConstraintLayout layButtonsCamera, @NonNull ConstraintLayout layCamera,
      @NonNull ConstraintLayout layPreview, @NonNull PreviewView vFinderPreview) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivCancelCapture = ivCancelCapture;
    this.ivCancelPreview = ivCancelPreview;
    this.ivChangeCamera = ivChangeCamera;
    this.ivPreviewResult = ivPreviewResult;
    this.ivRetryCapture = ivRetryCapture;
    this.ivSelectImage = ivSelectImage;
    this.ivTake = ivTake;
    this.layButtonsCamera = layButtonsCamera;
    this.layCamera = layCamera;
    this.layPreview = layPreview;
    this.vFinderPreview = vFinderPreview;
  }

  /**
   * Returns the root passed to bind. When the binding came from inflate, that is the freshly
   * inflated layout and not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself. This keeps the returned
   * root the inflated layout rather than the parent, while still letting LayoutInflater build
   * layout params from parent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve required IDs in the fixed order below and stops at the first failure. Only
   * one missing view is reported even when several are absent. Success returns a binding with all
   * fields set, and any missing view ends in NullPointerException.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      // findChildViewById searches below rootView and returns null when the ID is absent. The
      // generic return is trusted, so a view of another class under this ID fails with
      // ClassCastException at this assignment.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivCancelCapture;
      ImageView ivCancelCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCapture == null) {
        break missingId;
      }

      id = R.id.ivCancelPreview;
      ImageView ivCancelPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPreview == null) {
        break missingId;
      }

      id = R.id.ivChangeCamera;
      ImageView ivChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCamera == null) {
        break missingId;
      }

      id = R.id.ivPreviewResult;
      ImageView ivPreviewResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewResult == null) {
        break missingId;
      }

      id = R.id.ivRetryCapture;
      ImageView ivRetryCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCapture == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.ivTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.layButtonsCamera;
      ConstraintLayout layButtonsCamera = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsCamera == null) {
        break missingId;
      }

      id = R.id.layCamera;
      ConstraintLayout layCamera = ViewBindings.findChildViewById(rootView, id);
      if (layCamera == null) {
        break missingId;
      }

      id = R.id.layPreview;
      ConstraintLayout layPreview = ViewBindings.findChildViewById(rootView, id);
      if (layPreview == null) {
        break missingId;
      }

      id = R.id.vFinderPreview;
      PreviewView vFinderPreview = ViewBindings.findChildViewById(rootView, id);
      if (vFinderPreview == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. Here the root's own type is finally
      // checked by the cast.
      return new ActivityCameraBinding((ConstraintLayout) rootView, constraintLayout4,
          ivCancelCapture, ivCancelPreview, ivChangeCamera, ivPreviewResult, ivRetryCapture,
          ivSelectImage, ivTake, layButtonsCamera, layCamera, layPreview, vFinderPreview);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view in check order, for example "com.welranex.vinden:id/ivTake".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling an incomplete layout must catch NullPointerException, since no other
    // exception type signals a missing view here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
