/*
 * Reads one favorite by its id and reads the stored user. It saves a favorite by
 * insert-or-replace. The instance is lazily created and shared, and every getInstance call
 * refreshes its static session.
 */
package com.welranex.vinden.module.home.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.FavoriteDao;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;

public class FavoriteDataManager {

    private static FavoriteDataManager dataManager;
    private static DaoSession daoSession;

    public static FavoriteDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new FavoriteDataManager();
        }
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    public Favorite getFavorite(int favoriteId) {
        // Returns null when no favorite has this id.
        return daoSession.getFavoriteDao().queryBuilder().where(FavoriteDao.Properties.FavoriteId.eq(favoriteId)).unique();
    }

    public User getUser() {
        // Reads the only user row, or null after HomeDataManager.closeSession has cleared the user
        // table.
        return daoSession.getUserDao().queryBuilder().unique();
    }

    public void insertOrUpdateFavorite(Favorite favorite) {
        // A row with the same key is overwritten rather than duplicated, so the same call handles
        // both new and edited favorites.
        daoSession.getFavoriteDao().insertOrReplace(favorite);
    }
}
