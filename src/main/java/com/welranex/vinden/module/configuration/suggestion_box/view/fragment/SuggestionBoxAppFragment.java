/*
 * Suggestion form page that adds no fields of its own. It inflates its layout, registers itself as
 * the page validator and wires the shared fields through initView. setData must supply the host
 * listener before the user taps send or the date field, because both paths call it.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;

public class SuggestionBoxAppFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    public SuggestionBoxAppFragment(){}

    public static SuggestionBoxAppFragment getInstance(){
        return new SuggestionBoxAppFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_suggestion_box_app, container, false);
        initListener(this);
        initView(view);

        return view;
    }

    public void setData(suggestionBoxListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean validateData() {
        // Only tags the model with type code 4. Nothing here can fail, so the outcome rests on the
        // shared checks alone.
        suggestionModel.setSuggestionType(4);
        return true;
    }
}
