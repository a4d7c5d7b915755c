/*
 * Passes the version request straight to the AboutDataManager given to its constructor, so it
 * returns null when no version is stored.
 */
package com.welranex.vinden.module.home.logic.iterator;

import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.module.home.logic.dataManager.AboutDataManager;

public class AboutIterator {

    private final AboutDataManager dataManager;

    public AboutIterator(AboutDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Version getVersion() {
        return dataManager.getVersion();
    }
}
