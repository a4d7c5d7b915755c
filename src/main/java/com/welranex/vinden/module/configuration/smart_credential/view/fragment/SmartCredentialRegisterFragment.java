package com.welranex.vinden.module.configuration.smart_credential.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chaos.view.PinView;
import com.welranex.vinden.R;

import java.util.Objects;

/**
 * Entry of a six-digit folio that is handed to the listener. setData must be called before
 * onCreateView, which reads folio and wires the click handler to listener.
 */
public class SmartCredentialRegisterFragment extends Fragment {
    /**
     * Callback the host implements to receive the folio to register.
     */
    public interface smartCredentialRegisterListener {
         void register(String folio);
    }

    private String folio;

    private smartCredentialRegisterListener listener;

    public static SmartCredentialRegisterFragment getInstance(){
        return new SmartCredentialRegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_smart_credential_register, container, false);

        PinView pinView = view.findViewById(R.id.pinView);
        // The boxes start prefilled with the folio passed to setData.
        pinView.setText(folio);
        pinView.setItemCount(6);

        TextView btnRegisterCredential = view.findViewById(R.id.btn_register_credential);
        btnRegisterCredential.setOnClickListener(registerCredentialView -> {
            String code = Objects.requireNonNull(pinView.getText()).toString();
            // Codes shorter than six characters and the all-zero code are rejected: the line turns
            // red, a toast is shown and the listener is not called.
            if (code.length() < 6 || code.equals("000000")) {
                pinView.setLineColor(Color.RED);
                Toast.makeText(getActivity(), getString(R.string.toast_validate_info), Toast.LENGTH_SHORT).show();
            } else {
                pinView.setLineColor(Color.parseColor("#e0e7ec"));
                listener.register(code);
            }
        });
        return view;
    }

    /**
     * set the listener and the folio
     * @param listener register listener
     * @param folio credential
     */
    public void setData(smartCredentialRegisterListener listener, String folio){
        // Both values live only in fields, not in the argument Bundle, so they are lost if the
        // system recreates the fragment.
        this.listener = listener;
        this.folio = folio;
    }
}
