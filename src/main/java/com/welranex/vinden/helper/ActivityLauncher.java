package com.welranex.vinden.helper;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the given screen and finishes the current one, so the current screen does not stay on
 * the back stack under it.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void launch(Activity activity, Class<? extends Activity> target) {
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }
}
