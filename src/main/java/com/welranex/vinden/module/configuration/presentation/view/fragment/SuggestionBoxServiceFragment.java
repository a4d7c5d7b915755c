/*
 * Suggestion form for type 3 that requires the user to pick a route from a spinner built from the
 * list passed to setData. The spinner shows a placeholder at position 0 followed by each route
 * name, and its listener maps the chosen position back to a Route object, which validateData
 * copies into the shared suggestionModel. setData must run before onCreateView, because building
 * the spinner dereferences routes.
 */
package com.welranex.vinden.module.configuration.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.configuration.presentation.view.component.SuggestionBoxFragmentComponent;

import java.util.List;

public class SuggestionBoxServiceFragment extends SuggestionBoxFragmentComponent implements SuggestionBoxFragmentComponent.suggestionBoxFragmentListener {
    private ImageView imgRouteError;
    /**
     * Source of the spinner entries; index k here appears at spinner position k + 1.
     */
    private List<Route> routes;
    /**
     * Null while the placeholder is selected; validateData treats null as missing.
     */
    private Route routeSelected;

    public static SuggestionBoxServiceFragment getInstance() {
        return new SuggestionBoxServiceFragment();
    }

    public void setData(List<Route> routes, SuggestionBoxFragmentComponent.suggestionBoxListener listener) {
        this.routes = routes;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestion_box_service, container, false);

        this.initListener(this);
        this.initView(view);

        // One extra slot for the placeholder: with three routes the array has length 4 and holds
        // the prompt plus three names.
        String[] routeNameArray = new String[routes.size() + 1];
        routeNameArray[0] = this.getString(R.string.select_item);

        int i = 1;
        for (Route route : this.routes) {
            routeNameArray[i++] = route.getName();
        }

        ArrayAdapter<String> adapterRoute = new ArrayAdapter<>(getActivity(), R.layout.layout_item_spinner, routeNameArray);
        adapterRoute.setDropDownViewResource(R.layout.spinner_dropdown_item);
        Spinner spRoutes = view.findViewById(R.id.sp_routes);
        spRoutes.setAdapter(adapterRoute);
        spRoutes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    // Subtracts one to skip the placeholder, so spinner position 2 picks
                    // routes.get(1).
                    routeSelected = routes.get(i - 1);
                    imgRouteError.setVisibility(View.GONE);
                } else {
                    // Returning to the placeholder clears the choice so an earlier route is not
                    // submitted.
                    routeSelected = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Empty function
            }
        });

        this.imgRouteError = view.findViewById(R.id.routes_error);

        return view;
    }

    @Override
    public boolean validateData() {
        boolean fieldsValid = true;

        if (this.routeSelected == null) {
            fieldsValid = false;
            this.imgRouteError.setVisibility(View.VISIBLE);
        } else {
            // Copies name and id from the selected Route; the label shown in the spinner came from
            // getName.
            this.suggestionModel.setRouteName(this.routeSelected.getRouteName());
            this.suggestionModel.setRouteId(this.routeSelected.getRouteId());
            this.imgRouteError.setVisibility(View.GONE);
        }

        this.suggestionModel.setSuggestionType(3);
        return fieldsValid;
    }
}
