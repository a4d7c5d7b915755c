/*
 * Shows a stored folio read-only and, on a button press, passes that same folio to the listener's
 * showRegisterView. setData stores the listener and folio and must run before onCreateView, which
 * copies folio into the text view, and before any click, because the click handler calls the
 * listener without a null check.
 */
package com.welranex.vinden.module.configuration.smart_credential.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welranex.vinden.R;

public class SmartCredentialUpdateFragment extends Fragment {
    private smartCredentialUpdateListener listener;
    private String folio;

    public static SmartCredentialUpdateFragment getInstance(){
        return new SmartCredentialUpdateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_credential_update, container, false);

        TextView folioText = view.findViewById(R.id.tv_folio);
        folioText.setText(folio);

        TextView btnUpdate = view.findViewById(R.id.btn_update_credential);
        btnUpdate.setOnClickListener(this::onUpdateClicked);

        return view;
    }

    /**
     * Forwards the folio field as it stands at click time, not text read back from the screen, so
     * a later setData call changes what the listener receives even though the displayed text stays
     * the same.
     */
    private void onUpdateClicked(View v){
        this.listener.showRegisterView(folio);
    }

    /**
     * set listener and folio
     * @param listener update listener
     * @param folio credential
     */
    public void setData(smartCredentialUpdateListener listener, String folio){
        this.listener = listener;
        this.folio = folio;
    }

    public interface smartCredentialUpdateListener {
        void showRegisterView(String folio);
    }
}
