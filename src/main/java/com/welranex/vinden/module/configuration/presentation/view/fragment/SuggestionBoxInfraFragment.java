/*
 * Suggestion form for type 2 that requires an infrastructure category picked from a spinner and a
 * free-text location. The spinner's selection listener records the chosen position and label, and
 * validateData later copies them, with the trimmed location, into the shared suggestionModel.
 * Position 0 of the string array counts as no choice, so the error icon stays until a later
 * position is picked. onCreateView must have run first, since validation uses the error icon and
 * location field it looks up.
 */
package com.welranex.vinden.module.configuration.presentation.view.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.presentation.view.component.SuggestionBoxFragmentComponent;

public class SuggestionBoxInfraFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    /**
     * Label of the last nonzero selection; kept when the user goes back to position 0, but
     * infraSelected then blocks it from being used.
     */
    private String infraType;
    /**
     * Current spinner position; 0 means nothing chosen.
     */
    private int infraSelected;
    private ImageView imgInfraError;
    private EditText etInfraLocation;

    public static SuggestionBoxInfraFragment getInstance() {
        return new SuggestionBoxInfraFragment();
    }

    public void setData(SuggestionBoxFragmentComponent.suggestionBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestion_box_infra, container, false);

        this.initListener(this);
        this.initView(view);

        String[] infraTypes = getResources().getStringArray(R.array.suggestion_infra_list);
        ArrayAdapter<String> adapterCompany = new ArrayAdapter<>(getActivity(), R.layout.layout_item_spinner, infraTypes);
        adapterCompany.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Spinner spCompany = view.findViewById(R.id.sp_infra);
        spCompany.setAdapter(adapterCompany);
        spCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                infraSelected = i;
                // Selecting position 0 leaves infraType unchanged and does not show the error
                // icon; only validateData shows it.
                if (infraSelected != 0) {
                    infraType = infraTypes[i];
                    imgInfraError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Empty function
            }
        });

        this.imgInfraError = view.findViewById(R.id.infra_error);
        this.etInfraLocation = view.findViewById(R.id.et_infra_location);
        // Capitalises the first letter of each sentence in the location text.
        this.etInfraLocation.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        return view;
    }

    @Override
    public boolean validateData() {
        boolean fieldsValid = true;

        // Both checks always run, so a missing category and an empty location are flagged together
        // in one pass.
        if (this.infraSelected == 0) {
            fieldsValid = false;
            this.imgInfraError.setVisibility(View.VISIBLE);
        } else {
            this.suggestionModel.setInfrastructure(infraType);
            this.imgInfraError.setVisibility(View.GONE);
        }

        String location = this.etInfraLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            fieldsValid = false;
            this.etInfraLocation.setError(getString(R.string.info_required));
        } else {
            this.suggestionModel.setInfrastructureLocation(location);
        }

        this.suggestionModel.setSuggestionType(2);
        return fieldsValid;
    }
}
