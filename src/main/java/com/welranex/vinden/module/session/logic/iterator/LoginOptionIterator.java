/*
 * Offers the same server calls and local saves as LoginIterator, backed by LoginOptionDataManager.
 * login and register create the security service proxy per call and queue the request without
 * blocking, handing the response or failure to the caller's callback. insertUser and
 * insertFavorites overwrite the stored user and favorites. Storing them after a successful
 * response is left to whoever owns the callback.
 */
package com.welranex.vinden.module.session.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.session.logic.dataManager.LoginOptionDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.request.LoginRequest;
import com.melneto.core.transporte.network.response.LoginResponse;
import com.melneto.core.transporte.network.response.UserRequest;
import com.melneto.core.transporte.network.response.UserResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class LoginOptionIterator {

    private final LoginOptionDataManager dataManager;

    public LoginOptionIterator(LoginOptionDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void insertUser(User user) {
        dataManager.insertUser(user);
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

    public void insertFavorites(List<Favorite> favorites) {
        dataManager.insertFavorites(favorites);
    }
}
