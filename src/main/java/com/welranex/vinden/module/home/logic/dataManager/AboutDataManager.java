/*
 * A shared, lazily created reader of the single stored version record, whose session is refreshed
 * from the app on every getInstance call.
 */
package com.welranex.vinden.module.home.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Version;

public class AboutDataManager {

    private static AboutDataManager dataManager;
    private static DaoSession daoSession;

    public static AboutDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new AboutDataManager();
        }
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    public Version getVersion() {
        // unique() gives null when no version row exists. HomeDataManager.insertVersion clears the
        // table before inserting, which keeps it to one row.
        return daoSession.getVersionDao().queryBuilder().unique();
    }
}
