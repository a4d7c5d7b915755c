/*
 * Sits between the suggestion box presenter and its data sources. User and route lookups pass
 * straight through to the SuggestionBoxDataManager given at construction. Sending a suggestion
 * goes to the home service through the app's Retrofit instance. The only state it keeps is that
 * data manager. The send is asynchronous, so results arrive only through the supplied callback.
 */
package com.welranex.vinden.module.configuration.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.configuration.logic.dataManager.SuggestionBoxDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.request.SuggestionBoxRequest;
import com.melneto.core.transporte.network.response.SuggestionBoxResponse;

import java.util.List;

import retrofit2.Callback;

public class SuggestionBoxIterator {
    /**
     * Suggestion box data manager
     */
    private final SuggestionBoxDataManager dataManager;

    /**
     * Constructor
     * @param dataManager  SuggestionBoxDataManager
     */
    public SuggestionBoxIterator(SuggestionBoxDataManager dataManager){
        this.dataManager = dataManager;
    }

    /**
     * Method to return the user logged
     * @return
     */
    public User getUser(){
        return this.dataManager.getUser();
    }

    /**
     * Method to get list of route
     * @return  List of route
     */
    public List<Route> getRouteList(){
        return this.dataManager.getRouteList();
    }

    /**
     * send a suggestion
     */
    public void sendSuggestionBox(SuggestionBoxRequest suggestionBox, Callback<SuggestionBoxResponse> suggestionBoxRequestCallback){
        // Builds the service proxy from the shared Retrofit on every call and enqueues the
        // request. enqueue returns at once, and Retrofit later calls the callback with the
        // response or the failure.
        VindenApp.getRetrofit().create(ServiceNetwork.homeService.class).registerSuggestionBox(suggestionBox).enqueue(suggestionBoxRequestCallback);
    }
}
