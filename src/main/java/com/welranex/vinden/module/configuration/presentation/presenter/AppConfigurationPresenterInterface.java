/*
 * Contract for the app configuration screen's back action and its walking-distance setting.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

public interface AppConfigurationPresenterInterface {
    void goToBack();
    int getRadio();
    void saveRadio(int radio);
}
