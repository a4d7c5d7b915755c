package com.welranex.vinden.module.session.presentation.presenter;

import com.melneto.core.transporte.model.FacebookModel;
import com.melneto.core.transporte.model.GoogleModel;

/**
 * This interface represents the actions that a presenter has to
 * develop for the login over the user interface.
 */
public interface LoginPresenterInterface {

    /* login */
    void login(String username, String password);

    /* Start user guest */
    void startUserGuest();

    /* Social media login */
    void socialMediaLogin(FacebookModel facebookModel, GoogleModel googleModel);

    /* Go to password recovery */
    void goToPasswordRecovery();

    /* Go to register */
    void goToRegister();

    /* Go to home */
    void goToHome();

    /* Go to play store */
    void goToPlayStore();
}
