/*
 * One View.OnClickListener class serves every login-option button. The action code fixed at
 * construction selects the handler.
 */
package com.welranex.vinden.module.session.login_option.view;

import android.view.View;

// Listener de clics de la vista de selección de opción de login.
// Cada acción delega en su manejador de LoginOptionActivity.
public final class LoginOptionClickListener implements View.OnClickListener {
    public final int action;
    public final LoginOptionActivity activity;

    public LoginOptionClickListener(LoginOptionActivity loginOptionActivity, int n) {
        action = n;
        activity = loginOptionActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginOptionActivity loginOptionActivity = activity;
        // Codes 1 to 5 map to privacy, Google, password recovery, register and Facebook. Code 0
        // falls through to onLoginClick after the switch. Any other value, such as 6 or -1,
        // reaches onGuestClick through default.
        switch (action) {
            default:
                LoginOptionActivity.onGuestClick(loginOptionActivity, view);
                return;
            case 5: {
                LoginOptionActivity.onFacebookLoginClick(loginOptionActivity, view);
                return;
            }
            case 4: {
                LoginOptionActivity.onRegisterClick(loginOptionActivity, view);
                return;
            }
            case 3: {
                LoginOptionActivity.onPasswordRecoveryClick(loginOptionActivity, view);
                return;
            }
            case 2: {
                LoginOptionActivity.onGoogleLoginClick(loginOptionActivity, view);
                return;
            }
            case 1: {
                LoginOptionActivity.onPrivacyClick(loginOptionActivity, view);
                return;
            }
            // This empty case exits the switch so the trailing onLoginClick call runs. The order
            // of the cases has no effect on which handler is chosen.
            case 0:
        }
        LoginOptionActivity.onLoginClick(loginOptionActivity, view);
    }
}
