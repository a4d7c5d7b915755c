/*
 * Handles sign-in and sign-up against the server and saves their results locally. login and
 * register each build the security service from VindenApp's Retrofit and enqueue one asynchronous
 * call, so their outcome reaches only the given callback. insertUser and insertFavorites pass to
 * LoginDataManager, which replaces the stored user and the whole favorites table. Nothing here
 * chains the calls, so the caller decides when to store what a response returned.
 */
package com.welranex.vinden.module.session.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.session.logic.dataManager.LoginDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.request.LoginRequest;
import com.melneto.core.transporte.network.response.LoginResponse;
import com.melneto.core.transporte.network.response.UserRequest;
import com.melneto.core.transporte.network.response.UserResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class LoginIterator {

    private final LoginDataManager dataManager;

    public LoginIterator(LoginDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void login(LoginRequest loginRequest, Callback<LoginResponse> callback) {
        ServiceNetwork.securityService apiService = VindenApp.getRetrofit().create(ServiceNetwork.securityService.class);
        Call<LoginResponse> call = apiService.login(loginRequest);
        call.enqueue(callback);
    }

    public void register(UserRequest userRequest, Callback<UserResponse> callback) {
        ServiceNetwork.securityService apiService = VindenApp.getRetrofit().create(ServiceNetwork.securityService.class);
        Call <UserResponse> call = apiService.register(userRequest);
        call.enqueue(callback);
    }

    public void insertUser(User user) {
        dataManager.insertUser(user);
    }

    public void insertFavorites(List<Favorite> favorites) {
        dataManager.insertFavorites(favorites);
    }
}
