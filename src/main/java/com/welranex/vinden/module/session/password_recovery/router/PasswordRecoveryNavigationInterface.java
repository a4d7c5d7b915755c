/*
 * Contract for leaving password recovery, given the activity to navigate from.
 */
package com.welranex.vinden.module.session.password_recovery.router;

import android.app.Activity;

public interface PasswordRecoveryNavigationInterface {
     void goToLogin(Activity activity);
}
