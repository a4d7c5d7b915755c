/*
 * What the view calls: read the stored Version, and leave for home.
 */
package com.welranex.vinden.module.home.about.presenter;

import com.welranex.vinden.data.model.Version;

public interface AboutPresenterInterface {
    Version getVersion();
    void goToHome();
}
