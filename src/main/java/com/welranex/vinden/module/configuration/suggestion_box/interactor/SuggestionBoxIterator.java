/*
 * Sits between its own listener and the data manager, passing reads and sends straight through to
 * the data manager. Results travel back because the constructor registers this object as the data
 * manager's listener, and each callback is relayed to this object's own listener.
 */
package com.welranex.vinden.module.configuration.suggestion_box.interactor;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.configuration.suggestion_box.data.SuggestionBoxDataManagerInterface;
import com.welranex.vinden.module.configuration.suggestion_box.data.SuggestionBoxDataManagerListener;
import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionError;
import com.welranex.vinden.network.gateway.suggesitions.dto.request.SuggestionsRequestDTO;

import java.util.List;

import javax.inject.Inject;

public class SuggestionBoxIterator implements SuggestionBoxInteractorInterface, SuggestionBoxDataManagerListener {

    private final SuggestionBoxDataManagerInterface dataManager;
    private SuggestionBoxInteractorListener listener;

    @Inject
    public SuggestionBoxIterator(SuggestionBoxDataManagerInterface dataManager) {
        this.dataManager = dataManager;
        // Registering here ties each instance to the data manager at creation.
        // SuggestionBoxDataManager holds only one listener, so a later registrant replaces this
        // one.
        dataManager.setListener(this);
    }

    @Override
    public List<Route> getRouteList() {
        return dataManager.getRouteList();
    }

    @Override
    public User getUser() {
        return dataManager.getUser();
    }

    @Override
    public void sendSuggestionBox(SuggestionsRequestDTO suggestionRequest) {
        dataManager.sendSuggestionBox(suggestionRequest);
    }



    @Override
    public void sendSuggestionFail(SuggestionError error) {
        // setListener must have been called before a send completes, because the field is used
        // here without a null check.
        listener.sendSuggestionFail(error);
    }

    @Override
    public void sendSuggestionSuccess(Boolean isSent) {
        listener.sendSuggestionSuccess(isSent);
    }

    @Override
    public void setListener(SuggestionBoxInteractorListener listener) {
        this.listener = listener;
    }

}
