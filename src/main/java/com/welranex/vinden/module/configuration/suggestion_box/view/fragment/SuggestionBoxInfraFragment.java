/*
 * Suggestion form page for infrastructure reports. It offers a spinner of types from a string
 * array, whose entry 0 is a placeholder, and a required location field. The spinner callback
 * records the chosen position and its text in infraSelected and infraType. validateData, run by
 * the base send handler, reads them to store the type or show the error icon, and then stores the
 * trimmed location. setData must set the host listener before sending.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

public class SuggestionBoxInfraFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    private ImageView imgInfraError;
    private EditText etInfraLocation;
    /**
     * Spinner position. 0 means nothing real is chosen, and it starts at 0, so an untouched
     * spinner fails validation.
     */
    private int infraSelected;
    private String infraType;


    public SuggestionBoxInfraFragment() {
    }

    public static SuggestionBoxInfraFragment getInstance() {
        return new SuggestionBoxInfraFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_suggestion_box_infra, container, false);

        initListener(this);

        initView(view);

        final String[] infraTypes = getResources().getStringArray(R.array.suggestion_infra_list);
        final ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.layout_item_spinner, infraTypes);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        final Spinner spinner = view.findViewById(R.id.sp_infra);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reselecting the placeholder sets infraSelected back to 0 so validation fails
                // again. infraType keeps the old text, but it is not read in that case.
                infraSelected = i;
                // Position 0 is the placeholder entry
                if (infraSelected != 0) {
                    infraType = infraTypes[i];
                    imgInfraError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        imgInfraError = view.findViewById(R.id.infra_error);
        etInfraLocation = view.findViewById(R.id.et_infra_location);
        etInfraLocation.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        return view;
    }

    public void setData(suggestionBoxListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean validateData() {
        boolean isValid = true;
        // For example, picking position 3 stores infraTypes[3] and hides the icon, while position
        // 0 shows the icon.
        if (infraSelected == 0) {
            isValid = false;
            imgInfraError.setVisibility(View.VISIBLE);
        } else {
            suggestionModel.setInfrastructure(infraType);
            imgInfraError.setVisibility(View.GONE);
        }
        // Trimmed, so a location made only of spaces counts as missing.
        final String location = etInfraLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            etInfraLocation.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            suggestionModel.setInfrastructureLocation(location);
        }
        // Type code 2 is set even when a check failed; the base class then never registers the
        // model.
        suggestionModel.setSuggestionType(2);
        return isValid;
    }
}
