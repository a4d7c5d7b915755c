/*
 * Joins local access to favorites and the user, through the given FavoriteDataManager, with an
 * asynchronous remote save of a favorite location. One insertOrUpdateFavorite overload sends a
 * request to the home service and the other writes locally. Nothing here orders or links the two,
 * so the caller decides when the local copy is written.
 */
package com.welranex.vinden.module.home.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.home.logic.dataManager.FavoriteDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.request.FavoriteLocationRequest;
import com.melneto.core.transporte.network.response.FavoriteLocationResponse;

import retrofit2.Callback;

public class FavoriteIterator {

    private final FavoriteDataManager dataManager;
    public FavoriteIterator(FavoriteDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Favorite getFavorite(int favoriteId) {
        return dataManager.getFavorite(favoriteId);
    }

    public User getUser() {
        return dataManager.getUser();
    }

    public void insertOrUpdateFavorite(FavoriteLocationRequest request,
                                       Callback<FavoriteLocationResponse> callback) {
        // A new service proxy is built on each call, and the callback gets the server's response
        // or the failure asynchronously.
        VindenApp.getRetrofit()
                .create(ServiceNetwork.homeService.class)
                .insertOrUpdateFavoriteLocation(request)
                .enqueue(callback);
    }

    public void insertOrUpdateFavorite(Favorite favorite) {
        dataManager.insertOrUpdateFavorite(favorite);
    }
}
