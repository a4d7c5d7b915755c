/*
 * Leaves the favorite editor in one of two ways: returning a result to the activity that started
 * it, either cancelled or carrying a location, or starting the favorite list afresh.
 */
package com.welranex.vinden.module.home.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.presentation.view.activity.FavoriteListActivity;

public class FavoriteNavigation implements FavoriteNavigationInterface {

    @Override
    public void goBackNoAction(Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void goBackWithAction(Activity activity, String locationSelected) {
        Intent intent = new Intent();
        // FavoritePresenter passes the LatLng as Gson JSON here, so the receiver gets a string it
        // must parse back.
        intent.putExtra("locationSelected", locationSelected);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void goToFavorites(Activity activity) {
        Intent intent = new Intent(activity, FavoriteListActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
