/*
 * Lists the actions the suggestion box screen asks of its presenter: go back, submit a filled
 * suggestion model, and fetch the routes offered on the form.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.configuration.logic.viewModel.SuggestionModel;

import java.util.List;

public interface SuggestionBoxPresenterInterface {

    void goToBack();

    void sendSuggestion(SuggestionModel suggestionModel);

    List<Route> getRouteList();
}
