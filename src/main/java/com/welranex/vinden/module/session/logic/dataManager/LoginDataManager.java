/*
 * Replaces the locally stored user and favorites through the app-wide DaoSession, using one lazily
 * created instance.
 */
package com.welranex.vinden.module.session.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;

import java.util.List;

public class LoginDataManager {

    private static LoginDataManager dataManager;
    private static DaoSession daoSession;

    public static LoginDataManager getInstance() {
        if (dataManager == null)
            dataManager = new LoginDataManager();

        // The session is re-read on every call, and the insert methods depend on this having run
        // first.
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    public void insertUser(User user) {
        // Deleting first leaves the table holding only this user.
        daoSession.getUserDao().deleteAll();
        daoSession.getUserDao().insert(user);
    }

    public void insertFavorites(List<Favorite> favorites) {
        // An empty list just clears the favorites; the insert runs as one transaction.
        daoSession.getFavoriteDao().deleteAll();
        daoSession.getFavoriteDao().insertInTx(favorites);
    }
}
