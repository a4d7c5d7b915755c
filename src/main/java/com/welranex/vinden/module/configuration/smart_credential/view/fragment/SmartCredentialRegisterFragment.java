package com.welranex.vinden.module.configuration.smart_credential.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welranex.vinden.R;

/**
 * Holds a listener and folio set through setData; onCreateView only inflates the layout and reads
 * neither of them.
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
        return inflater.inflate(R.layout.fragment_smart_credential_register, container, false);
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
