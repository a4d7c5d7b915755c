/*
 * Request body carrying only a numeric user ID, which Gson serializes under its annotated key.
 */
package com.welranex.vinden.network.gateway.notification.dto.request

import com.google.gson.annotations.SerializedName

data class GeyByTokenRequestDTO(
    @SerializedName("iUsuario")
    val idUser: Int
)
