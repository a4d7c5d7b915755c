package com.welranex.vinden.network.gateway.accounts.dto.response

import com.google.gson.annotations.SerializedName

/**
 * DTO que representa la respuesta completa de la verificación de cuenta.
 * Incluye los datos del usuario, sus ubicaciones favoritas y el token de sesión.
 */
data class VerifyAccountResponseDTO(
    @SerializedName("Usuario") val userData: UserData?,
    @SerializedName("Favoritos") val favorites : List<FavoriteLocation>,
    @SerializedName("Token") val token: TokenData?
)
