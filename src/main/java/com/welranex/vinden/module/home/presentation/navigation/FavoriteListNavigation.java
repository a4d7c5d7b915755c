/*
 * Moves the user off the favorite list, either home or into the favorite editor. Each method
 * starts the next activity and then finishes the list activity.
 */
package com.welranex.vinden.module.home.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.home.presentation.view.activity.FavoriteActivity;
import com.welranex.vinden.module.home.presentation.view.activity.HomeActivity;

public class FavoriteListNavigation implements FavoriteListNavigationInterface {

    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToAddOrUpdateFavorite(Activity activity, int favoriteTypeAction, int favoriteId) {
        // The editor reads these extras under the same keys. The fixed origin 802 later makes
        // FavoritePresenter.backEvent reopen the list instead of returning a result, which is why
        // the list can be finished here.
        Intent intent = new Intent(activity, FavoriteActivity.class);
        intent.putExtra("favoriteId", favoriteId);
        intent.putExtra("favoriteTypeAction", favoriteTypeAction);
        // 802: opened from the favorite list
        intent.putExtra("favoriteOrigin", 802);
        activity.startActivity(intent);
        activity.finish();
    }
}
