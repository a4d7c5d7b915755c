/*
 * Contract for the emergency screen's only action.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

public interface EmergencyPresenterInterface {
    void goToHome();
}
