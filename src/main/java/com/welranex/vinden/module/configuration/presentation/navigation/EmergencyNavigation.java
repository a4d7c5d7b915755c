/*
 * Returns from the emergency screen to home, then finishes the emergency screen so it is not left
 * on the back stack.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.presentation.view.activity.HomeActivity;

public class EmergencyNavigation implements EmergencyNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
