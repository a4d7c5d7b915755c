/*
 * Exposes the host Activity and a home-screen navigation after a user update.
 */
package com.welranex.vinden.module.session.splash.view;

import android.app.Activity;

public interface SplashViewInterface {
    void goToHomeFromUserUpdated();
    Activity getActivity();
}
