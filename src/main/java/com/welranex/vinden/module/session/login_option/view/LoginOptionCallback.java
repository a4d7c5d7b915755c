/*
 * Kotlin function object whose action code chooses the LoginOptionActivity handler. Action 0 sends
 * a String to onCodeEntered, 1 sends a Boolean to onRemoteFlagChanged, and any other code sends a
 * ConfigUpdate to onRemoteConfigUpdated.
 */
package com.welranex.vinden.module.session.login_option.view;

import com.google.firebase.remoteconfig.ConfigUpdate;

import kotlin.jvm.functions.Function1;

public final class LoginOptionCallback implements Function1 {
    public final int action;
    public final LoginOptionActivity activity;

    public LoginOptionCallback(LoginOptionActivity loginOptionActivity, int n) {
        action = n;
        activity = loginOptionActivity;
    }

    @Override
    public final Object invoke(Object object) {
        LoginOptionActivity loginOptionActivity = activity;
        switch (action) {
            default:
                return LoginOptionActivity.onRemoteConfigUpdated(loginOptionActivity, (ConfigUpdate) object);
            case 1:
                return LoginOptionActivity.onRemoteFlagChanged(loginOptionActivity, (Boolean) object);
            // Case 0 leaves the switch and reaches the return below. An argument of the wrong type
            // for the chosen action throws ClassCastException.
            case 0:
        }
        return LoginOptionActivity.onCodeEntered(loginOptionActivity, (String) object);
    }
}
