/*
 * Suggestion form for type 5 with no fields beyond the common ones: onCreateView inflates the
 * layout, registers this fragment with SuggestionBoxFragmentComponent through initListener and
 * calls initView. The host listener arrives through setData into the inherited field.
 */
package com.welranex.vinden.module.configuration.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.presentation.view.component.SuggestionBoxFragmentComponent;

public class SuggestionBoxOtherFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    public static SuggestionBoxOtherFragment getInstance() {
        return new SuggestionBoxOtherFragment();
    }

    public void setData(SuggestionBoxFragmentComponent.suggestionBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestion_box_other, container, false);

        this.initListener(this);
        this.initView(view);

        return view;
    }

    @Override
    public boolean validateData() {
        this.suggestionModel.setSuggestionType(5);
        return true;
    }
}
