/*
 * Shows the stored folio read-only and, when the update button is tapped, asks the host through
 * smartCredentialUpdateListener to switch to the register view for that same folio. setData must
 * run before the view is created, because both the label and the click handler read the fields it
 * sets.
 */
package com.welranex.vinden.module.configuration.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welranex.vinden.R;

public class SmartCredentialUpdateFragment extends Fragment {
    private smartCredentialUpdateListener listener;
    private String folio;

    public static SmartCredentialUpdateFragment getInstance() {
        return new SmartCredentialUpdateFragment();
    }

    public void setData(smartCredentialUpdateListener listener, String folio) {
        this.listener = listener;
        this.folio = folio;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_credential_update, container, false);

        TextView tvFolio = view.findViewById(R.id.tv_folio);
        tvFolio.setText(folio);

        TextView btnUpdateCredential = view.findViewById(R.id.btn_update_credential);
        btnUpdateCredential.setOnClickListener(updateCredentialView -> listener.showRegisterView(folio));

        return view;
    }

    /**
     * Implemented by the host; receives the folio captured by setData, as this screen offers no
     * way to edit it.
     */
    public interface smartCredentialUpdateListener {
        void showRegisterView(String folio);
    }
}
