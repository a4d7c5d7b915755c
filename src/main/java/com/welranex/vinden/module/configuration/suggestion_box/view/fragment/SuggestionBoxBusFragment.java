/*
 * Suggestion form page that adds a required unit number field to the shared fields. onCreateView
 * wires the base views and then looks up etUnitNumber. validateData is called by the base send
 * handler on a fresh model; it copies the trimmed number into that model or flags the field.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

public class SuggestionBoxBusFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    private EditText etUnitNumber;

    public SuggestionBoxBusFragment(){}

    public static SuggestionBoxBusFragment getInstance(){
        return new SuggestionBoxBusFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_suggestion_box_bus, container, false);
        initListener(this);
        initView(view);
        etUnitNumber = view.findViewById(R.id.et_unit_number);
        return view;
    }

    public void setData(suggestionBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean validateData() {
        boolean isValid = true;
        // Trimming means input of only spaces counts as empty and gets the required error.
        final String unitNumber = etUnitNumber.getText().toString().trim();
        if (TextUtils.isEmpty(unitNumber)) {
            etUnitNumber.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            suggestionModel.setUnitNumber(unitNumber);
        }
        // Type code 1 is set whether or not the number passed; the base class never registers the
        // model when any check fails.
        suggestionModel.setSuggestionType(1);
        return isValid;
    }
}
