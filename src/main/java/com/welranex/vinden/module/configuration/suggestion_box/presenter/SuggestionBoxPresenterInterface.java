/*
 * Operations the suggestion box screen calls on its presenter: route lookup for the service form,
 * back navigation, and submission of a filled-in suggestion.
 */
package com.welranex.vinden.module.configuration.suggestion_box.presenter;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionModel;

import java.util.List;

public interface SuggestionBoxPresenterInterface {
    List<Route> getRouteList();

    void goToBack();

    void sendSuggestion(SuggestionModel suggestionModel);
}
