/*
 * Declares the favorites-list data operations. deleteFavorite and getFavorites return nothing and
 * report back through the listener registered with setListener.
 */
package com.welranex.vinden.module.home.favorite_list.data

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User

interface FavoriteListDataManagerInterface {
    fun deleteFavorite(favorite: Favorite)
    fun getFavorites()
    fun getUser(): User?
    fun setListener(favoriteListDataManagerListerner: FavoriteListDataManagerListerner)
}
