/*
 * Converts a gateway FavoriteLocation into the app's Favorite model, copying id into favoriteId,
 * label into tag, and address and coordinates unchanged.
 */
package com.welranex.vinden.module.session.login_option.mappers

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.network.gateway.accounts.dto.response.FavoriteLocation

fun FavoriteLocation.toFavoriteModel(): Favorite {
    val favorite = Favorite()
    favorite.favoriteId = id
    favorite.tag = label
    favorite.address = this.address
    favorite.latitude = this.latitude
    favorite.longitude = this.longitude
    return favorite
}
