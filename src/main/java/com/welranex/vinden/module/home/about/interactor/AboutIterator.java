/*
 * Interactor that returns the Version by delegating straight to the injected data manager, adding
 * no logic of its own; the presenter reaches storage only through it.
 */
package com.welranex.vinden.module.home.about.interactor;

import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.module.home.about.data.AboutDataManagerInterface;

import javax.inject.Inject;

public class AboutIterator implements AboutInteractorInterface {
    private final AboutDataManagerInterface dataManager;

    @Inject
    public AboutIterator(AboutDataManagerInterface dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public Version getVersion() {
        return dataManager.getVersion();
    }
}
