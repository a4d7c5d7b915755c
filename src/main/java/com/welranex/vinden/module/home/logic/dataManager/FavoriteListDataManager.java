/*
 * A shared accessor that lists every locally stored favorite and deletes one of them. Every
 * getInstance call refreshes the static session.
 */
package com.welranex.vinden.module.home.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Favorite;

import java.util.List;

public class FavoriteListDataManager {

    private static FavoriteListDataManager dataManager;
    private static DaoSession daoSession;

    public static FavoriteListDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new FavoriteListDataManager();
        }
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    public List<Favorite> getFavorites() {
        return daoSession.getFavoriteDao().loadAll();
    }

    public void deleteFavorite(Favorite favorite) {
        // This removes only the local row. FavoriteListIterator makes the matching server delete
        // as a separate call.
        daoSession.getFavoriteDao().delete(favorite);
    }
}
