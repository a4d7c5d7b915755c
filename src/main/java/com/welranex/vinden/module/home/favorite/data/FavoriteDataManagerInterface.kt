/*
 * Operations on favorites used by the interactor: saving new or existing ones, looking up one by
 * id, and reading the current user.
 */
package com.welranex.vinden.module.home.favorite.data

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.favorite.dto.request.FavoriteRequestDTO

interface FavoriteDataManagerInterface {
    fun setListener(favoriteDataManagerListernerV2: FavoriteDataManagerListerner)
    fun getUser(): User
    fun add(data: FavoriteRequestDTO)
    fun getFavorite(favoriteId: String): Favorite?
    fun insertOrUpdateFavorite(request: Favorite, favoriteType: Int)
}
