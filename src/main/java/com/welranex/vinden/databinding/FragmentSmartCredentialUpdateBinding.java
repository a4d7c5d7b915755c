/*
 * Binds the smart credential update layout: a LinearLayout root holding two TextViews, one with
 * the btn_update_credential id and one with tv_folio. inflate builds the tree and passes it to
 * bind, which looks both up. bind returns an instance only if both exist; otherwise it throws an
 * exception naming the first missing id.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSmartCredentialUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdateCredential;

  @NonNull
  public final TextView tvFolio;

  private FragmentSmartCredentialUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUpdateCredential, @NonNull TextView tvFolio) {
    this.rootView = rootView;
    this.btnUpdateCredential = btnUpdateCredential;
    this.tvFolio = tvFolio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartCredentialUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartCredentialUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_smart_credential_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartCredentialUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run as btn_update_credential then tv_folio, so if both are missing the error names
    // btn_update_credential.
    missingId: {
      id = R.id.btn_update_credential;
      TextView btnUpdateCredential = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCredential == null) {
        break missingId;
      }

      id = R.id.tv_folio;
      TextView tvFolio = ViewBindings.findChildViewById(rootView, id);
      if (tvFolio == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast to succeed.
      return new FragmentSmartCredentialUpdateBinding((LinearLayout) rootView, btnUpdateCredential,
          tvFolio);
    }
    // Builds the error text from the id saved at the failing step; for example, a missing tv_folio
    // yields the prefix plus a name of the form package:id/tv_folio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
