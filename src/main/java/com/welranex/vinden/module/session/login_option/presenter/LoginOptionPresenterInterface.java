/*
 * Actions the LoginOption view asks of its presenter: logging in with user and password or through
 * a social account, opening the other screens, and starting a guest session.
 */
package com.welranex.vinden.module.session.login_option.presenter;

import com.welranex.vinden.helper.FacebookModelImasd;
import com.welranex.vinden.helper.GoogleModelImasd;

/**
 * Inteface presenter
 */
public interface LoginOptionPresenterInterface {

    void login(String user, String password);

    void socialMediaLogin(FacebookModelImasd facebookModel, GoogleModelImasd googleModel);

    void goToHome();

    void goToSendCode(String email, String token);

    void goToMaintenance();

    void goToLoginByUserAndPass();

    void goToPasswordRecovery();

    void goToRegister();

    void goToUpdate();

    void startUserGuest();
}
