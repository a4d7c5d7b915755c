package com.welranex.vinden.module.session.presentation.presenter;

/**
 * This interface represents the actions that a presenter has to
 * develop for the password recovery over the user interface.
 */
public interface PasswordRecoveryPresenterInterface {

    /* Go to login */
    void goToLogin();

    /* Password recovery */
    void passwordRecovery(String emil);
}
