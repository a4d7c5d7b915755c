/*
 * The interactor uses this contract to read routes and the user and to send a suggestion, and send
 * results come back only through the listener set with setListener.
 */
package com.welranex.vinden.module.configuration.suggestion_box.data;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.network.gateway.suggesitions.dto.request.SuggestionsRequestDTO;

import java.util.List;

public interface SuggestionBoxDataManagerInterface {
    List<Route> getRouteList();
    User getUser();
    void sendSuggestionBox(SuggestionsRequestDTO suggestionDto);
    void setListener(SuggestionBoxDataManagerListener listener);
}
