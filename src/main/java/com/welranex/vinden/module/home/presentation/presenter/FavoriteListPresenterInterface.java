/*
 * Declares the favorite list presenter calls. goToAddUpdateFavorite takes the favorite id first
 * and the action type second.
 */
package com.welranex.vinden.module.home.presentation.presenter;

import com.welranex.vinden.data.model.Favorite;

import java.util.List;

public interface FavoriteListPresenterInterface {

    List<Favorite> getFavorites();
    void deleteFavorite(Favorite favorite);
    void goToHome();
    void goToAddUpdateFavorite(int favoriteId, int favoriteType);

}
