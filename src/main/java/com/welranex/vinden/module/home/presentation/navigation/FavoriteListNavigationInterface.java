/*
 * Declares the navigation steps the favorite list presenter calls: going home, or opening the
 * editor with an action type and a favorite id.
 */
package com.welranex.vinden.module.home.presentation.navigation;

import android.app.Activity;

public interface FavoriteListNavigationInterface {

    void goToHome(Activity activity);
    void goToAddOrUpdateFavorite(Activity activity, int favoriteTypeAction, int favoriteId);
}
