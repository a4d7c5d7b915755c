package com.welranex.vinden.module.configuration.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.configuration.logic.dataManager.SmartCredentialDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.request.SmartCredentialRequest;

import okhttp3.ResponseBody;

import retrofit2.Callback;

/**
 * Passes local user reads and writes to the data manager, and sends the folio registration over
 * Retrofit.
 */
public class SmartCredentialIterator {
    /**
     * smart credential data manager
     */
    private final SmartCredentialDataManager dataManager;

    /**
     * Constructor
     * @param dataManager  SmartCredentialDataManager
     */
    public SmartCredentialIterator(SmartCredentialDataManager dataManager){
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
     * Method to update the data of user
     * @param folio
     */
    public void updateFolio(String folio){
        this.dataManager.updateFolio(folio);
    }

    /**
     * Method to register a folio
     */
    public void registerFolio(SmartCredentialRequest folio, Callback<ResponseBody> folioCallback){
        // Asynchronous. enqueue returns at once and folioCallback runs later, so nothing is stored
        // locally here. Saving the folio is left to the callback.
        VindenApp.getRetrofit().create(ServiceNetwork.homeService.class).smartCredentialRegister(folio).enqueue(folioCallback);
    }
}
