/*
 * Returns from the smart credential screen to home, then finishes the smart credential screen so
 * it does not stay on the back stack.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.presentation.view.activity.HomeActivity;

public class SmartCredentialNavigation implements SmartCredentialNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
