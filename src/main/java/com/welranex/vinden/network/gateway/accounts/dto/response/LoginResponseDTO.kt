/*
 * Gson parses a login reply into nullable user and token data, a favorites list, a nullable
 * urlMapa and a requiresCode flag.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

import com.google.gson.annotations.SerializedName

data class LoginResponseDTO(
    @SerializedName("Usuario") val userData: UserData?,
    @SerializedName("Favoritos") val favorites: List<FavoriteLocation>,
    @SerializedName("Token") val token: TokenData?,
    @SerializedName("UrlMapa") val urlMapa: String?,
    @SerializedName("RequiereCode") val requiresCode: Boolean
)
