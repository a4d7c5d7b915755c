/*
 * Declares the one navigation step the smart credential module needs.
 */
package com.welranex.vinden.module.configuration.smart_credential.router;

import android.app.Activity;

public interface SmartCredentialNavigationInterface {

    void goToHome(Activity activity);
}
