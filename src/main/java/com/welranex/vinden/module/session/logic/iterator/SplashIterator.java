/*
 * Forwards clearDataUserGuest to SplashDataManager, which deletes every stored user row.
 */
package com.welranex.vinden.module.session.logic.iterator;

import com.welranex.vinden.module.session.logic.dataManager.SplashDataManager;

public class SplashIterator {

    private final SplashDataManager dataManager;

    public SplashIterator(SplashDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void clearDataUserGuest() {
        dataManager.clearDataUserGuest();
    }
}
