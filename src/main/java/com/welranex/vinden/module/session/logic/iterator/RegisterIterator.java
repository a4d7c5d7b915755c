/*
 * Registers a user by queuing one asynchronous request to the security service built from
 * VindenApp's Retrofit. The caller's callback gets the result, and no local data is touched.
 */
package com.welranex.vinden.module.session.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.response.UserRequest;
import com.melneto.core.transporte.network.response.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;

public class RegisterIterator {


    public void register(UserRequest userRequest, Callback<UserResponse> callback) {
        ServiceNetwork.securityService apiService = VindenApp.getRetrofit().create(ServiceNetwork.securityService.class);
        Call <UserResponse> call = apiService.register(userRequest);
        call.enqueue(callback);
    }
}
