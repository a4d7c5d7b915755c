/*
 * Suggestion form page with no fields beyond the shared ones. It inflates its layout, registers
 * itself as the page validator and wires the shared fields through initView. setData must set the
 * host listener before send or date taps.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

public class SuggestionBoxOtherFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    public SuggestionBoxOtherFragment(){}

    public static SuggestionBoxOtherFragment getInstance(){
        return new SuggestionBoxOtherFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_suggestion_box_other, container, false);
        initListener(this);
        initView(view);
        return view;
    }

    public void setData(suggestionBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean validateData() {
        // Only tags the model with type code 5 and always passes, leaving the decision to the
        // shared checks.
        suggestionModel.setSuggestionType(5);
        return true;
    }
}
