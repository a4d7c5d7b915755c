/*
 * Declares the favorite editor presenter: read one favorite, save it with action 1 (add) or 2
 * (update), and handle leaving by origin code, with a changed flag and location.
 */
package com.welranex.vinden.module.home.presentation.presenter;

import com.welranex.vinden.data.model.Favorite;
import com.google.android.gms.maps.model.LatLng;

public interface FavoritePresenterInterface {

    Favorite getFavorite(int favoriteId);
    void insertUpdateFavorite(Favorite favorite, int favoriteTypeAction);
    void backEvent(int origin, boolean hasAnyDataChanged, LatLng locationSelected);
}
