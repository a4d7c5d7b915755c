/*
 * Actions the view triggers: starting a reset for an email and returning to login.
 */
package com.welranex.vinden.module.session.password_recovery.presenter;

public interface PasswordRecoveryPresenterInterface {

    void goToLogin();
    void passwordRecovery(String email);

}
