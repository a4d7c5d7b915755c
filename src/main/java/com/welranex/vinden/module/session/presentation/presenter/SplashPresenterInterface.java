/*
 * Actions the splash screen can ask for: four navigation targets and clearing a guest session.
 */
package com.welranex.vinden.module.session.presentation.presenter;

public interface SplashPresenterInterface {

    void goToIntro();
    void goToLoginOptions();
    void goToHome();
    void goToMaintenance();
    void cleanSessionUserGuest();

}
