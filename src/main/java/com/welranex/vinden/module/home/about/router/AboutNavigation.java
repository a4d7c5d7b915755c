/*
 * Router that opens HomeActivity from the given activity with a plain explicit Intent; it sets no
 * flags and does not finish the caller.
 */
package com.welranex.vinden.module.home.about.router;

import android.app.Activity;

import com.welranex.vinden.module.home.home.view.HomeActivity;

import android.content.Intent;

public class AboutNavigation implements AboutNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }
}
