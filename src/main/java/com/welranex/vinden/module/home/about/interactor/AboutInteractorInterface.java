/*
 * Contract the presenter uses to get the stored Version without knowing where it comes from.
 */
package com.welranex.vinden.module.home.about.interactor;

import com.welranex.vinden.data.model.Version;

public interface AboutInteractorInterface {
    Version getVersion();
}
