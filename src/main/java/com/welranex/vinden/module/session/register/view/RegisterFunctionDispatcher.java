/*
 * Lets one Function0 class stand for several dialog-close callbacks. The selector is fixed at
 * construction, and invoke returns whatever the chosen static handler returns.
 */
package com.welranex.vinden.module.session.register.view;

import com.welranex.vinden.module.session.splash.view.SplashActivity;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several callbacks chosen by the selector.
public final class RegisterFunctionDispatcher implements Function0{
    public final int selector;

    public RegisterFunctionDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RegisterActivity.onSuccessDialogClosed();
            case 1:
                return RegisterActivity.onErrorDialogClosed();
            case 2:
                return RegisterActivity.onPermissionDialogClosed();
            // Any selector other than 0 to 2 runs the splash screen's dialog-result handler rather
            // than a register one.
            default:
                return SplashActivity.onCodeStatusDialogResult();
        }
    }
}
