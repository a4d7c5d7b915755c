/*
 * Suggestion form page where the user must pick a route from a spinner built from the list passed
 * to setData. setData has to run before onCreateView, because the spinner adapter and the error
 * icon are only set up when routes is non-null. The choice is kept in routeSelected. validateData,
 * called by the base send handler, copies the route's name and id into the model or shows the
 * error icon.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Route;

import java.util.List;

public class SuggestionBoxServiceFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {

    private ImageView imgRouteError;
    private List<Route> routes;
    private Route routeSelected;

    public SuggestionBoxServiceFragment() {
    }

    public static SuggestionBoxServiceFragment getInstance() {
        return new SuggestionBoxServiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_suggestion_box_service, container, false);
        initListener(this);
        initView(view);
        if (routes != null) {
            // First entry is the "select" placeholder, routes follow shifted by one
            final String[] routeList = new String[routes.size() + 1];
            routeList[0] = getString(R.string.select_item);
            for (int i = 0; i < routes.size(); i++) {
                routeList[i + 1] = routes.get(i).getName();
            }
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.layout_item_spinner, routeList);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            final Spinner spinner = view.findViewById(R.id.sp_routes);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Returning to the placeholder clears the selection, so send fails again.
                    if (i == 0) {
                        routeSelected = null;
                    } else {
                        // Routes A and B give the entries placeholder, A, B, so spinner position 2
                        // maps back to routes.get(1), which is B.
                        routeSelected = routes.get(i - 1);
                        imgRouteError.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            imgRouteError = view.findViewById(R.id.routes_error);
        }
        return view;
    }

    public void setData(List<Route> routes, suggestionBoxListener listener) {
        // The list is kept by reference and indexed by spinner position minus one.
        this.routes = routes;
        this.listener = listener;
    }

    @Override
    public boolean validateData() {
        boolean isValid = true;
        // Null both before any pick and after the placeholder is chosen.
        if (routeSelected == null) {
            isValid = false;
            imgRouteError.setVisibility(View.VISIBLE);
        } else {
            suggestionModel.setRouteName(routeSelected.getRouteName());
            suggestionModel.setRouteId(routeSelected.getRouteId());
            imgRouteError.setVisibility(View.GONE);
        }
        // Type code 3 is set regardless; a failed check means the base class never registers the
        // model.
        suggestionModel.setSuggestionType(3);
        return isValid;
    }
}
