/*
 * Suggestion form for type 4 that adds no fields of its own: it inflates its layout, registers
 * itself with the shared SuggestionBoxFragmentComponent via initListener and lets initView wire
 * the common views. setData stores the host listener in the inherited field.
 */
package com.welranex.vinden.module.configuration.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.presentation.view.component.SuggestionBoxFragmentComponent;

public class SuggestionBoxAppFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    public static SuggestionBoxAppFragment getInstance() {
        return new SuggestionBoxAppFragment();
    }

    public void setData(SuggestionBoxFragmentComponent.suggestionBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestion_box_app, container, false);

        this.initListener(this);
        this.initView(view);

        return view;
    }

    @Override
    public boolean validateData() {
        this.suggestionModel.setSuggestionType(4);
        return true;
    }
}
