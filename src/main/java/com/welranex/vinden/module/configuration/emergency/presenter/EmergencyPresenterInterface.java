/*
 * Contract the emergency activity uses to ask for a return home.
 */
package com.welranex.vinden.module.configuration.emergency.presenter;

public interface EmergencyPresenterInterface {
    void goToHome();
}
