/*
 * Declares callback-style operations for listing, adding, editing and deleting favorites. Each
 * call hands its outcome to the result lambda, wrapped in ApiResponse, instead of returning it.
 */
package com.welranex.vinden.network.gateway.favorite

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.favorite.dto.request.FavoriteRequestDTO
import com.welranex.vinden.network.gateway.favorite.dto.response.FavoriteResponseDTO

interface IFavoriteGatewayV2 {
    fun get(result: (ApiResponse<List<FavoriteResponseDTO>?>) -> Unit)

    fun add(request: FavoriteRequestDTO, result: (ApiResponse<FavoriteResponseDTO?>) -> Unit)

    fun edit(request: FavoriteRequestDTO, result: (ApiResponse<Boolean>) -> Unit)

    fun delete(idFavorite: String, result: (ApiResponse<Boolean>) -> Unit)
}
