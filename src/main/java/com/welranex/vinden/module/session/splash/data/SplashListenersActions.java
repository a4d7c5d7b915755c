/*
 * Groups two callbacks: one reports whether remote configuration completed, the other that an
 * update check ended.
 */
package com.welranex.vinden.module.session.splash.data;

public class SplashListenersActions {

    public interface OnRemoteConfigCompleteListener {
        void onComplete(boolean configComplete);
    }

    public interface OnAppUpdateCheckCompleteListener {
        void onUpdateCheckComplete();
    }
}
