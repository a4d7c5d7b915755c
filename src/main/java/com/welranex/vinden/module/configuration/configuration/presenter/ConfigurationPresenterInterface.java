/*
 * Navigation actions the configuration view asks its presenter to perform.
 */
package com.welranex.vinden.module.configuration.configuration.presenter;

public interface ConfigurationPresenterInterface {
    void goToAccountConfiguration();
    void goToAppConfiguration();
    void goToHome();
}
