/*
 * Reads the stored Version through the injected DaoSession for the about screen's callers.
 */
package com.welranex.vinden.module.home.about.data;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Version;

import javax.inject.Inject;

public class AboutDataManager implements AboutDataManagerInterface {
    private DaoSession daoSession;

    @Inject
    public AboutDataManager(DaoSession session) {
        daoSession = session;
    }

    @Override
    public Version getVersion() {
        // Adds no condition, so unique() runs over every stored Version and expects one.
        return daoSession
                .getVersionDao()
                .queryBuilder()
                .unique();
    }
}
