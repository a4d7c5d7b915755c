/*
 * Suggestion form for type 1 that adds a required unit-number field on top of the common views set
 * up by SuggestionBoxFragmentComponent. onCreateView registers this fragment through initListener,
 * wires the shared views and then looks up the unit field, which validateData reads, so validation
 * must not run before the view exists.
 */
package com.welranex.vinden.module.configuration.presentation.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.presentation.view.component.SuggestionBoxFragmentComponent;

public class SuggestionBoxBusFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    private EditText etUnitNumber;

    public static SuggestionBoxBusFragment getInstance() {
        return new SuggestionBoxBusFragment();
    }

    public void setData(SuggestionBoxFragmentComponent.suggestionBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestion_box_bus, container, false);

        this.initListener(this);
        this.initView(view);

        this.etUnitNumber = view.findViewById(R.id.et_unit_number);

        return view;
    }

    @Override
    public boolean validateData() {
        boolean fieldsValid = true;
        // Trimming means input of only spaces counts as empty and shows the required-field error.
        String unitNumber = this.etUnitNumber.getText().toString().trim();

        if (TextUtils.isEmpty(unitNumber)) {
            fieldsValid = false;
            this.etUnitNumber.setError(getString(R.string.info_required));
        } else {
            this.suggestionModel.setUnitNumber(unitNumber);
        }

        // The type is set whether or not the unit number passed.
        this.suggestionModel.setSuggestionType(1);
        return fieldsValid;
    }
}
