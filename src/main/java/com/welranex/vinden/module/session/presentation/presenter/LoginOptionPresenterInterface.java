package com.welranex.vinden.module.session.presentation.presenter;

import com.melneto.core.transporte.model.FacebookModel;
import com.melneto.core.transporte.model.GoogleModel;

/**
 * This interface represents the actions that a presenter has to
 * develop for the login over the user interface.
 */
public interface LoginOptionPresenterInterface {

    /* Go to play store */
    void goToPlayStore();

    /* Go to login by username and password*/
    void goToLoginByUserAndPass();

    /* Go to register */
    void goToRegister();

    /* Go to home */
    void goToHome();

    /* Start user guest */
    void startUserGuest();

    /* go to legal and privacy */
    void goToLegalAndPrivacy();

    /* Social media login */
    void socialMediaLogin(FacebookModel facebookModel, GoogleModel googleModel);
}
