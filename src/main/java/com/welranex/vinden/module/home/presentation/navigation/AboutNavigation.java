/*
 * Sends the user from the about screen back to the home screen by starting HomeActivity and then
 * finishing the current activity, so the about screen does not stay on the back stack.
 */
package com.welranex.vinden.module.home.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.presentation.view.activity.HomeActivity;

public class AboutNavigation implements AboutNavigationInterface {

    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
