/*
 * Contract for the configuration menu's three navigation actions.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

public interface ConfigurationPresenterInterface {
    void goToHome();
    void goToAccountConfiguration();
    void goToAppConfiguration();
}
