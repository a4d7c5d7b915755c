/*
 * Keeps one shared instance that overwrites the stored user and the whole favorites table through
 * the DaoSession taken from VindenApp.
 */
package com.welranex.vinden.module.session.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;

import java.util.List;

public class LoginOptionDataManager {

    private static LoginOptionDataManager dataManager;
    private static DaoSession daoSession;

    public static LoginOptionDataManager getInstance() {
        if (dataManager == null)
            dataManager = new LoginOptionDataManager();

        // Refreshed on each getInstance call; the insert methods need this call to have set it
        // first.
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    public void insertUser(User user) {
        // Clearing before inserting leaves only the new user row.
        daoSession.getUserDao().deleteAll();
        daoSession.getUserDao().insert(user);
    }

    public void insertFavorites(List<Favorite> favorites) {
        daoSession.getFavoriteDao().deleteAll();
        daoSession.getFavoriteDao().insertInTx(favorites);
    }
}
