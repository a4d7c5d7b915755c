/*
 * Links account settings to local storage and the server. getUser and the one-argument updateUser
 * go straight to the data manager, while the two-argument updateUser sends the request through
 * Retrofit.
 */
package com.welranex.vinden.module.session.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.session.logic.dataManager.AccountConfigurationDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.response.UserRequest;
import com.melneto.core.transporte.network.response.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;

public class AccountConfigurationIterator {

    private final AccountConfigurationDataManager dataManager;

    public AccountConfigurationIterator(AccountConfigurationDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public User getUser() {
        return dataManager.getUser();
    }

    public void updateUser(User user){
        dataManager.updateUser(user);
    }

    public void updateUser(UserRequest userRequest, Callback<UserResponse> callback) {
        // The service proxy is built from the app's Retrofit instance on each call. enqueue
        // returns at once, and the success or failure reaches only the caller's callback, so
        // nothing is saved locally here.
        ServiceNetwork.securityService apiService = VindenApp.getRetrofit().create(ServiceNetwork.securityService.class);
        Call <UserResponse> call = apiService.updateUser(userRequest);
        call.enqueue(callback);
    }
}
