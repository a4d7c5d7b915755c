/*
 * Wipes every stored user row through a single lazily built instance, whose DaoSession is read
 * from VindenApp on each getInstance call.
 */
package com.welranex.vinden.module.session.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;

public class SplashDataManager {

    private static SplashDataManager dataManager;
    private static DaoSession daoSession;

    public static SplashDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new SplashDataManager();
        }

        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    public void clearDataUserGuest() {
        daoSession.getUserDao().deleteAll();
    }
}
