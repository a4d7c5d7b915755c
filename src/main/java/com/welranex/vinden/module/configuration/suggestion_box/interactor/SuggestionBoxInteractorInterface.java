/*
 * The presentation side calls this contract, which mirrors the data manager's contract, and send
 * results arrive only through the listener given to setListener.
 */
package com.welranex.vinden.module.configuration.suggestion_box.interactor;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.network.gateway.suggesitions.dto.request.SuggestionsRequestDTO;

import java.util.List;

public interface SuggestionBoxInteractorInterface {
    List<Route> getRouteList();
    User getUser();
    void sendSuggestionBox(SuggestionsRequestDTO suggestionRequest);
    void setListener(SuggestionBoxInteractorListener listener);
}
