/*
 * Lists local favorites and deletes a favorite in one of two separate ways: remotely by id, with a
 * raw response body callback, or locally by entity through the given manager. Neither delete
 * triggers the other, so the caller has to run both to keep server and device in step.
 */
package com.welranex.vinden.module.home.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.module.home.logic.dataManager.FavoriteListDataManager;
import com.melneto.core.transporte.network.ServiceNetwork;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class FavoriteListIterator {

    private final FavoriteListDataManager dataManager;

    public FavoriteListIterator(FavoriteListDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public List<Favorite> getFavorites() {
        return dataManager.getFavorites();
    }

    public void deleteFavorite(int favoriteId, Callback<ResponseBody> callback) {
        // Enqueued, so the callback runs after the server answers. The local row is untouched
        // until deleteFavorite(Favorite) is called.
        VindenApp.getRetrofit()
                .create(ServiceNetwork.homeService.class)
                .deleteFavoriteLocation(favoriteId)
                .enqueue(callback);
    }

    public void deleteFavorite(Favorite favorite) {
        dataManager.deleteFavorite(favorite);
    }
}
