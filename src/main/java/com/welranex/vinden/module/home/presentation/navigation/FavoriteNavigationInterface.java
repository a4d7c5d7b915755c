/*
 * Declares the ways out of the favorite editor: a plain cancel, a return carrying a location
 * string, or opening the list.
 */
package com.welranex.vinden.module.home.presentation.navigation;

import android.app.Activity;

public interface FavoriteNavigationInterface {

    void goBackNoAction(Activity activity);
    void goBackWithAction(Activity activity, String locationSelected);
    void goToFavorites(Activity activity);
}
