/*
 * Declares the two navigation actions the intro view may ask its presenter for.
 */
package com.welranex.vinden.module.session.intro.presenter;

public interface IntroPresenterInterface {
    void goToLoginOptions();
    void goToHome();
}
