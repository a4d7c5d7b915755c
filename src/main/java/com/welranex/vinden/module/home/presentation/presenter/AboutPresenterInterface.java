/*
 * Declares what the about screen asks of its presenter.
 */
package com.welranex.vinden.module.home.presentation.presenter;

import com.welranex.vinden.data.model.Version;

public interface AboutPresenterInterface {

    void goToHome();
    Version getVersion();
}
