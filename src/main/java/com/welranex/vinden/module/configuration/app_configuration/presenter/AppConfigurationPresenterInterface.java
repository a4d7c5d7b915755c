/*
 * Contract the settings screen uses to read, save and leave the walking radius.
 */
package com.welranex.vinden.module.configuration.app_configuration.presenter;

public interface AppConfigurationPresenterInterface {
    void goToBack();
    void saveRadio(int radio);
    int getRadio();
}
